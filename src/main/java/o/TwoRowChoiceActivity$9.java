/*
 * Handles a click on the row behind the access$3800 CheckBox. When access$2300 reports false, it
 * checks that box, clears the box returned by valueOf and passes true to the valueOf call that
 * TwoRowChoiceActivity$6 passes false to. It then relabels both rows and makes a closing valueOf
 * call. Otherwise it checks the box and relabels only the access$3900 row. Relabeling uses the
 * same reflective invokeSuspend lookup under the same cache key as TwoRowChoiceActivity$6, so a
 * Method cached by either listener serves both.
 */
package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

/**
 * Mirror of TwoRowChoiceActivity$6 with the checkboxes swapped. It checks access$3800 and
 * passes true where that listener passes false.
 */
class TwoRowChoiceActivity$9
implements View.OnClickListener {
    /**
     * The owning activity; every checkbox, layout and string is read through it.
     */
    final TwoRowChoiceActivity onCreate;

    TwoRowChoiceActivity$9(TwoRowChoiceActivity l) {
        this.onCreate = l;
    }

    @Override
    public void onClick(View view) {
        try {
            // This is the same key as in TwoRowChoiceActivity$6, so both listeners fill and read
            // one cache entry.
            Integer methodKey = -249109174;
            Boolean falseValue = false;
            // The condition is negated relative to TwoRowChoiceActivity$6: the full two-row update
            // runs when access$2300 is false.
            if (!TwoRowChoiceActivity.access$2300(this.onCreate)) {
                TwoRowChoiceActivity.access$3800(this.onCreate).setChecked(true);
                ((CheckBox)TwoRowChoiceActivity.valueOf(new Object[]{this.onCreate}, 460443089, -460443079, (int) System.currentTimeMillis())).setChecked(false);
                ((Boolean)TwoRowChoiceActivity.valueOf(new Object[]{this.onCreate, Boolean.valueOf(true)}, -1102332405, 1102332408, (int) System.currentTimeMillis())).booleanValue();
                // Here access$3900 is the chosen row, so it gets the onPictureInPictureModeChanged
                // prefix. Its suffix stays setTag, the same as when the other listener labels it.
                RelativeLayout firstLayout = TwoRowChoiceActivity.access$3900(this.onCreate);
                String firstText = this.onCreate.getResources().getString(AppResourceAliases.string.onPictureInPictureModeChanged) + this.onCreate.getString(AppResourceAliases.string.setTag);
                try {
                    Object[] args = new Object[]{firstLayout, firstText, "", falseValue};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(methodKey);
                    if (method == null) {
                        int offset = 2083 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        // The packed position for child 0 of group 0 has its top type bit set, so
                        // it is negative and the second argument becomes -1 + 1 = 0.
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectiveLookupCache.values(offset, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), 15 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        // The Method is cached only once getMethod returns; a failed lookup leaves
                        // the entry empty.
                        ReflectiveLookupCache.PlaybackStateCompat.put(methodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    // This unwraps InvocationTargetException so the exception thrown inside
                    // invokeSuspend reaches the caller directly.
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
                // The unselected access$4000 row takes the FocusOwnerImplmodifier1 prefix and
                // keeps its accessinvokelambda5 suffix.
                RelativeLayout secondLayout = TwoRowChoiceActivity.access$4000(this.onCreate);
                String secondText = this.onCreate.getResources().getString(AppResourceAliases.string.FocusOwnerImplmodifier1) + this.onCreate.getString(AppResourceAliases.string.accessinvokelambda5);
                try {
                    Object[] args = new Object[]{secondLayout, secondText, "", falseValue};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(methodKey);
                    if (method == null) {
                        // Color.argb(0, 0, 0, 0), Color.blue(0) and TextUtils.indexOf("", "") are
                        // each 0, which gives the arguments 2083, 0 and 15.
                        method = ((Class) ReflectiveLookupCache.values(2083 - Color.argb(0, 0, 0, 0), (char) Color.blue(0), 15 - TextUtils.indexOf("", ""))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(methodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
                // This closing call is made only on the two-row path, after both relabels succeed.
                TwoRowChoiceActivity.valueOf(new Object[]{this.onCreate}, -294383014, 294383020, (int) System.currentTimeMillis());
            } else {
                // Only the access$3800 box is set here; the valueOf checkbox and the access$4000
                // row are left untouched.
                TwoRowChoiceActivity.access$3800(this.onCreate).setChecked(true);
                RelativeLayout layout = TwoRowChoiceActivity.access$3900(this.onCreate);
                String text = this.onCreate.getResources().getString(AppResourceAliases.string.onPictureInPictureModeChanged) + this.onCreate.getString(AppResourceAliases.string.setTag);
                try {
                    Object[] args = new Object[]{layout, text, "", falseValue};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(methodKey);
                    if (method == null) {
                        // AndroidCharacter.getMirror('0') returns '0' (48) because digits have no
                        // mirror, so the first argument is 2131 - 48 = 2083.
                        method = ((Class) ReflectiveLookupCache.values(2131 - AndroidCharacter.getMirror('0'), (char) (ViewConfiguration.getLongPressTimeout() >> 16), 15 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(methodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable, checked or not, propagates out of onClick without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is erased, the same object is thrown without any wrapper.
        throw (T) thrown;
    }
}
