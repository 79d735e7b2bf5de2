/*
 * Serializable data holder for a menu category. It holds identifiers, display text, two ordering
 * values, an image URL, a product list, a group of od-prefixed fields and two availability flags.
 * Each field has a plain getter and setter that does no validation.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class MenuCategory implements Serializable {
    private String alias;
    private String abbreviation;
    /**
     * The numeric id is a long, while menuId and odId are separate string identifiers.
     */
    private long id;
    private String menuId;
    private String name;
    private String description;
    private long position;
    /**
     * Stores the exact list reference given to setProducts, and getProducts returns that same
     * reference, so a change made through either one is seen by both; the field is null until it
     * is set.
     */
    private List<MenuProduct> products;
    /**
     * Boxed, so unlike position it can be null; unboxing a null result of isSequence into an int
     * throws NullPointerException.
     */
    private Integer sequence;
    private String imageUrl;
    private String odId;
    private String odGroupName;
    private String odGroupType;
    private String odGroupImage;
    private boolean isActive;
    /**
     * Both flags start as false on a newly created object until their setters are called.
     */
    private boolean availableOnline;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    /**
     * Returns the alias string despite the is prefix; the result is null until setAlias is called.
     */
    public String isAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the boxed sequence despite the is prefix; the result is null until setSequence is
     * called.
     */
    public Integer isSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<MenuProduct> getProducts() {
        return products;
    }

    public void setProducts(List<MenuProduct> products) {
        this.products = products;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOdId() {
        return odId;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getOdGroupName() {
        return odGroupName;
    }

    public void setOdGroupName(String odGroupName) {
        this.odGroupName = odGroupName;
    }

    public String getOdGroupType() {
        return odGroupType;
    }

    public void setOdGroupType(String odGroupType) {
        this.odGroupType = odGroupType;
    }

    public String getOdGroupImage() {
        return odGroupImage;
    }

    public void setOdGroupImage(String odGroupImage) {
        this.odGroupImage = odGroupImage;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
