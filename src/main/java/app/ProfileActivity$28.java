/*
 * Confirm handler for a date panel. It hides the access$3300 panel and copies the access$3400
 * picker's day, month and year into the access$3500 field as MM-dd-yyyy text. It then builds a
 * description from that field's hint followed by its text, and passes it to the reflectively
 * resolved invokeSuspend(View, String, String, boolean) on the access$3600 layout. A set or unset
 * hint string goes with it, depending on the field's state. It finishes with access$2300.
 */
package app;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

class ProfileActivity$28 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$28(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        ProfileActivity.access$3300(this.this$0).setVisibility(View.GONE);
        int tday = ProfileActivity.access$3400(this.this$0).getDayOfMonth();
        int tmonth = ProfileActivity.access$3400(this.this$0).getMonth();
        int tyear = ProfileActivity.access$3400(this.this$0).getYear();
        // The calendar starts from the current moment in the provider's locale; the set calls
        // below replace only the day, month and year.
        Calendar c = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
        c.set(Calendar.DAY_OF_MONTH, tday);
        // DatePicker months are zero-based, the same as Calendar.MONTH, so no offset is applied. A
        // picker month of 0 formats as 01.
        c.set(Calendar.MONTH, tmonth);
        c.set(Calendar.YEAR, tyear);
        ProfileActivity.access$3500(this.this$0).setText("" + new SimpleDateFormat("MM-dd-yyyy", LocaleProvider.getInstance().getLocale()).format(c.getTime()));
        // The unset hint is chosen when the field's text equals the empty string or the field is
        // disabled. Every other case gets the set hint.
        if (ProfileActivity.access$3500(this.this$0).getText().equals("") || !ProfileActivity.access$3500(this.this$0).isEnabled()) {
            RelativeLayout layout = ProfileActivity.access$3600(this.this$0);
            // The hint and text are joined with no separator, so any space between them has to
            // come from the hint string itself.
            String description = ProfileActivity.access$3500(this.this$0).getHint().toString() + ProfileActivity.access$3500(this.this$0).getText().toString();
            String hint = this.this$0.getString(R.string.date_unset_hint);
            try {
                // Looks up the target method once and caches it by key.
                Object method = ReflectionHelper.methodCache.get(-249109174);
                // This key is shared with the other branch and with any other listener that calls
                // invokeSuspend, so whichever runs first fills the cache entry for all of them.
                if (method == null) {
                    method = ((Class) ReflectionHelper.loadClass(TextUtils.indexOf("", "", 0, 0) + 2083, (char) Drawable.resolveOpacity(0, 0), 15 - TextUtils.getTrimmedLength(""))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionHelper.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, layout, description, hint, false);
            } catch (Throwable e) {
                // Unwraps the reflection wrapper so the target's own exception propagates, falling
                // back to the caught throwable when there is no cause.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        } else {
            RelativeLayout layout = ProfileActivity.access$3600(this.this$0);
            String description = ProfileActivity.access$3500(this.this$0).getHint().toString() + ProfileActivity.access$3500(this.this$0).getText().toString();
            String hint = this.this$0.getString(R.string.date_set_hint);
            try {
                // Looks up the target method once and caches it by key.
                Object method = ReflectionHelper.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 2083, (char) Drawable.resolveOpacity(0, 0), Long.compare(SystemClock.elapsedRealtime(), 0L) + 14)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectionHelper.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, layout, description, hint, false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        // Reached after either announcement branch, but skipped when the reflective call throws.
        ProfileActivity.access$2300(this.this$0);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
