/*
 * Click listener that flips a CheckBox kept in the static field "removeOnNewIntentListener". The
 * field belongs to a class that ReflectiveLookupCache.values returns for computed arguments.
 * Nothing is cached here: every access looks up the class and reads the field again. The activity
 * is used only to load the content-description strings.
 */
package o;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

public class DetectionInfo$8 implements View.OnClickListener {
    final Activity activity;

    public DetectionInfo$8(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            // Toggles the reflectively resolved check box and updates its content description.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The checked state is read once, and the branch taken decides both the new state and
            // which description resource is applied. Checked becomes unchecked with the unchecked
            // description; otherwise the box becomes checked with the checked description.
            if (((CheckBox) ((Class) ReflectiveLookupCache.values((complexToFraction > 0.0F ? 1
                    : complexToFraction == 0.0F ? 0 : -1) + 2083,
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                    15 - (KeyEvent.getMaxKeyCode() >> 16))).getField("removeOnNewIntentListener").get(null)).isChecked()) {
                ((CheckBox) ((Class) ReflectiveLookupCache.values((android.os.Process.myTid() >> 22) + 2083,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), KeyEvent.keyCodeFromString("") + 15))
                        .getField("removeOnNewIntentListener").get(null)).setChecked(false);
                // The arguments for this lookup are computed before the cast chain.
                int lookupKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2083;
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((CheckBox) ((Class) ReflectiveLookupCache.values(lookupKey,
                        (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                        16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getField("removeOnNewIntentListener").get(null))
                        .setContentDescription(this.activity.getResources()
                        .getString(ResourceIds.MediaMetadataCompat.uncheckedDescription));
            }
            else {
                ((CheckBox) ((Class) ReflectiveLookupCache.values((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2083,
                        (char) View.getDefaultSize(0, 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                        .getField("removeOnNewIntentListener").get(null)).setChecked(true);
                ((CheckBox) ((Class) ReflectiveLookupCache.values(2083 - Drawable.resolveOpacity(0, 0),
                        (char) TextUtils.getOffsetBefore("", 0), 15 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getField("removeOnNewIntentListener").get(null))
                        .setContentDescription(this.activity.getResources()
                        .getString(ResourceIds.MediaMetadataCompat.checkedDescription));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
