/*
 * Consumes a loaded list of option groups: the groups are appended to the results list captured at
 * construction, and an OptionsLoaded message carrying the name and the list is posted to a handler
 * obtained from the outer screen. The static step fields change on each call but affect neither
 * what is appended nor what is posted.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

import io.reactivex.functions.Consumer;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.List;

class ItemOptionsScreen$11 implements Consumer {
    final ItemOptionsScreen this$0;
    final String name;
    final List results;

    ItemOptionsScreen$11(ItemOptionsScreen screen, List list, String str) {
        this.this$0 = screen;
        this.results = list;
        this.name = str;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // counter updates that do not affect the result
        int i2 = stepSeed + 119;
        stepCounter = i2 % 128;
        handleList((List) obj);
        int i4 = stepSeed + 29;
        stepCounter = i4 % 128;
    }

    public void handleList(List<OptionGroup> list) throws Exception {
        // The list is the caller's own, so repeated calls keep adding to the same list rather than
        // replacing its contents.
        this.results.addAll(list);
        Object[] objArr = new Object[]{Integer.valueOf(list.size())};
        TextUtils.indexOf("", "", 0);
        // posts the loaded sections to the screen's handler
        Message.obtain((Handler) ItemOptionsScreen.invoke(new Object[]{this.this$0}, -2136476956, 2136476956, (int) System.currentTimeMillis()), 258, this.this$0.new OptionsLoaded(this.name, list)).sendToTarget();
        int i2 = stepCounter + 105;
        stepSeed = i2 % 128;
    }

    private static int stepSeed = 0;
    private static int stepCounter = 1;
    private static int[] table = {327638736, -1126289332, 1969603610, -460887872, 1436253867, -917674548, 880288777, 1572297972, 426191985, -653885803, 1944098617, 2012413597, 1150586101, 2105228220, 1512864207, -2095783444, -447577220, -1212155040};
}
