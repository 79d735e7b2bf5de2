/*
 * Supplies the show-on-confirmation primary and secondary resource ids to its ResourceComponent
 * base, constructed from a Context.
 */
package o;

import android.content.Context;

public class ShowOnConfirmation extends ResourceComponent {
    public ShowOnConfirmation(Context context) {
        super(context);
    }

    @Override
    public int primaryResId() {
        return ResourceIds.Primary.showOnConfirmation;
    }

    @Override
    public int secondaryResId() {
        return ResourceIds.Secondary.showOnConfirmation;
    }
}
