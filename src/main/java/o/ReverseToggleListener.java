/*
 * Click handler for OptionSelectionScreen. When access$4700 reports false, it checks the checkbox
 * fetched with key -857128610, unchecks the one fetched with -302124311, and passes true to
 * access$4400. It then sets descriptions on both option layouts through the reflective
 * invokeSuspend and calls access$3200. Otherwise it only re-checks the first checkbox and
 * refreshes the second layout's description. Views come from OptionSelectionScreen.invoke with
 * constant key pairs plus the current time. The method cache key is shared with AnnotationAdapter
 * and SwitchToggleListener.
 */
package o;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;

class ReverseToggleListener implements android.view.View.OnClickListener {
    final OptionSelectionScreen this$0;

    ReverseToggleListener(OptionSelectionScreen this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        try {
            // The false case does the full switch and returns early; the true case falls through
            // to the shorter refresh at the end.
            if (!OptionSelectionScreen.access$4700(this.this$0)) {
                ((CheckBox) OptionSelectionScreen.invoke(new Object[]{this.this$0}, -857128610, 857128620, (int) System.currentTimeMillis())).setChecked(true);
                ((CheckBox) OptionSelectionScreen.invoke(new Object[]{this.this$0}, -302124311, 302124313, (int) System.currentTimeMillis())).setChecked(false);
                // This runs only after both checkboxes have changed, so a failure in fetching
                // either view leaves the stored flag untouched.
                OptionSelectionScreen.access$4400(this.this$0, true);
                // The current time is truncated to int and passed as the last argument on every
                // fetch.
                RelativeLayout secondLayout = (RelativeLayout) OptionSelectionScreen.invoke(new Object[]{this.this$0}, 560842131, -560842120, (int) System.currentTimeMillis());
                // The second layout's description is the prefix string followed by the second
                // option's label.
                String secondDescription = this.this$0.getResources().getString(R.string.option_description_prefix) + this.this$0.getString(R.string.second_option_label);
                try {
                    Object[] args = {secondLayout, secondDescription, "", false};
                    // If the adapter or the other listener has already resolved this key, the
                    // lookup is skipped; otherwise its arguments are computed from platform
                    // queries.
                    Object method = ClassResolver.methodCache.get(-249109174);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(2083 - TextUtils.indexOf("", ""),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassResolver.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // The target's own exception is surfaced rather than the reflection wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The first layout comes from access$4000 rather than from invoke.
                RelativeLayout firstLayout = OptionSelectionScreen.access$4000(this.this$0);
                // Unlike SwitchToggleListener, this description uses
                // option_description_prefix_alt.
                String firstDescription = this.this$0.getResources().getString(R.string.option_description_prefix_alt) + this.this$0.getString(R.string.first_option_label);
                try {
                    Object[] args = {firstLayout, firstDescription, "", false};
                    Object method = ClassResolver.methodCache.get(-249109174);
                    if (method == null) {
                        int classKey = AndroidCharacter.getMirror('0') + 2035;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ClassResolver.resolveClass(classKey,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassResolver.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // access$3200 runs only after both descriptions are set; the return skips the
                // refresh below.
                OptionSelectionScreen.access$3200(this.this$0);
                return;
            }
            ((CheckBox) OptionSelectionScreen.invoke(new Object[]{this.this$0}, -857128610, 857128620, (int) System.currentTimeMillis())).setChecked(true);
            // Only the second layout's description is refreshed here.
            RelativeLayout secondLayout = (RelativeLayout) OptionSelectionScreen.invoke(new Object[]{this.this$0}, 560842131, -560842120, (int) System.currentTimeMillis());
            String secondDescription = this.this$0.getResources().getString(R.string.option_description_prefix) + this.this$0.getString(R.string.second_option_label);
            try {
                Object[] args = {secondLayout, secondDescription, "", false};
                Object method = ClassResolver.methodCache.get(-249109174);
                if (method == null) {
                    int classKey = View.combineMeasuredStates(0, 0) + 2083;
                    char classChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ClassResolver.resolveClass(classKey, classChar,
                            16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable thrown) {
            // Every failure, including one from invoke or a cast, propagates unchecked to the
            // click dispatcher.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
