package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A catering menu entry with its selection groups (each an input type, a running quantity and its
 * sub-items with their quantities) and the entries under it. The copy constructor gives the combo
 * screen a snapshot whose lists it can change without touching the original's.
 */
public class GroupItems implements Serializable {

    private String id;
    private String description;
    private List<GroupItems> items = new ArrayList<>();
    private List<SelectionGroup> selectionGroups = new ArrayList<>();

    public GroupItems() {
    }

    public GroupItems(GroupItems other) {
        id = other.id;
        description = other.description;
        items = new ArrayList<>(other.items);
        selectionGroups = new ArrayList<>();
        for (SelectionGroup group : other.selectionGroups) {
            selectionGroups.add(copyGroup(group));
        }
    }

    private static SelectionGroup copyGroup(SelectionGroup group) {
        SelectionGroup copy = new SelectionGroup();
        copy.inputType = group.inputType;
        copy.currentQuantity = group.currentQuantity;
        if (group.subItems == null) {
            copy.subItems = null;
            return copy;
        }
        for (SubItem subItem : group.subItems) {
            SubItem subCopy = new SubItem();
            subCopy.quantity = subItem.quantity;
            copy.subItems.add(subCopy);
        }
        return copy;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public List<GroupItems> getItems() {
        return items;
    }

    public List<SelectionGroup> getSelectionGroups() {
        return selectionGroups;
    }

    public static class SelectionGroup implements Serializable {

        private String inputType;
        private int currentQuantity;
        private List<SubItem> subItems = new ArrayList<>();

        public String getInputType() {
            return inputType;
        }

        public void setCurrentQuantity(int currentQuantity) {
            this.currentQuantity = currentQuantity;
        }

        public List<SubItem> getSubItems() {
            return subItems;
        }
    }

    public static class SubItem implements Serializable {

        private String quantity;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
