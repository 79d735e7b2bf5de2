package o;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * A screen of two options, one checked at a time, each on its row: SwitchToggleListener moves the
 * choice to the first, ReverseToggleListener to the second, and each reads out both rows. No file
 * held the screen itself; written from those listeners' calls, smallest form. The boxes and the
 * second row they reach through the obfuscator's dispatch, which fails as the lookups by number do;
 * no file gives the screen a view.
 */
public class OptionSelectionScreen extends Activity {
    private boolean secondSelected;
    private RelativeLayout firstRow;

    static boolean access$4700(OptionSelectionScreen screen) {
        return screen.secondSelected;
    }

    static void access$4400(OptionSelectionScreen screen, boolean secondSelected) {
        screen.secondSelected = secondSelected;
    }

    static RelativeLayout access$4000(OptionSelectionScreen screen) {
        return screen.firstRow;
    }

    /** What follows a change of option is in no file. */
    static void access$3200(OptionSelectionScreen screen) {
    }

    /** The obfuscator's dispatcher: its members are looked up by number in a table no file holds. */
    static Object invoke(Object[] args, int first, int second, int third) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }
}
