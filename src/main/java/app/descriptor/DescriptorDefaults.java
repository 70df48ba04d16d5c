/*
 * Exposes the builtin default scope filter both as a constant and through a static getter that
 * returns that same object.
 */
package app.descriptor;

import builtins.BuiltinNames;

import names.ScopeFilter;

public abstract class DescriptorDefaults {

    public static final ScopeFilter defaultVisibility = BuiltinNames.Filters.DEFAULT;

    public static final ScopeFilter getDefaultVisibility() {
        return defaultVisibility;
    }

}
