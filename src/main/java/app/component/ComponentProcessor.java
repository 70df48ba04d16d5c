/*
 * Rebuilds a registrar's component list so that each component with a non-null name is replaced by
 * a copy whose factory is a ComponentWrapper holding the original component. Unnamed components
 * pass through as they are. The method only adds to a new list and returns it in the registrar's
 * order.
 */
package app.component;

import com.google.firebase.components.ComponentRegistrar;

import components.ComponentInfo;

import java.util.ArrayList;
import java.util.List;

public class ComponentProcessor {

    // Replaces the factory of every named component with a wrapper around the original component.
    public final List wrapComponents(ComponentRegistrar registrar) {
        List<ComponentInfo> components = registrar.getComponents();
        List<ComponentInfo> wrappedComponents = new ArrayList<ComponentInfo>();

        for (ComponentInfo component : components) {
            String name = component.name;

            // A null name keeps the component unchanged, so the result always has exactly as many
            // entries as the input.
            if (name != null) {
                ComponentWrapper wrapper = new ComponentWrapper(0, name, component);

                // Every field except the factory is copied from the original, so the wrapper is
                // the only difference.
                ComponentInfo newComponent = new ComponentInfo(
                        name,                    // name
                        component.interfaces,      // interfaces
                        component.dependencies,
                        component.instantiation,   // instantiation
                        component.ordering,        // ordering
                        wrapper,                   // factory (the wrapped factory)
                        component.publishedEvents  // publishedEvents
                );

                wrappedComponents.add(newComponent);
            } else {
                wrappedComponents.add(component);
            }
        }

        return wrappedComponents;
    }
}
