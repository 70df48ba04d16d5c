/*
 * Bundles a Context and a ConfigProvider given at construction with a HashMap cache that each
 * instance creates empty.
 */
package app.deps;

import android.content.Context;

import bc.ConfigProvider;

import java.util.HashMap;

public final class AppDependencies {
    public final Context context;
    public final ConfigProvider config;

    public final HashMap cache = new HashMap<>();

    public AppDependencies(Context context, ConfigProvider config) {
        this.context = context;
        this.config = config;
    }
}
