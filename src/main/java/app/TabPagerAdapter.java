/*
 * Pager adapter backed by two parallel lists: addItem appends a page and its title together, so
 * index i of one list matches index i of the other. getItem, getTitle and both getCount overloads
 * read these lists, and getItems returns the live page list, so callers that change it also change
 * the adapter.
 */
package app;

import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends BasePagerAdapter {
    private ArrayList<Page> items2 = new ArrayList<Page>();
    private ArrayList<String> menuTitles = new ArrayList<String>();
    android.content.Context context;
    LayoutInflater mInflater;

    public TabPagerAdapter(PageManager menuBuilder, android.content.Context context) {
        super(menuBuilder);
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Pages and titles must only be added through here, or the two lists stop lining up.
     */
    public void addItem(Page component, String titles) {
        this.items2.add(component);
        this.menuTitles.add(titles);
    }

    @Override
    public Page getItem(int position1) {
        return items2.get(position1);
    }

    @Override
    public int getCount(Object abstractMenu) {
        return items2.size();
    }

    @Override
    public CharSequence getTitle(int position1) {
        // Throws IndexOutOfBoundsException for a position that was never added.
        return menuTitles.get(position1);
    }

    @Override
    public int getCount() {
        return items2.size();
    }

    public List<Page> getItems() {
        return items2;
    }
}
