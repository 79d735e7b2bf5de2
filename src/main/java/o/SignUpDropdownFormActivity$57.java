/*
 * Item-click handler for a sign-up dropdown popup. It closes the popup, calls a static method
 * found by reflection with the chosen text, and shows the choice in the target TextView. It then
 * records the chosen position on the activity under the field named by val$headers. For "State" it
 * may also start a background task with a value looked up from the chosen text. A final activity
 * call runs after every selection that throws nothing.
 */
package o;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

class SignUpDropdownFormActivity$57 implements AdapterView.OnItemClickListener {

    SignUpDropdownFormActivity$57(final SignUpDropdownFormActivity screen, final List items, final TextView textView, final String val$headers) {
        this.this$0 = screen;
        this.val$items = items;
        this.val$txtView = textView;
        this.val$headers = val$headers;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, final int n, final long n2) {
        try {
            ((PopupWindow) SignUpDropdownFormActivity.create(new Object[]{this.this$0}, 304647729, -304647707, (int) System.currentTimeMillis())).dismiss();
            // The list must hold strings, or this cast throws and the exception is rethrown by
            // sneakyThrow.
            final String s = (String) this.val$items.get(n);
            // Stays null when access$3200 returns no map or the map has no entry for s. The State
            // branch then passes null to read.
            String val$res = null;
            if (SignUpDropdownFormActivity.access$3200(this.this$0) != null) {
                val$res = SignUpDropdownFormActivity.access$3200(this.this$0).get(s);
            }
            // The target method is resolved once and cached by its key
            try {
                // The argument order follows the View, String, String, boolean signature looked up
                // below. The second argument is setMenuCallbacks, a space, then the chosen text.
                final Object[] args = {this.this$0.addOnContextAvailableListener, this.this$0.setMenuCallbacks + " " + s, "", false};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                if (method == null) {
                    final int n1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2083;
                    final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    final float length = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectiveLookupCache.values(n1, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                // Reflection wraps the target's exceptions, so the cause is rethrown to surface
                // the original. A throwable without a cause is rethrown unchanged, and the text
                // and field updates below are then skipped.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            this.val$txtView.setText(s);
            this.val$txtView.setTextColor(this.this$0.getResources().getColor(ResourceIdAliases.invoke.addContentView));
            // These checks are not chained with else, but the header strings all differ, so at
            // most one branch runs. Each branch stores position n and clears its matching flag;
            // for example, picking the third row stores 2.
            if (this.val$headers.equalsIgnoreCase("Salutation")) {
                this.this$0.ComponentActivity4 = n;
                this.this$0.setOverlayMode = false;
            }
            if (this.val$headers.equalsIgnoreCase("isBirthMonth")) {
                this.this$0.removeOnTrimMemoryListener = n;
                this.this$0.MediaDescriptionCompat = false;
            }
            if (this.val$headers.equalsIgnoreCase("State")) {
                this.this$0.OnBackPressedDispatcherLifecycleOnBackPressedCancellable = n;
                this.this$0.setPopupTheme = false;
                // This only happens when the boolean resource is true. A non-empty choice starts
                // read with val$res and passes the running task to access$4900. An empty choice
                // clears reportFullyDrawn and calls create instead.
                if (this.this$0.getResources().getBoolean(ResourceIdAliases.create.getFullyDrawnReporter)) {
                    if (s != null && !s.equals("")) {
                        SignUpDropdownFormActivity.access$4900(this.this$0, this.this$0.new read(val$res).execute(new Void[0]));
                    } else {
                        this.this$0.reportFullyDrawn = null;
                        SignUpDropdownFormActivity.create(new Object[]{this.this$0}, -188702254, 188702280, (int) System.currentTimeMillis());
                    }
                }
            }
            if (this.val$headers.equalsIgnoreCase("Country")) {
                this.this$0.startActivityForResult = n;
                this.this$0.addOnConfigurationChangedListener = false;
            }
            if (this.val$headers.equalsIgnoreCase("favoriteStore")) {
                this.this$0.ComponentActivity3 = n;
                this.this$0.invalidateMenu = false;
            }
            if (this.val$headers.equalsIgnoreCase("hintQuestion")) {
                this.this$0.ComponentActivity5 = n;
                this.this$0.onCreate = false;
            }
            if (this.val$headers.equalsIgnoreCase("customQuestions")) {
                this.this$0.startIntentSenderForResult = n;
                this.this$0.addOnPictureInPictureModeChangedListener = false;
            }
            // Runs for every header, including ones that match no branch.
            SignUpDropdownFormActivity.access$8900(this.this$0);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    final SignUpDropdownFormActivity this$0;

    final List val$items;

    final TextView val$txtView;

    final String val$headers;
}
