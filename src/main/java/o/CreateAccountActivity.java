package o;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.os.AsyncTask;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The sign-up form of CreateAccountDropdownItemClickListener, FavoriteStoreItemClickListener,
 * HighlightingStringAdapter, HighlightingObjectAdapter, LocationUpdateListener,
 * OrdersManagerCreateSaveClickListener and the account task's SignInDialogClickListener and
 * SignUpDialogClickListener, which no file held: written from their calls, smallest form. Each
 * list picker (salutation, birth month, state, country, favourite store, hint question, custom
 * question) keeps the position picked and clears its "missing" flag, its rows highlighting that
 * position; a picked state loads what goes with it where state_lookup_enabled; the last location
 * loads the stores near it, else without it. No file gives it a view (no onCreate) or says which
 * view each listener is on; what its tasks and own methods do beyond the fields they hand over is
 * in no file, so they are empty. The consent row's state and the dialogs' next screen come through
 * the obfuscator's lookups by number, which fail.
 */
public class CreateAccountActivity extends Activity {
    int selectedSalutation;
    boolean salutationMissing;
    int selectedBirthMonth;
    boolean birthMonthMissing;
    int selectedState;
    boolean stateMissing;
    int selectedCountry;
    boolean countryMissing;
    int selectedFavoriteStore;
    boolean favoriteStoreMissing;
    int selectedHintQuestion;
    boolean hintQuestionMissing;
    int selectedCustomQuestion;
    boolean customQuestionMissing;
    /** What a picked state loaded; cleared when the state is emptied. */
    Object stateLookupResult;
    /** The list rows' font, opened again for each row. */
    InputStream fontStream;

    Dialog dialog;
    /** The states' keys by the name shown; what fills it is in no file. */
    Map<String, String> stateKeys = new HashMap<>();
    AsyncTask<?, ?, ?> task;
    CheckBox checkBox;
    RelativeLayout checkBoxLayout;

    /** The obfuscator's dispatcher: its members are looked up by number in a table no file holds. */
    static Object dispatch(Object[] args, int first, int second, int third) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }

    static Dialog getDialog(CreateAccountActivity activity) {
        return activity.dialog;
    }

    static Map<String, String> getMap(CreateAccountActivity activity) {
        return activity.stateKeys;
    }

    static void runTask(CreateAccountActivity activity, AsyncTask<?, ?, ?> task) {
        activity.task = task;
    }

    static CheckBox getCheckBox(CreateAccountActivity activity) {
        return activity.checkBox;
    }

    static RelativeLayout getCheckBoxLayout(CreateAccountActivity activity) {
        return activity.checkBoxLayout;
    }

    /** What follows an emptied state is in no file. */
    static void resetSelection(CreateAccountActivity activity) {
    }

    /** What follows a pick is in no file. */
    static void updateView(CreateAccountActivity activity) {
    }

    /** Loads what goes with a picked state (by its key). */
    class LoadByStateTask extends AsyncTask<Void, Void, Object> {
        LoadByStateTask(String key) {
            // What it loads for the key is in no file.
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return null;
        }
    }

    /** Loads the stores near the last location. */
    class LoadByLocationTask extends AsyncTask<Location, Void, Object> {
        LoadByLocationTask(Location location) {
            // What it loads for the location is in no file.
        }

        @Override
        protected Object doInBackground(Location... locations) {
            return null;
        }
    }

    /** Loads the stores without a location. */
    class LoadWithoutLocationTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... voids) {
            return null;
        }
    }

    /** Creates the account; its success dialog's OK is the sign-in or sign-up listener's. */
    static class CreateAccountTask extends AsyncTask<Void, Void, Object> {
        final CreateAccountActivity manager;

        CreateAccountTask(CreateAccountActivity manager) {
            this.manager = manager;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return null;
        }
    }
}
