/*
 * Shows a MenuModel as a list. It builds a MenuListView backed by the inner MenuAdapter and sends
 * each item click to menu.performItemAction. It opens submenus in a SubMenuDialog and reports them
 * to the callback. The list view's hierarchy state is saved to and restored from a Bundle. The
 * menu must be set through initForMenu before an adapter is created, because the adapter's
 * constructor reads it. createListView also needs an inflater, which only the context constructor
 * or a themed initForMenu sets.
 */
package app;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class MenuListPresenter implements MenuViewPresenter, AdapterView.OnItemClickListener {
    MenuModel menu;
    MenuAdapter adapter;
    int itemLayoutRes;
    android.content.Context context;
    LayoutInflater inflater;
    private MenuViewPresenter.Callback presenterCallback;
    MenuListView listView;
    int headerCount;
    int theme;
    private int id;

    public MenuListPresenter(android.content.Context context, int itemLayoutRes) {
        // Theme stays 0, so a later initForMenu adopts its own context without wrapping it, and
        // keeps the inflater built here.
        this(itemLayoutRes, 0);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public MenuListPresenter(int itemLayoutRes, int themeRes) {
        this.itemLayoutRes = itemLayoutRes;
        theme = themeRes;
    }

    @Override
    public void initForMenu(android.content.Context context, MenuModel menu) {
        // There are three cases. If a theme is set, the passed context is wrapped and the inflater
        // is rebuilt. If there is no theme and a context already exists, the new context is
        // adopted and a non-null inflater is kept. If there is no theme and no context, both stay
        // null.
        if (theme != 0) {
            this.context = new ContextThemeWrapper(context, theme);
            inflater = LayoutInflater.from(this.context);
        } else if (this.context != null) {
            this.context = context;
            if (inflater == null) {
                inflater = LayoutInflater.from(this.context);
            }
        }
        this.menu = menu;
        // A replaced menu may have a different expanded item, so the index and the rows are
        // refreshed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public MenuItemsView createListView(ViewGroup viewGroup) {
        // The view is created once and then reused. It shares its adapter with getAdapter.
        if (listView == null) {
            listView = (MenuListView) inflater.inflate(R.layout.menu_list_view, viewGroup, false);
            if (adapter == null) {
                adapter = new MenuAdapter();
            }
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);
        }
        return listView;
    }

    public ListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MenuAdapter();
        }
        return adapter;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCallback(MenuViewPresenter.Callback listener) {
        presenterCallback = listener;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuModel subMenu) {
        // With no visible items, no dialog is shown and the callback is not told.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }

        new SubMenuDialog(subMenu).show(null);
        if (presenterCallback != null) {
            presenterCallback.onOpenSubMenu(subMenu);
        }

        return true;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean collapseItemActionView(MenuModel menu, MenuItemModel item) {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuModel menu, MenuItemModel item) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is an adapter row, and itemAt maps it to the menu's list index.
        menu.performItemAction(adapter.itemAt(position), this, 0);
    }

    public void saveListState(Bundle outState) {
        SparseArray<Parcelable> listState = new SparseArray<>();
        if (listView != null) {
            listView.saveHierarchyState(listState);
        }
        // An empty array is still stored when there is no list view.
        outState.putSparseParcelableArray("android:menu:list", listState);
    }

    public void restoreListState(Bundle savedInstanceState) {
        SparseArray<Parcelable> listState = savedInstanceState.getSparseParcelableArray("android:menu:list");
        if (listState != null) {
            // Restoring a non-empty state requires that createListView has already run.
            listView.restoreHierarchyState(listState);
        }
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // This returns null when there is no list view. The state passed to onRestoreInstanceState
        // is cast to a Bundle.
        if (listView == null) {
            return null;
        }
        Bundle state = new Bundle();
        saveListState(state);
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        this.restoreListState((Bundle) state);
    }

    class MenuAdapter extends BaseAdapter {
        /**
         * -1 means no expanded item was found among the list items.
         */
        private int expandedIndex = -1;

        public MenuAdapter() {
            updateExpandedIndex();
        }

        @Override
        public int getCount() {
            // For example, 6 items with headerCount 1 and an expanded item present give 4 rows.
            int count = menu.getListItems().size() - headerCount;
            if (expandedIndex < 0) {
                return count;
            }
            return count - 1;
        }

        // Maps a list position to a menu item, skipping the header items and the expanded item.
        public MenuItemModel itemAt(int position) {
            ArrayList<MenuItemModel> items = menu.getListItems();
            // For example, with headerCount 1 and expandedIndex 3, position 2 becomes 3, then 4.
            // Position 1 becomes 2.
            position += headerCount;
            if (expandedIndex >= 0 && position >= expandedIndex) {
                position++;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The layout's root view must implement MenuItemsView.ItemView, or the cast fails.
                convertView = inflater.inflate(itemLayoutRes, parent, false);
            }
            MenuItemsView.ItemView itemView = (MenuItemsView.ItemView) convertView;
            itemView.bindItem(itemAt(position), 0);
            return convertView;
        }

        @Override
        public Object getItem(int arg) {
            return this.itemAt(arg);
        }

        void updateExpandedIndex() {
            // Items are matched by identity. An expanded item that is not in the list leaves the
            // index at -1.
            MenuItemModel expandedItem = menu.getExpandedItem();
            if (expandedItem != null) {
                ArrayList<MenuItemModel> items = menu.getListItems();
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    MenuItemModel item = items.get(i);
                    if (item == expandedItem) {
                        expandedIndex = i;
                        return;
                    }
                }
            }
            expandedIndex = -1;
        }

        @Override
        public void notifyDataSetChanged() {
            // The index is recomputed first, so the list sees correct counts when super notifies
            // it.
            updateExpandedIndex();
            super.notifyDataSetChanged();
        }
    }
}
