package o;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * The newer sign-up form of the SignUpDropdownFormActivity$N listeners and RangeTagClickListener, which no file
 * held and no built screen repeats (no built form lists its fields in a popup under the field, nor
 * has its range tags): written from their calls, smallest form. Each dropdown (salutation, birth
 * month, state, country, favourite store, hint question, custom question) keeps the position picked
 * and clears its "missing" flag (SignUpDropdownFormActivity$57, $68; $61 lists the rows); a picked state loads what
 * goes with it (the read task) where state_lookup_enabled; the birth date and anniversary panels
 * write the date picked as MM-dd-yyyy ($76, $1) or close ($85); three value pickers fill their
 * fields ($8, $9, $10); the pickers behind the other buttons ($6, $7, $11, $12, $14) open after a
 * lookup by number; the range tags (RangeTagClickListener) set the range's labels; a link
 * ($16) and the location client's callbacks ($15). No file gives it a view (no onCreate) or says
 * which view each listener is on; what its own methods do beyond the fields they hand over is in no
 * file, so they are empty. Its popup, labels and client come through the obfuscator's dispatch,
 * which fails as the lookups by number do.
 */
public class SignUpDropdownFormActivity extends Activity {
    /** Salutation: position picked, and whether it is still missing. */
    int ComponentActivity4;
    boolean setOverlayMode;
    /** Birth month. */
    int removeOnTrimMemoryListener;
    boolean MediaDescriptionCompat;
    /** State. */
    int OnBackPressedDispatcherLifecycleOnBackPressedCancellable;
    boolean setPopupTheme;
    /** Country. */
    int startActivityForResult;
    boolean addOnConfigurationChangedListener;
    /** Favourite store (its row is the highlighted one in the dropdown). */
    int ComponentActivity3;
    boolean invalidateMenu;
    /** Hint question. */
    int ComponentActivity5;
    boolean onCreate;
    /** Custom question. */
    int startIntentSenderForResult;
    boolean addOnPictureInPictureModeChangedListener;
    /** What a picked state loaded; cleared when the state is emptied. */
    Object reportFullyDrawn;
    /** The dropdown rows' font, kept open once read. */
    InputStream onMultiWindowModeChanged;
    /** The dropdown's field and its label, read out with a pick. */
    View addOnContextAvailableListener;
    String setMenuCallbacks;
    /** The fields two value pickers fill. */
    TextView setTransitioning;
    TextView setUiOptions;
    /** The pickers the form's buttons open. */
    Dialog MediaSessionCompatToken;
    Dialog MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    Dialog MediaBrowserCompatItemReceiver;
    Dialog MediaSessionCompatResultReceiverWrapper;
    Dialog RatingCompat;
    /** Whether SignUpDropdownFormActivity$12's button opens its picker (else access$11400). */
    boolean removeOnContextAvailableListener;
    /** The range tags act only while this is empty. */
    List<Object> getDefaultViewModelProviderFactory;
    /** The range tag picked. */
    int setGroupDividerEnabled;

    View birthDatePanel;
    DatePicker birthDatePicker;
    TextView birthDateView;
    View anniversaryPanel;
    DatePicker anniversaryPicker;
    TextView anniversaryView;
    Map<String, String> stateKeys;
    AsyncTask<Void, Void, Object> stateTask;
    int rangeTagCount;
    int rangeTag;
    int rangeKind;
    String rangeLabel;

    /** Loads what goes with a picked state (by its key); no file holds what it loads. */
    class read extends AsyncTask<Void, Void, Object> {
        private final String key;

        read(String key) {
            this.key = key;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return null;
        }
    }

    /** No file holds what this does (the alternative to access$3700 and access$3400). */
    void invokeSuspend() {
    }

    /** No file holds what a range tag's pick refreshes. */
    void IconCompatParcelizer() {
    }

    /** The obfuscator's dispatcher: its members are looked up by number in a table no file holds. */
    static Object create(Object[] args, int first, int second, int third) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }

    static Map<String, String> access$3200(SignUpDropdownFormActivity screen) {
        return screen.stateKeys;
    }

    static void access$4900(SignUpDropdownFormActivity screen, AsyncTask<Void, Void, Object> task) {
        screen.stateTask = task;
    }

    static View access$4300(SignUpDropdownFormActivity screen) {
        return screen.birthDatePanel;
    }

    static DatePicker access$4400(SignUpDropdownFormActivity screen) {
        return screen.birthDatePicker;
    }

    static TextView access$5600(SignUpDropdownFormActivity screen) {
        return screen.birthDateView;
    }

    static View access$4500(SignUpDropdownFormActivity screen) {
        return screen.anniversaryPanel;
    }

    static DatePicker access$4600(SignUpDropdownFormActivity screen) {
        return screen.anniversaryPicker;
    }

    static TextView access$6800(SignUpDropdownFormActivity screen) {
        return screen.anniversaryView;
    }

    static int access$10100(SignUpDropdownFormActivity screen) {
        return screen.rangeTagCount;
    }

    static void access$9800(SignUpDropdownFormActivity screen, int tag) {
        screen.rangeTag = tag;
    }

    static void access$7500(SignUpDropdownFormActivity screen, int kind) {
        screen.rangeKind = kind;
    }

    static String access$10200(SignUpDropdownFormActivity screen) {
        return screen.rangeLabel;
    }

    /** A date panel has closed (birth date); what follows is in no file. */
    static void access$3600(SignUpDropdownFormActivity screen) {
    }

    /** The anniversary has been written; what follows is in no file. */
    static void access$3900(SignUpDropdownFormActivity screen) {
    }

    /** What follows a dropdown pick is in no file. */
    static void access$8900(SignUpDropdownFormActivity screen) {
    }

    /** The next three are what SignUpDropdownFormActivity$12, $13 and $69 go on to; no file holds them. */
    static void access$11400(SignUpDropdownFormActivity screen) {
    }

    static void access$3400(SignUpDropdownFormActivity screen) {
    }

    static void access$3700(SignUpDropdownFormActivity screen) {
    }

    /** The location client has connected; what follows is in no file. */
    static void access$12100(SignUpDropdownFormActivity screen) {
    }
}
