/*
 * Builds ComponentInfo registrations that publish a LibraryVersionBase. One is built from a fixed
 * name and version; the other uses a factory built from a library name and an adapter, and it
 * requires a Context dependency.
 */
package app.version;

import android.content.Context;

import com.facebook.k_2;

import app.component.ComponentFactory;
import app.components.ComponentBuilder;
import app.components.ComponentInfo;
import app.components.Dependency;
import app.splash.MultiCallbackAdapter;

public class LibraryVersionComponents {

    private LibraryVersionComponents() {
    }

    public static ComponentInfo createVersionComponent(String name, String version) {
        // The LibraryVersion is created eagerly, so a null version throws here rather than when
        // the component is used.
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        ComponentBuilder builder = ComponentInfo.builder(LibraryVersionBase.class);
        builder.type = 1;
        k_2 provider = new k_2(6, libraryVersion);
        builder.factory = provider;
        return builder.build();

    }

    public static ComponentInfo createContextComponent(String libraryName, MultiCallbackAdapter adapter) {
        ComponentBuilder builder = ComponentInfo.builder(LibraryVersionBase.class);
        builder.type = 1;
        // Context is declared as a required dependency only on this path; the fixed-version path
        // declares none.
        builder.add(Dependency.required(Context.class));
        ComponentFactory factory = new ComponentFactory(8, libraryName, adapter);
        builder.factory = factory;
        return builder.build();
    }
}
