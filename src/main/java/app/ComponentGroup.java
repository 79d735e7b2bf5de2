/*
 * Pairs a header with a list of component arrays; the constructor stores both references as given,
 * and the two getters return those same references.
 */
package app;

import java.util.List;

public final class ComponentGroup {
    private final List<GroupComponent[]> components;
    private final GroupHeader header;

    public ComponentGroup(GroupHeader header, List<GroupComponent[]> components) {
        this.header = header;
        this.components = components;
    }

    public GroupHeader getHeader() {
        return this.header;
    }

    public List<GroupComponent[]> getComponents() {
        return this.components;
    }
}
