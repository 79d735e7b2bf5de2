/*
 * Serializable group of orderable items under a category id and name, plus a check-based flag; the
 * accessors store and return the values as given.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class ItemCategory implements Serializable {

    private static final long serialVersionUID = -8469211385147811239L;
    private String categoryId;
    private boolean isCheckBased;
    private String name;
    /**
     * Set and returned by reference, so changes to the caller's list show here; the list and its
     * elements must be serializable for this object to serialize.
     */
    private List<PosOrderableItem> posOrableItems;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isCheckBased() {
        return isCheckBased;
    }

    public void setCheckBased(boolean checkBased) {
        isCheckBased = checkBased;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PosOrderableItem> getPosOrableItems() {
        return posOrableItems;
    }

    public void setPosOrableItems(List<PosOrderableItem> posOrableItems) {
        this.posOrableItems = posOrableItems;
    }
}
