package o;

/**
 * A choice in IconLabelItemAdapter's list (the rows of ModelPopupDialog): an id, an icon and a
 * label. In no file; written from its callers.
 */
public class IconLabelItem {
    private final int id;
    private final int iconRes;
    private final String label;

    public IconLabelItem(int id, int iconRes, String label) {
        this.id = id;
        this.iconRes = iconRes;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }
}
