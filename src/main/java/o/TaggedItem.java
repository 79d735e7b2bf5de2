/*
 * Plain model for a named item with a type, a value, a label, a description and a list of string
 * tags, reached through simple accessors.
 */
package o;

import java.util.List;

public class TaggedItem {
    private String description;
    private String label;
    private String name;
    /**
     * The tags list is stored by reference, so changes made through the returned list show up in
     * this item.
     */
    private List<String> tags;
    private String type;
    private String value;

    public List<String> getTags() {
        return this.tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return this.description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
