/*
 * Mutable holder for one settings item's display and state data, filled and read through plain
 * getters and setters. Setters store what they are given, including null and list references,
 * without copying, so callers share any list they pass in or get back. Most text fields start as
 * the empty string, while label and summary start null and entries starts null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class SettingsHolder {
    /**
     * Package-private, like active, enabled, items and checked, so code in package o can read
     * these fields without getters.
     */
    String label;
    private String summary;
    boolean active;
    private String description = "";
    boolean enabled;
    /**
     * A fresh empty list per instance; getItems hands back this same list, so callers who edit it
     * change the holder's state.
     */
    List<String> items = new ArrayList<>();
    private String key = "";
    private String note = "";
    private String text = "";
    private String tag = "";
    /**
     * Unlike items, this starts null, so callers of getEntries must handle null until setEntries
     * is called.
     */
    private List<SettingsEntry> entries = null;
    /**
     * An int field, so it defaults to 0 until setMode is called.
     */
    private int mode;
    private String value = "";
    boolean checked = false;

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<String> getItems() {
        return this.items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public List<SettingsEntry> getEntries() {
        return this.entries;
    }

    public void setEntries(List<SettingsEntry> entries) {
        this.entries = entries;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHint() {
        return this.hint;
    }

    /**
     * Field initializers run at construction whatever their place in the class, so getHint returns
     * "" even though this declaration comes after the getter.
     */
    private String hint = "";

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
