/*
 * Singleton ModifierKind built with the name "protected_static"; its display name reads as
 * protected with an inline marker, and its parent kind is Visibility.Protected.
 */
package app.protect;

import app.descriptors.ModifierKind;
import app.descriptors.Visibility;

public final class ProtectedStaticModifier extends ModifierKind {
    public static final ProtectedStaticModifier INSTANCE = new ProtectedStaticModifier();

    private ProtectedStaticModifier() {
        super("protected_static", true);
    }

    @Override
    public final String getDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public final ModifierKind getParent() {
        return Visibility.Protected.INSTANCE;
    }
}
