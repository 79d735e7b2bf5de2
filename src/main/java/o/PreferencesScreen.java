package o;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

/**
 * A preferences screen of the PreferencesScreen$N listeners, which no file held: four check
 * boxes, each with its label, read out checked or not when changed ($42, $46, $49, $50, after a
 * check through the obfuscator's dispatch); a confirmation dialog that turns the first of two
 * switches on and the second off ($22); a save dialog that sends the choices for the account's card
 * or for the signed-in session ($18, through lookups by number). Written from their calls, smallest
 * form: no file gives it a view (no onCreate) or says what its own methods do, so they are empty.
 */
public class PreferencesScreen extends Activity {
    /** Whether the save dialog goes on ($18). */
    static boolean create;

    CheckBox setOverflowReserved;
    TextView setSupportButtonTintMode;
    CheckBox setExpandedActionViewsExclusive;
    TextView setCheckMarkDrawable;
    CheckBox setMenuCallbacks;
    TextView setTextSize;
    CheckBox setOverflowIcon;
    TextView setButtonDrawable;
    /** The two switches the confirmation dialog sets, and whether it acts. */
    CompoundButton setQueryHint;
    CompoundButton setImeOptions;
    boolean setPopupCallback;
    /** What the save dialog sends the choices through (its methods are looked up by number). */
    Object write;
    /** The order-ahead preferences the save dialog reads a stored value from. */
    PreferencesManager setActionBarHideOffset;

    /** No file holds what this returns (the first value the save dialog sends). */
    String RemoteActionCompatParcelizer() {
        return null;
    }

    /** The obfuscator's dispatcher: its members are looked up by number in a table no file holds. */
    static Object invoke(Object[] args, int first, int second, int third) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }

    /** The next two are values the save dialog sends; no file says what they hold. */
    static String access$2500(PreferencesScreen screen) {
        return null;
    }

    static String access$4700(PreferencesScreen screen) {
        return null;
    }

    /** What the confirmation dialog does first is in no file. */
    static void access$3100(PreferencesScreen screen) {
    }

    /** The save dialog's steps before it sends for the card; no file holds them. */
    static void access$4000(PreferencesScreen screen) {
    }

    static void access$4800(PreferencesScreen screen, String value) {
    }
}
