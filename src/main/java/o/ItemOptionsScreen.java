package o;

import android.app.Activity;
import android.widget.EditText;

import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

import java.util.List;

/**
 * An order-ahead item's options screen, written from its ItemOptionsScreen$N pieces' calls (no
 * file held it): a price selector whose two choices each set the unit price and the total (unit
 * price times the quantity typed, 1 when it is no number) ($1); option groups kept when they have
 * options ($4) and no option conditions ($2), passed on unchanged ($3); loaded groups appended to
 * the results and posted with their name as message 258 to the screen's handler ($11), which is
 * reached through the obfuscator's dispatch by number. Its onCreate, layout, the prices and where
 * the groups come from are in no file.
 */
public class ItemOptionsScreen extends Activity {

    double unitPrice;
    EditText quantityInput;
    double firstPrice;
    double secondPrice;
    double total;

    static double access$3500(ItemOptionsScreen screen) {
        return screen.firstPrice;
    }

    static double access$3900(ItemOptionsScreen screen) {
        return screen.secondPrice;
    }

    static void access$4100(ItemOptionsScreen screen, double total) {
        screen.total = total;
    }

    // The obfuscator's dispatch by number over its tables, which no file holds: it decodes nothing
    // and fails as the lookups by number do.
    static Object invoke(Object[] args, int first, int second, int third) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }

    /** The option groups loaded under a name, as message 258 carries them. */
    class OptionsLoaded {
        final String name;
        final List<OptionGroup> groups;

        OptionsLoaded(String name, List<OptionGroup> groups) {
            this.name = name;
            this.groups = groups;
        }
    }
}
