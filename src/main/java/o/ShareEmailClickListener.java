/*
 * Opens an email draft when clicked, after clearing an alert setting through a reflected helper,
 * then cancels the dialog. Recipient, subject and body come from string resources, and any subject
 * or body text starting with a fixed marker is decoded first. Among activities able to handle the
 * intent, one whose package or class name looks like Gmail becomes the explicit target; otherwise
 * the intent stays implicit.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Html;
import android.util.Base64;
import android.view.View;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

public class ShareEmailClickListener implements View.OnClickListener {
    private final Activity activity;
    private final AlertDialog dialog;

    public ShareEmailClickListener(Activity ctx, AlertDialog dialog) {
        this.activity = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent emailIntent = new Intent("android.intent.action.SEND");
            emailIntent.setType("text/Plain");
            Context appContext = activity.getApplicationContext();
            ResolveInfo gmailResolver = null;
            // Sets "shouldShowAlert" to "false" through a method looked up by name on a runtime-loaded class
            try {
                Object method = ReflectionRegistry.methodCache.get(430135304);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.loadClass(2083, (char) 0, 15))
                            .getMethod("create", Context.class, String.class, String.class);
                    ReflectionRegistry.methodCache.put(430135304, method);
                }
                ((Method) method).invoke(null, appContext, "shouldShowAlert", "false");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // EXTRA_EMAIL needs a String array, here holding the single receiver address from
            // resources.
            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getResources().getString(R.string.appreview_feedback_receiver_emailid)});
            String string = activity.getResources().getString(R.string.appreview_feedback_email_subject);
            // Text starting with the four-character marker is replaced by decoding what follows
            // it; other text is used as is.
            if (string.startsWith("&(&&")) {
                seed = (lastSeed + 57) % 128;
                if (seed % 2 != 0) {
                    Object[] decoded = new Object[1];
                    decodeString(string.substring(4), decoded);
                    ((String) decoded[0]).intern();
                    throw null;
                }
                Object[] decoded = new Object[1];
                decodeString(string.substring(4), decoded);
                string = ((String) decoded[0]).intern();
                lastSeed = (seed + 25) % 128;
                boolean b = lastSeed % 2 != 0;
            }
            emailIntent.putExtra("android.intent.extra.SUBJECT", string);
            String string2 = activity.getString(R.string.appreview_feedback_email_body);
            // The body follows the same marker rule before being converted from HTML.
            if (string2.startsWith("&(&&")) {
                Object[] decoded = new Object[1];
                decodeString(string2.substring(4), decoded);
                string2 = ((String) decoded[0]).intern();
            }
            // Html.fromHtml turns the body's markup into styled text, so the extra holds a
            // CharSequence rather than the raw string.
            emailIntent.putExtra("android.intent.extra.TEXT", Html.fromHtml(string2));
            // Each matching handler is checked; if several match, the last one in the list wins.
            Iterator it = activity.getPackageManager().queryIntentActivities(emailIntent, 0).iterator();
            while (it.hasNext()) {
                lastSeed = (seed + 93) % 128;
                boolean b = lastSeed % 2 != 0;
                ResolveInfo resolveInfo = (ResolveInfo) it.next();
                // A package ending in .gm, or an activity name containing gmail in any letter
                // case, marks the preferred handler.
                if (resolveInfo.activityInfo.packageName.endsWith(".gm") || resolveInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                    gmailResolver = resolveInfo;
                }
            }
            if (gmailResolver != null) {
                emailIntent.setClassName(gmailResolver.activityInfo.packageName, gmailResolver.activityInfo.name);
            }
            // If no activity can handle the intent, startActivity throws, so the dialog below
            // stays open.
            activity.startActivity(emailIntent);
            dialog.cancel();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Base64-decodes the input, reverses the byte order while XORing each byte with key, and
     * stores the UTF-8 string in array[0]; for decoded bytes b0 b1 b2 the result bytes are b2^key,
     * b1^key, b0^key.
     */
    private void decodeString(final String s, final Object[] array) {
        final byte[] decode = Base64.decode(s, 0);
        final byte[] array2 = new byte[decode.length];
        for (int i = 0; i < decode.length; ++i) {
            array2[i] = (byte)(decode[decode.length - i - 1] ^ ShareEmailClickListener.key);
        }
        array[0] = new String(array2, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * seed and lastSeed are recomputed from each other modulo 128, so both stay between 0 and 127.
     */
    private static int seed;

    private static int lastSeed = 1;

    private static byte key = -3;

}
