/*
 * Serializable holder for a list of GroupItem values; the setter stores the reference it is given
 * and the getter returns that same reference.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class GroupedItems implements Serializable {

    List<GroupItem> groupItems;

    public List<GroupItem> getGroupItems() {
        return this.groupItems;
    }

    public void setGroupItems(List<GroupItem> list) {
        this.groupItems = list;
    }
}
