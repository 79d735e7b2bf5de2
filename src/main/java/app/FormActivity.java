package app;

import android.app.Activity;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The sign-up form whose listeners stand as FormActivity$N: the salutation, password hint question
 * and state pickers, the two date fields, the check box toggle, the message panel and the browser
 * link; with the listeners of its other pieces, the password hint answer, the country picker and
 * the check box's row. Written from those listeners' calls.
 */
public class FormActivity extends Activity {
    TextView salutationView;
    TextView hintQuestionView;
    View toggleView;
    private View messagePanel;
    private TextView stateView;
    private TextView birthDateView;
    private TextView anniversaryView;
    private AsyncTask<?, ?, ?> browserTask;
    private List<String> states;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        salutationView = findViewById(R.id.form_salutation);
        hintQuestionView = findViewById(R.id.form_hint_question);
        stateView = findViewById(R.id.form_state);
        birthDateView = findViewById(R.id.form_birth_date);
        anniversaryView = findViewById(R.id.form_anniversary);
        messagePanel = findViewById(R.id.form_message_panel);
        toggleView = findViewById(R.id.form_toggle_row);
        states = Arrays.asList(getResources().getStringArray(R.array.stateProvince_array));

        salutationView.setOnClickListener(new FormActivity$36(this,
                Arrays.asList(getResources().getStringArray(R.array.salutation_array))));
        hintQuestionView.setOnClickListener(new FormActivity$40(this,
                Arrays.asList(getResources().getStringArray(R.array.passwordHintQuestion_array))));
        stateView.setOnClickListener(new FormActivity$38(this));
        birthDateView.setOnTouchListener(new FormActivity$33(this));
        anniversaryView.setOnTouchListener(new FormActivity$41(this));
        findViewById(R.id.form_message_close).setOnClickListener(new FormActivity$4(this));
        ((CompoundButton) findViewById(R.id.form_toggle)).setOnCheckedChangeListener(new FormActivity$42(this));
        findViewById(R.id.form_browser_link).setOnClickListener(new FormActivity$24(this));
        findViewById(R.id.form_root).setOnClickListener(new FormActivity$25(this));

        inputField = findViewById(R.id.form_hint_answer);
        countryView = findViewById(R.id.form_country);
        checkBox = findViewById(R.id.form_toggle);
        rootLayout = findViewById(R.id.form_toggle_row);
        countries = Arrays.asList(getResources().getStringArray(R.array.country_array));
        inputField.addTextChangedListener(new HintTextWatcher(this));
        countryView.setOnClickListener(new CountryClickListener(this));
        rootLayout.setOnClickListener(new CheckToggleClickListener(this));
    }

    /** Hides the keyboard from the field that has the focus. */
    private void hideKeyboard() {
        AppUtil.hideKeyboard(getCurrentFocus(), this);
    }

    /** Lists the items under the title; the one picked goes into the target field. */
    private void showList(TextView anchor, final TextView target, String title, final List<String> items) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> target.setText(items.get(which)))
                .show();
    }

    /** Once the message panel is closed the form takes the focus again. */
    private void focusForm() {
        salutationView.requestFocus();
    }

    /** The obfuscator's dispatcher: its members are looked up by number in a table no file holds. */
    static Object dispatch(Object[] args, int first, int second, int third) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }

    static void access$3900(FormActivity activity) {
        activity.focusForm();
    }

    static View access$4500(FormActivity activity) {
        return activity.messagePanel;
    }

    static TextView access$4700(FormActivity activity) {
        return activity.stateView;
    }

    static AsyncTask<?, ?, ?> access$4800(FormActivity activity) {
        return activity.browserTask;
    }

    static TextView access$5600(FormActivity activity) {
        return activity.birthDateView;
    }

    static TextView access$6800(FormActivity activity) {
        return activity.anniversaryView;
    }

    static void access$7300(FormActivity activity, TextView anchor, TextView target, String title, List items) {
        activity.showList(anchor, target, title, items);
    }

    static void access$7900(FormActivity activity) {
        activity.hideKeyboard();
    }

    static List<String> access$8100(FormActivity activity) {
        return activity.states;
    }

    static void access$12600(FormActivity activity, AsyncTask<?, ?, ?> task) {
        activity.browserTask = task;
    }

    // Members called by the form's other listeners (HintTextWatcher, CountryClickListener,
    // CheckToggleClickListener, ValidationClickListener, ModeClickListener, SubmitClickListener, the touch listeners,
    // FormActivity$2 and $17-$23, ResponseDialogConfirmListener). Of the views only the hint answer,
    // country, check box and its row are laid out; no file says what sets the others, nor what the
    // empty accessors do.
    EditText inputField;
    RelativeLayout rootLayout;
    boolean confirmInputValid;
    TextView firstModeField;
    TextView secondModeField;
    String selectedMode = "";
    int currentStep;
    boolean inputTouched;
    Dialog keypadDialog;
    private TextView countryView;
    private List<String> countries;
    private CheckBox checkBox;
    private EditText codeField;
    private TextView codeMessageView;
    private EditText pinField;
    private ListView optionsList;
    private boolean pinSet;
    private boolean pinValid;
    private boolean validationChecked;
    private boolean keypadShown;
    private int mode;

    List<Object> policyChecks = new ArrayList<>();
    int resultCode;
    private ProgressDialog progressDialog;

    void reportEvent(String name, String value) {
    }

    void updateViews() {
    }

    void showProgress(String title, String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = ProgressDialog.show(this, title, message);
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    void refreshStep() {
    }

    static void access$4200(FormActivity activity) {
    }

    static void access$8600(FormActivity activity) {
    }

    static void access$9200(FormActivity activity, TextView field, boolean selected) {
    }

    static void access$9800(FormActivity activity, int step) {
    }

    static void access$12100(FormActivity activity) {
    }

    static boolean access$4100(FormActivity activity) {
        return activity.pinSet;
    }

    static TextView access$5000(FormActivity activity) {
        return activity.countryView;
    }

    static EditText access$5100(FormActivity activity) {
        return activity.codeField;
    }

    static TextView access$5200(FormActivity activity) {
        return activity.codeMessageView;
    }

    static EditText access$5300(FormActivity activity) {
        return activity.pinField;
    }

    static ListView access$5400(FormActivity activity) {
        return activity.optionsList;
    }

    static CheckBox access$5500(FormActivity activity) {
        return activity.checkBox;
    }

    static List<String> access$8000(FormActivity activity) {
        return activity.countries;
    }

    static boolean access$8200(FormActivity activity) {
        return activity.keypadShown;
    }

    static int access$8300(FormActivity activity) {
        return activity.mode;
    }

    static boolean access$8500(FormActivity activity) {
        return activity.pinValid;
    }

    static void access$9100(FormActivity activity, String mode) {
        activity.selectedMode = mode;
    }

    static void access$10000(FormActivity activity, boolean checked) {
        activity.validationChecked = checked;
    }

    static void access$12800(FormActivity activity, boolean shown) {
        activity.keypadShown = shown;
    }

    /** The response handler whose dialog ResponseDialogConfirmListener answers. */
    static final class ResponseHandler {
        final Activity activity;

        ResponseHandler(Activity activity) {
            this.activity = activity;
        }
    }
}
