package o;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

/**
 * The screen of the TwoRowChoiceActivity$6/$9 listeners, which no file held: only what
 * they call. Two rows, each with its check box, of which one is chosen at a time: a row's tap
 * checks its box, clears the other's when the other was chosen, and speaks each changed row's
 * state with its label. Its onCreate and layout are in no file; the first row's check box, the
 * choice's setter and what follows a change go through the obfuscator's dispatch by number.
 */
public class TwoRowChoiceActivity extends Activity {

    private boolean secondChosen;
    private CheckBox secondCheckBox;
    private RelativeLayout firstRow;
    private RelativeLayout secondRow;

    static boolean access$2300(TwoRowChoiceActivity screen) {
        return screen.secondChosen;
    }

    static CheckBox access$3800(TwoRowChoiceActivity screen) {
        return screen.secondCheckBox;
    }

    static RelativeLayout access$3900(TwoRowChoiceActivity screen) {
        return screen.secondRow;
    }

    static RelativeLayout access$4000(TwoRowChoiceActivity screen) {
        return screen.firstRow;
    }

    // The obfuscator's dispatch by number over its tables, which no file holds: it decodes nothing
    // and fails as the lookups by number do.
    static Object valueOf(Object[] args, int first, int second, int third) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }
}
