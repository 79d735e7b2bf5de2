package o;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The form of the CustomerManager$N listeners, which no file held: only what they call. A
 * customer's name, address, state, country, e-mail and phone for an unpaid order; taps on the state
 * and country rows click those fields after a lookup by number; a picker's entry applies its index
 * and closes the picker; submit shows the first required field left empty (through a lookup by
 * number), else starts the order's submit task. Its onCreate, layout, the fields' own listeners,
 * the pickers' lists and what the task sends are in no file.
 */
public class CustomerManager extends Activity {

    EditText fullNameField;
    EditText address1Field;
    EditText cityField;
    EditText postalCodeField;
    TextView stateField;
    TextView countryField;
    EditText emailField;
    EditText phoneField;
    Dialog pickerDialog;
    AsyncTask<Void, Void, Void> submitTask;

    /** The message of the first of the views that is empty, or "" when each has a value. */
    String validateFields(int[] views, String[] errors, View notificationText) {
        for (int i = 0; i < views.length; i++) {
            if (TextUtils.isEmpty(((TextView) findViewById(views[i])).getText())) {
                return errors[i];
            }
        }
        return "";
    }

    static void access$3000(CustomerManager manager, int index) {
        // What the picked entry's index is applied to is in no file.
    }

    static void access$2300(CustomerManager manager, AsyncTask<Void, Void, Void> task) {
        manager.submitTask = task;
    }

    class SubmitTask extends AsyncTask<Void, Void, Void> {
        SubmitTask(UnpaidOrder order, int index) {
            // What the task sends for the order is in no file.
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }
}
