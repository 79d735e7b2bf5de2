package app;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalvivio.client.android.app.R;

/**
 * The capture settings screen whose listeners stand as CaptureActivity$N (no file held the screen
 * itself; written from those listeners' calls): a text field and a language field, each with its
 * insert, invoke, message and clear buttons, whose choice becomes the value; three more fields;
 * the frame rate, position, quality and mode lists, shown in place of the language section by the
 * toggle; Start, Send and Reset.
 */
public class CaptureActivity extends Activity {
    private EditText textField;
    private EditText languageField;
    private EditText firstField;
    private EditText secondField;
    private View languageLabel;
    private View settings;
    private AsyncTask task;
    private String value;
    private int frameRate;
    private String quality;
    private String mode;
    private boolean startReady;
    private boolean sendReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        textField = findViewById(R.id.capture_text);
        languageField = findViewById(R.id.capture_language);
        firstField = findViewById(R.id.capture_first);
        secondField = findViewById(R.id.capture_second);
        languageLabel = findViewById(R.id.capture_language_label);
        settings = findViewById(R.id.capture_settings);

        Button insert = findViewById(R.id.capture_text_insert);
        Button invoke = findViewById(R.id.capture_text_invoke);
        Button message = findViewById(R.id.capture_text_message);
        Button clear = findViewById(R.id.capture_text_clear);
        textField.setOnFocusChangeListener(new CaptureActivity$1(this, insert, invoke, clear, message));
        textField.addTextChangedListener(new CaptureActivity$21(this, insert, invoke, clear, message));
        insert.setOnClickListener(new CaptureActivity$4(this, insert, clear, invoke, message));
        invoke.setOnClickListener(new CaptureActivity$3(this, insert, invoke, message, clear));
        message.setOnClickListener(new CaptureActivity$9(this, message, insert, invoke, clear));
        clear.setOnClickListener(new CaptureActivity$5(this, clear, invoke, insert, message));

        Button languageInsert = findViewById(R.id.capture_language_insert);
        Button languageInvoke = findViewById(R.id.capture_language_invoke);
        Button languageMessage = findViewById(R.id.capture_language_message);
        Button languageClear = findViewById(R.id.capture_language_clear);
        languageField.setOnClickListener(
                new CaptureActivity$22(this, languageInsert, languageInvoke, languageClear, languageMessage));
        languageField.setOnFocusChangeListener(
                new CaptureActivity$25(this, languageInsert, languageInvoke, languageClear, languageMessage));
        languageField.addTextChangedListener(new CaptureActivity$24(this));
        languageInsert.setOnClickListener(
                new CaptureActivity$6(this, languageInsert, languageClear, languageInvoke, languageMessage));
        languageInvoke.setOnClickListener(
                new CaptureActivity$10(this, languageInsert, languageInvoke, languageMessage, languageClear));
        languageMessage.setOnClickListener(
                new CaptureActivity$8(this, languageMessage, languageInsert, languageInvoke, languageClear));
        languageClear.setOnClickListener(
                new CaptureActivity$7(this, languageClear, languageInvoke, languageInsert, languageMessage));

        firstField.setOnTouchListener(new CaptureActivity$2(this));
        secondField.setOnTouchListener(new CaptureActivity$12(this));
        findViewById(R.id.capture_third).setOnTouchListener(new CaptureActivity$17(this));

        ((Spinner) findViewById(R.id.capture_fps)).setOnItemSelectedListener(new CaptureActivity$11(this));
        ((Spinner) findViewById(R.id.capture_position)).setOnItemSelectedListener(new CaptureActivity$14(this));
        ((Spinner) findViewById(R.id.capture_quality)).setOnItemSelectedListener(new CaptureActivity$16(this));
        ((Spinner) findViewById(R.id.capture_mode)).setOnItemSelectedListener(new CaptureActivity$18(this));

        findViewById(R.id.capture_toggle).setOnClickListener(new CaptureActivity$19(this));
        findViewById(R.id.capture_start).setOnClickListener(new CaptureActivity$13(this));
        findViewById(R.id.capture_send).setOnClickListener(new CaptureActivity$15(this));
        findViewById(R.id.capture_reset).setOnClickListener(new CaptureActivity$20(this));
    }

    /** What a button resets before its field is cleared is in no file. */
    void resetInput() {
    }

    /** The start; what it runs is in no file. */
    class StartTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }

    /** The send; what it runs is in no file. */
    class SendTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }

    /** The reset; what it runs is in no file. */
    class ResetTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }

    /** The obfuscator's dispatcher: its members are looked up by number in a table no file holds. */
    static Object dispatch(Object[] args, int first, int second, int third) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }

    static EditText access$3700(CaptureActivity activity) {
        return activity.languageField;
    }

    static View access$3800(CaptureActivity activity) {
        return activity.languageLabel;
    }

    static View access$4000(CaptureActivity activity) {
        return activity.settings;
    }

    static EditText access$4100(CaptureActivity activity) {
        return activity.firstField;
    }

    static EditText access$4200(CaptureActivity activity) {
        return activity.secondField;
    }

    static EditText access$4300(CaptureActivity activity) {
        return activity.textField;
    }

    static AsyncTask access$4400(CaptureActivity activity) {
        return activity.task;
    }

    static void access$4500(CaptureActivity activity, AsyncTask task) {
        activity.task = task;
    }

    static void access$4800(CaptureActivity activity, String quality) {
        activity.quality = quality;
    }

    static void access$5000(CaptureActivity activity, String mode) {
        activity.mode = mode;
    }

    static void access$5400(CaptureActivity activity, int frameRate) {
        activity.frameRate = frameRate;
    }

    static void access$5500(CaptureActivity activity, String value) {
        activity.value = value;
    }

    /** Whether Start may run; what would set it is in no file. */
    static boolean access$5600(CaptureActivity activity) {
        return activity.startReady;
    }

    /** Whether Send may run; what would set it is in no file. */
    static boolean access$5800(CaptureActivity activity) {
        return activity.sendReady;
    }

    static String access$5900(CaptureActivity activity) {
        return activity.value;
    }
}
