/*
 * Handles a click on a form control. It first passes the clicked view to a static method that is
 * looked up by reflection and cached. It then reads the trimmed text of a field, and a flag from
 * access$4100 decides the branch. The branches can call activity helpers, compare the text with
 * the value from FormActivity.dispatch to clear a stored value, or switch selectedMode and jump to
 * step 4. Any throwable is passed on unchecked through rethrow.
 */
package app;

import com.jalvivio.client.android.api.JalvivioAPI;

import com.jalvivio.client.android.app.R;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

class FormActivity$17 implements View.OnClickListener {
    /**
     * Owning activity, set once in the constructor; its private state is read and changed through
     * the access$ helpers.
     */
    final FormActivity activity;

    FormActivity$17(final FormActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                final Object[] values = {view};
                // The click handler is resolved reflectively once and cached
                Object object = Reflector.cache.get(38675618);
                if (object == null) {
                    int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2083;
                    char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    float length = PointF.length(0.0F, 0.0F);
                    // The Method is a public static valueOf(View) on the class that
                    // Reflector.resolveClass returns, which is why invoke below passes null as the
                    // receiver.
                    object = ((Class) Reflector.resolveClass(classId, classKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15)).getMethod("valueOf", View.class);
                    Reflector.cache.put(38675618, object);
                }
                ((Method) object).invoke(null, values);
            }
            catch (Throwable t) {
                final Throwable cause;
                // Method.invoke wraps whatever the target throws in an InvocationTargetException,
                // so the cause is rethrown to pass on the original exception rather than the
                // wrapper.
                if ((cause = t.getCause()) != null) {
                    throw cause;
                }
                throw t;
            }
            final FormActivity settingsActivity = this.activity;
            // Trimming makes whitespace-only input count as empty in every check below.
            final String trim = FormActivity.access$5100(this.activity).getText().toString().trim();
            // Progress shows when the flag is set or the text is non-empty; with the flag clear
            // and empty text, no branch below runs and the click does nothing after the first
            // call.
            if (FormActivity.access$4100(this.activity) || !TextUtils.isEmpty(trim)) {
                settingsActivity.showProgress(settingsActivity.getResources().getString(R.string.progress_title), this.activity.getString(R.string.progress_message));
            }
            if (FormActivity.access$4100(this.activity)) {
                // With the flag set and empty text, progress has already been shown, then
                // access$4200 runs and access$8600 is skipped.
                if (TextUtils.isEmpty(trim)) {
                    FormActivity.access$4200(this.activity);
                    return;
                }
                FormActivity.access$8600(this.activity);
            } else if (!TextUtils.isEmpty(trim)) {
                // Case is ignored in the comparison, so "Abc" and "abc" count as a match and lead
                // to the mode switch below.
                if (!((String) FormActivity.dispatch(new Object[] { this.activity }, 922656585, -922656566, (int) System.currentTimeMillis())).equalsIgnoreCase(trim)) {
                    // When the text differs from a non-empty dispatch result, deleteIdentity is
                    // called on the API object read from a static field, and the view from
                    // access$5200 is then hidden and emptied.
                    if (!TextUtils.isEmpty((String) FormActivity.dispatch(new Object[]{this.activity}, 922656585, -922656566, (int) System.currentTimeMillis()))) {
                        ((JalvivioAPI) ((Class) Reflector.resolveClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2083, (char) (ViewConfiguration.getEdgeSlop() >> 16), 15 - View.getDefaultSize(0, 0))).getField("setHideOnContentScrollEnabled").get(null)).deleteIdentity(this.activity);
                        FormActivity.access$5200(this.activity).setVisibility(View.GONE);
                        FormActivity.access$5200(this.activity).setText("");
                    }
                    // This runs whether or not a stored value was deleted, and the return skips
                    // the mode switch.
                    FormActivity.access$8600(this.activity);
                    return;
                }
                // Toggles the mode: a selectedMode containing "2" becomes "3", and any other
                // becomes "2", so "3" becomes "2".
                if (this.activity.selectedMode.contains("2")) {
                    FormActivity.access$9100(this.activity, "3");
                }
                else {
                    FormActivity.access$9100(this.activity, "2");
                }
                // currentStep is set before refreshStep, so the refresh already sees step 4.
                FormActivity.access$9800(this.activity, 4);
                this.activity.currentStep = 4;
                this.activity.refreshStep();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked throwables pass through
     * without a throws clause; the return type lets callers write throw rethrow(t) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
