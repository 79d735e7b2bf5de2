/*
 * Plain data holder for a titled group with a subtitle, a Bitmap icon and a StateItem list, all
 * set by the four-argument constructor and read through getters.
 */
package app;

import android.graphics.Bitmap;

import java.util.List;

public class StateGroup {

    private String title, subtitle;
    private Bitmap icon;
    /**
     * selected starts false and id starts "0"; the no-argument constructor leaves every other
     * field null.
     */
    private boolean selected = false;
    private List<StateItem> items;
    private String id = "0";


    public StateGroup() {
    }

    public StateGroup(String title, String subtitle, Bitmap icon, List<StateItem> items) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.items = items;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<StateItem> getItems() {
        return items;
    }

}
