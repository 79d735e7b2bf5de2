/*
 * Closes the store dialog, writes the picked item's string form into the target TextView in the
 * normal item colour, and, when the type is favoriteStore in any letter case, stores the position
 * as the activity's selected favourite store and clears its missing flag.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Records a favourite-store pick. Unlike CreateAccountDropdownItemClickListener, it does no map
 * lookup and does not call updateView.
 */
class FavoriteStoreItemClickListener implements AdapterView.OnItemClickListener {
    final CreateAccountActivity manager;
    final ArrayList items;
    final TextView view;
    final String type;

    FavoriteStoreItemClickListener(CreateAccountActivity manager, ArrayList items, TextView view, String type) {
        this.manager = manager;
        this.items = items;
        this.view = view;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View itemView, int i, long j) {
        CreateAccountActivity.getDialog(this.manager).dismiss();
        // String.valueOf accepts non-String items such as Store objects, and a null item becomes
        // the text "null".
        String string = String.valueOf(this.items.get(i));
        this.view.setText(string);
        this.view.setTextColor(this.manager.getResources().getColor(R.color.item_text));
        if (this.type.equalsIgnoreCase("favoriteStore")) {
            this.manager.selectedFavoriteStore = i;
            this.manager.favoriteStoreMissing = false;
        }
    }
}
