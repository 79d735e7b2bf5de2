/*
 * Handles a pick in one of the account form's dropdown dialogs: it closes the dialog, shows the
 * chosen text in the target TextView and records the picked index on the shared
 * CreateAccountActivity. The type string, compared case-insensitively, selects which
 * selected-index field and missing flag on the activity are updated, and the matching adapter
 * reads that index back to highlight the chosen row. A State pick may also start a lookup task
 * keyed by the map entry for the chosen text. Each pick ends with the activity refreshing its
 * view.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

class CreateAccountDropdownItemClickListener implements AdapterView.OnItemClickListener {
    final CreateAccountActivity manager;
    /**
     * Display strings in dialog row order; the click position indexes straight into it, so it must
     * match the order the dialog shows.
     */
    final List items;
    final TextView view;
    /**
     * Matched case-insensitively against literal names in onItemClick; a value matching none still
     * sets the text and refreshes the view but records no index.
     */
    final String type;

    CreateAccountDropdownItemClickListener(CreateAccountActivity manager, List items, TextView view, String type) {
        this.manager = manager;
        this.items = items;
        this.view = view;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View itemView, int i, long j) {
        CreateAccountActivity.getDialog(this.manager).dismiss();
        String selected = (String) this.items.get(i);
        // Stays empty when the picked entry is null; otherwise it takes whatever the activity's
        // map holds for the display text, which may be null if that text has no entry.
        String selectedKey = "";
        if (selected != null) {
            selectedKey = CreateAccountActivity.getMap(this.manager).get(selected);
        }
        this.view.setText(selected);
        this.view.setTextColor(this.manager.getResources().getColor(R.color.item_text));
        if (this.type.equalsIgnoreCase("Salutation")) {
            this.manager.selectedSalutation = i;
            this.manager.salutationMissing = false;
        }
        if (this.type.equalsIgnoreCase("isBirthMonth")) {
            this.manager.selectedBirthMonth = i;
            this.manager.birthMonthMissing = false;
        }
        if (this.type.equalsIgnoreCase("State")) {
            this.manager.selectedState = i;
            this.manager.stateMissing = false;
            // The lookup runs only when this boolean resource enables it; otherwise a State pick
            // just records the index.
            if (this.manager.getResources().getBoolean(R.bool.state_lookup_enabled)) {
                // An empty or null choice clears the stored lookup result and calls resetSelection
                // instead of querying.
                if (selected == null || selected.equals("")) {
                    this.manager.stateLookupResult = null;
                    CreateAccountActivity.resetSelection(this.manager);
                } else {
                    // The task receives the mapped key rather than the display text, and runTask
                    // hands the started task to the activity.
                    CreateAccountActivity.runTask(this.manager, this.manager.new LoadByStateTask(selectedKey).execute(new Void[0]));
                }
            }
        }
        if (this.type.equalsIgnoreCase("Country")) {
            this.manager.selectedCountry = i;
            this.manager.countryMissing = false;
        }
        if (this.type.equalsIgnoreCase("favoriteStore")) {
            this.manager.selectedFavoriteStore = i;
            this.manager.favoriteStoreMissing = false;
        }
        if (this.type.equalsIgnoreCase("hintQuestion")) {
            this.manager.selectedHintQuestion = i;
            this.manager.hintQuestionMissing = false;
        }
        if (this.type.equalsIgnoreCase("customQuestions")) {
            this.manager.selectedCustomQuestion = i;
            this.manager.customQuestionMissing = false;
        }
        // Runs after the index and flag updates above so the refresh sees the new values.
        CreateAccountActivity.updateView(this.manager);
    }
}
