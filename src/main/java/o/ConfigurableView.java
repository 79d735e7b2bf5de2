/*
 * Both constructors set orientation 1, then add a spacing of 2, a divider and a spacing of 1, in
 * that order.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class ConfigurableView extends BaseView {
    public ConfigurableView() {
        this.setup();
    }

    public ConfigurableView(final Context context, final AttributeSet set) {
        super(context, set);
        this.setup();
    }

    private void setup() {
        this.setOrientation(1);
        this.addItem(new Spacing(2)).addItem(new Divider()).addItem(new Spacing(1));
    }
}
