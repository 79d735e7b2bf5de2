/*
 * Handles the submit click. It reports a submit event with the text of a view fetched through
 * FormActivity.dispatch. When access$4100 returns false, it records a value through access$9100
 * and access$9800, sets resultCode to 4, refreshes the views and shows the policy error message.
 * Resource strings with a fixed prefix are decoded by decodeString before display, and the message
 * view is then passed to a static bBO_ method found by reflection and cached in
 * ClassResolver.methodCache. The static counters choose which of two paths onClick takes.
 */
package app;

import com.jalvivio.client.android.app.R;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * Listener class for the Submit Button Click
 */
class SubmitClickListener implements View.OnClickListener {
    /**
     * counterA and counterB are shared by every instance and rewritten on each click; counterA
     * starts at 0, which decides the path of the first click.
     */
    private static int counterA = 0;
    /**
     * XOR key for decodeString; as a byte, -3 is 0xFD in two's complement.
     */
    private static byte decodeKey = -3;
    private static int counterB = 1;

    final FormActivity owner;

    /**
     * Constructor class for SubmitClickListener
     */
    SubmitClickListener(FormActivity trustManager) {
        owner = trustManager;
    }

    @Override
    public void onClick(View v) {
        try {
            // On the first click counterA is 0, so next is 85 and counterB becomes 85; 85 is odd,
            // so the reporting path below runs.
            int next = counterA + 85;
            counterB = next % 128;
            if (next % 2 != 0) {
                FormActivity activity = owner;
                activity.reportEvent(activity.getResources()
                                .getString(R.string.submit_event_name),
                        ((TextView) FormActivity.dispatch(new Object[]{owner},
                                -1194429658, 1194429676, (int) System.currentTimeMillis())).
                                getText().toString());
                if (!FormActivity.access$4100(owner)) {
                    int step;
                    // The literal passed to access$9100 is 2 when exactly three policy checks are
                    // held and 3 for any other count, including zero.
                    if (owner.policyChecks.
                            size() == 3) {
                        // Continuing the first click: mixed is 85 + 73 = 158, so counterA becomes
                        // 30; step is then 95, so counterB becomes 95.
                        int mixed = counterB + 73;
                        counterA = mixed % 128;
                        int mixedParity = mixed % 2;
                        FormActivity.access$9100(owner,
                                "2");
                        step = counterA + 65;
                        counterB = step % 128;
                    } else {
                        FormActivity.access$9100(owner,
                                "3");
                        step = counterB + 29;
                        counterA = step % 128;
                    }
                    int stepParity = step % 2;
                    FormActivity.access$9800(owner,
                            4);
                    owner.resultCode = 4;
                    owner.updateViews();
                    // show the message from the resources on the text view
                    TextView messageView = (TextView) FormActivity.dispatch(new Object[]{owner}, -1194429658,
                            1194429676, (int) System.currentTimeMillis());
                    int messageRes = R.string.policy_error_message;
                    Context context = messageView.getContext();
                    String message = context.getString(messageRes);
                    CharSequence text = message;
                    // prefixed resource strings are decoded, keeping any spans of the resource text
                    if (message.startsWith("&(&&")) {
                        Object[] decoded = new Object[1];
                        decodeString(message.substring(4), decoded);
                        message = ((String) decoded[0]).intern();
                        text = message;
                        CharSequence styled = context.getText(messageRes);
                        // Spans of the styled resource text are copied onto the decoded text over
                        // the range from 0 to the decoded length, so its styling carries over.
                        if (styled instanceof Spanned) {
                            SpannableString spannable = new SpannableString(text);
                            TextUtils.copySpansFrom((SpannedString) styled, 0, message.length(), Object.class,
                                    spannable, 0);
                            text = spannable;
                        }
                    }
                    messageView.setText(text);
                    TextView target = (TextView) FormActivity.dispatch(new Object[]{owner}, -1194429658,
                            1194429676, (int) System.currentTimeMillis());
                    try {
                        // The two middle arguments are null and stand in the FocusTarget and
                        // Button slots of the lookup signature.
                        Object[] args = {target, null, null, 40};
                        Object method = ClassResolver.methodCache.get(-1081569992);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2083;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ClassResolver.resolve(classIndex,
                                    (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                    14 - android.os.Process.getGidForName("")))
                                    .getMethod("bBO_", TextView.class, FocusTarget.class, Button.class,
                                            int.class);
                            ClassResolver.methodCache.put(-1081569992, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // The cause of the wrapping InvocationTargetException is rethrown so that
                        // the helper's own exception surfaces.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The reporting path returns here whether or not access$4100 held; the lines below
                // run only when next is even.
                return;
            }
            FormActivity activity = owner;
            activity.reportEvent(activity.getResources()
                            .getString(R.string.submit_event_name),
                    ((TextView) FormActivity.dispatch(new Object[]{owner},
                            -1194429658, 1194429676, (int) System.currentTimeMillis())).
                            getText().toString());
            FormActivity.access$4100(owner);
            // this path ends in a NullPointerException
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            // Any throwable leaves onClick unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Base64-decodes the input with the default flags, reverses the byte order, XORs each byte
     * with decodeKey and stores the UTF-8 string in buf[0]. For example, bytes 0x01 0x02 become
     * 0x02 0x01 and then 0xFF 0xFC. An empty input yields an empty string.
     */
    private void decodeString(String stringToBeMasked, Object[] buf)
    {
      {
        byte [] arr = Base64.decode(stringToBeMasked, 0x0);
        byte [] base = new byte[arr.length];
        for (int i = 0; i < arr.length; i++) {base[i] = ( byte)(arr[arr.
                                                                    length - i - 1] ^ (int)decodeKey);}
          buf[0] = new String(base, StandardCharsets.UTF_8);
      }
  
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast is never checked, so the original throwable propagates without being
        // declared.
        throw (T) thrown;
    }

}
