/*
 * Rebuilds a registrar's component list so that each component whose create() returns a non-null
 * name gets a replacement factory. That factory runs the original factory inside a trace section
 * carrying that name. Components with a null name are passed through unchanged, and list order is
 * kept.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ComponentMonitor implements getAllRewardsLinkLabel {
    @Override
    public List<setAccess_token<?>> values(com.google.firebase.components.ComponentRegistrar componentRegistrar) {
        List<setAccess_token<?>> components = new ArrayList<>();

        for (setAccess_token<?> c : componentRegistrar.getComponents()) {
            final String name = c.create();
            if (name != null) {
                // Captured separately because c is reassigned below, while the lambda needs the
                // unwrapped original.
                final setAccess_token<?> component = c;
                // Wrap the factory in a trace section named after the component
                c = component.values(context -> {
                    try {
                        TraceSection.beginSection(name);
                        return component.invoke().valueOf(context);
                    } finally {
                        TraceSection.endSection();
                    }
                });
            }

            components.add(c);
        }

        return components;
    }
}
