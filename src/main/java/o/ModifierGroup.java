/*
 * Serializable data holder for one group of sub items, carrying a current quantity, name,
 * sequence, two long flags, an input type, and selection and quantity limits kept as strings.
 * Apart from the copy constructor, every member is a plain getter, setter or no-argument
 * constructor. The copy constructor builds a new list holding a new SubItem for each entry of the
 * source.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModifierGroup implements Serializable {
    /**
     * Fields are package-private, so code in package o can change them without going through the
     * setters.
     */
    int currentQuantity;
    String name;
    List<SubItem> subItems;
    int sequence;
    long disallowFrontEnd;
    long disallowBackEnd;
    String inputType;
    /**
     * The limits are strings and nothing here parses or checks them, so readers have to convert
     * them and handle null or non-numeric text.
     */
    String maxSelections;
    String minSelections;
    String maxQuanity;
    String minQuanity;

    public int getCurrentQuantity() {
        return this.currentQuantity;
    }

    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    /**
     * Leaves subItems null; passing such an object to the copy constructor throws
     * NullPointerException at other.subItems.size().
     */
    public ModifierGroup() {
    }

    public ModifierGroup(ModifierGroup other) {
        this.name = other.name;
        this.sequence = other.sequence;
        this.disallowFrontEnd = other.disallowFrontEnd;
        this.disallowBackEnd = other.disallowBackEnd;
        this.inputType = other.inputType;
        this.maxSelections = other.maxSelections;
        this.minSelections = other.minSelections;
        this.maxQuanity = other.maxQuanity;
        this.minQuanity = other.minQuanity;
        this.currentQuantity = other.currentQuantity;
        // The copy gets its own ArrayList, so adding or removing entries in one group does not
        // affect the other; how deep each entry is copied depends on SubItem's constructor.
        this.subItems = new ArrayList<>();
        for (int i = 0; i < other.subItems.size(); i++) {
            this.subItems.add(new SubItem(other.subItems.get(i)));
        }
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSequence() {
        return this.sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public long getDisallowFrontEnd() {
        return this.disallowFrontEnd;
    }

    public void setDisallowFrontEnd(long disallowFrontEnd) {
        this.disallowFrontEnd = disallowFrontEnd;
    }

    public long getDisallowBackEnd() {
        return this.disallowBackEnd;
    }

    public void setDisallowBackEnd(long disallowBackEnd) {
        this.disallowBackEnd = disallowBackEnd;
    }

    public String getInputType() {
        return this.inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getMaxSelections() {
        return this.maxSelections;
    }

    public void setMaxSelections(String maxSelections) {
        this.maxSelections = maxSelections;
    }

    public String getMinSelections() {
        return this.minSelections;
    }

    public void setMinSelections(String minSelections) {
        this.minSelections = minSelections;
    }

    public String getMaxQuanity() {
        return this.maxQuanity;
    }

    public void setMaxQuanity(String maxQuanity) {
        this.maxQuanity = maxQuanity;
    }

    public String getMinQuanity() {
        return this.minQuanity;
    }

    public void setMinQuanity(String minQuanity) {
        this.minQuanity = minQuanity;
    }

    /**
     * Returns the stored list itself, and setSubItems keeps the reference it is given, so outside
     * changes to either list show up in this group.
     */
    public List<SubItem> getSubItems() {
        return this.subItems;
    }

    public void setSubItems(List<SubItem> subItems) {
        this.subItems = subItems;
    }
}
