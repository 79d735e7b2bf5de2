package com.jalvivio.client.android.app.bottomsheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet of a menu resource's items, one row each with its title: a tap on a row runs
 * the item's OnMenuItemClickListener, and closing the menu (getMenu().close()) dismisses the
 * sheet. Titles changed after show() are shown as changed.
 */
@SuppressLint("RestrictedApi")
public class BottomSheet extends BottomSheetDialog {

    private final SheetMenu menu;

    private BottomSheet(Context context, int menuRes) {
        super(context);
        menu = new SheetMenu(context);
        new MenuInflater(context).inflate(menuRes, menu);
        ListView list = new ListView(context);
        final ArrayAdapter<MenuItem> adapter = new ArrayAdapter<MenuItem>(context, android.R.layout.simple_list_item_1) {
            @Override
            public int getCount() {
                return menu.size();
            }

            @Override
            public MenuItem getItem(int position) {
                return menu.getItem(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getTitle());
                return row;
            }
        };
        menu.adapter = adapter;
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menu.performItemAction(menu.getItem(position), 0);
            }
        });
        setContentView(list);
    }

    public Menu getMenu() {
        return menu;
    }

    private class SheetMenu extends MenuBuilder {
        ArrayAdapter<MenuItem> adapter;

        SheetMenu(Context context) {
            super(context);
        }

        @Override
        public void onItemsChanged(boolean structureChanged) {
            super.onItemsChanged(structureChanged);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void close() {
            super.close();
            dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private int menuRes;

        public Builder(Context context) {
            this.context = context;
        }

        /** The menu resource whose items are the sheet's rows. */
        public Builder sheet(int menuRes) {
            this.menuRes = menuRes;
            return this;
        }

        public BottomSheet show() {
            BottomSheet sheet = new BottomSheet(context, menuRes);
            sheet.show();
            return sheet;
        }
    }
}
