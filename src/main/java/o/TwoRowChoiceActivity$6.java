/*
 * Handles a click on one of two choice rows by marking the row behind the CheckBox returned from
 * TwoRowChoiceActivity.valueOf as chosen. When access$2300 reports true, it also clears the
 * access$3800 checkbox, relabels both RelativeLayouts and then makes a final valueOf call.
 * Otherwise it only checks the box and relabels the access$4000 row. Each relabel goes through a
 * static invokeSuspend method found by reflection and kept in
 * ReflectiveLookupCache.PlaybackStateCompat, so later clicks skip the class lookup.
 */
package o;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

/**
 * Click listener tied to one TwoRowChoiceActivity instance. All checkbox, layout and text
 * state is read through that instance's accessors.
 */
class TwoRowChoiceActivity$6
implements View.OnClickListener {
    /**
     * The activity whose views and resources every click reads; it is set once by the constructor.
     */
    final TwoRowChoiceActivity onCreate;

    TwoRowChoiceActivity$6(TwoRowChoiceActivity l) {
        this.onCreate = l;
    }

    @Override
    public void onClick(View view) {
        try {
            // Cache key for the reflected invokeSuspend Method in ReflectiveLookupCache.PlaybackStateCompat.
            // All three lookups share it, so whichever runs first fills the cache, and later
            // clicks reuse that Method without running any lookup again.
            Integer methodKey = -249109174;
            Boolean falseValue = false;
            // The branch depends on activity state at click time, so the same click can update one
            // row or both.
            if (TwoRowChoiceActivity.access$2300(this.onCreate)) {
                ((CheckBox)TwoRowChoiceActivity.valueOf(new Object[]{this.onCreate}, 460443089, -460443079, (int) System.currentTimeMillis())).setChecked(true);
                TwoRowChoiceActivity.access$3800(this.onCreate).setChecked(false);
                ((Boolean)TwoRowChoiceActivity.valueOf(new Object[]{this.onCreate, falseValue}, -1102332405, 1102332408, (int) System.currentTimeMillis())).booleanValue();
                // The chosen row's label starts with the onPictureInPictureModeChanged string, and
                // the other row gets the FocusOwnerImplmodifier1 prefix below. Each row keeps its
                // own suffix: accessinvokelambda5 here, and setTag for the access$3900 row.
                RelativeLayout firstLayout = TwoRowChoiceActivity.access$4000(this.onCreate);
                String firstText = this.onCreate.getResources().getString(AppResourceAliases.string.onPictureInPictureModeChanged) + this.onCreate.getString(AppResourceAliases.string.accessinvokelambda5);
                try {
                    // The array matches the invokeSuspend signature (View, String, String,
                    // boolean); Method.invoke unboxes the Boolean for the primitive parameter.
                    Object[] args = new Object[]{firstLayout, firstText, "", falseValue};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(methodKey);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // getScrollFriction is positive, so the comparison yields 1 and offset is
                        // 2084 - 1 = 2083.
                        int offset = 2084 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char key = (char) KeyEvent.keyCodeFromString("");
                        // complexToFraction of a zero value is 0, so the comparison yields 0 and
                        // the third argument to values is 0 + 15 = 15.
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The Method is later invoked with a null receiver, so the invokeSuspend
                        // found here has to be static.
                        method = ((Class) ReflectiveLookupCache.values(offset, key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        // The Method is stored only after getMethod succeeds; if the lookup
                        // throws, nothing is cached and the next click tries again.
                        ReflectiveLookupCache.PlaybackStateCompat.put(methodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    // Method.invoke wraps anything thrown by invokeSuspend in
                    // InvocationTargetException, so its cause is rethrown instead; a throwable
                    // with no cause is rethrown unchanged.
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
                // The row that was not chosen gets the FocusOwnerImplmodifier1 prefix and keeps
                // its setTag suffix.
                RelativeLayout secondLayout = TwoRowChoiceActivity.access$3900(this.onCreate);
                String secondText = this.onCreate.getResources().getString(AppResourceAliases.string.FocusOwnerImplmodifier1) + this.onCreate.getString(AppResourceAliases.string.setTag);
                try {
                    Object[] args = new Object[]{secondLayout, secondText, "", falseValue};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(methodKey);
                    if (method == null) {
                        int offset = 2083 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        char key = (char) View.combineMeasuredStates(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectiveLookupCache.values(offset, key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(methodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
                // This runs only after both rows are relabeled, as the last step of the two-row
                // path.
                TwoRowChoiceActivity.valueOf(new Object[]{this.onCreate}, -294383014, 294383020, (int) System.currentTimeMillis());
            } else {
                ((CheckBox)TwoRowChoiceActivity.valueOf(new Object[]{this.onCreate}, 460443089, -460443079, (int) System.currentTimeMillis())).setChecked(true);
                // On this path only the access$4000 row is relabeled, and the access$3800 checkbox
                // is left as it was.
                RelativeLayout layout = TwoRowChoiceActivity.access$4000(this.onCreate);
                String text = this.onCreate.getResources().getString(AppResourceAliases.string.onPictureInPictureModeChanged) + this.onCreate.getString(AppResourceAliases.string.accessinvokelambda5);
                try {
                    Object[] args = new Object[]{layout, text, "", falseValue};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(methodKey);
                    if (method == null) {
                        // Gravity.getAbsoluteGravity(0, 0) is 0, so the third argument is 15 - 0 =
                        // 15.
                        method = ((Class) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getTouchSlop() >> 8), (char) Drawable.resolveOpacity(0, 0), 15 - Gravity.getAbsoluteGravity(0, 0))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(methodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    throw cause != null ? cause : failure;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves onClick as the same object instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
