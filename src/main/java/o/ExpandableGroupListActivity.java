package o;

import android.app.Activity;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * A screen of an expandable list, one group open at a time (ExpandableGroupListActivity$17; $18
 * asks the list to refresh before a group opens, $20 keeps the groups from toggling), and of a text
 * cut at three lines with a link to the rest ($12, $16, $19, posted once the text is laid out). No
 * file held the screen itself; written from those pieces' calls, smallest form: no file gives it a
 * view or says what fills the list and the text.
 */
public class ExpandableGroupListActivity extends Activity {
    /** The text the three-line runnables measure and fill. */
    static TextView descriptionView;

    ExpandableListView groupListView;

    private String text;

    /**
     * Cuts the text view at the given lines with the link text after them; no file holds its
     * body.
     */
    static void bud_(ExpandableGroupListActivity screen, TextView view, int maxLines, String linkText,
            boolean more) {
    }

    static String access$2300(ExpandableGroupListActivity screen) {
        return screen.text;
    }

    /** The obfuscator's dispatcher: its members are looked up by number in a table no file holds. */
    static Object values(Object[] args, int first, int second, int third) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }
}
