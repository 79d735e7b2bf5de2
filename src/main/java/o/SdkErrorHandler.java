/*
 * Function callback for an SdkError that reads two string resources and decodes each one that
 * starts with a four-character marker. If reading fails or either string is empty, it returns null
 * at once. Otherwise it runs Firebase messaging calls and a reflected static method called with an
 * empty string, and ignores any Exception they throw. Every normal return yields null, and the
 * static counters change only as a side effect.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import com.radiusnetworks.flybuy.sdk.data.common.SdkError;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class SdkErrorHandler implements SingleArgFunction {
    /**
     * flowCounter and flowSeed are set from each other modulo 128 in valueOf; neither value
     * decides which path valueOf takes.
     */
    private static int flowCounter = 1;
    private static byte xorKey = -3;
    private static int flowSeed;
    // Decodes a Base64 string whose bytes are reversed and XOR-ed with the key
    private void decodeString(String str, Object[] out) {
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which the
        // catch in valueOf turns into a null return.
        byte[] decoded = Base64.decode(str, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Output byte i comes from input byte length-1-i, so with 3 decoded bytes result[0]
            // uses decoded[2] and result[2] uses decoded[0].
            result[i] = (byte) (decoded[(decoded.length - 1) - i] ^ xorKey);
        }
        // out is a one-slot holder that the caller reads back, so it must have length at least 1.
        out[0] = new String(result, StandardCharsets.UTF_8);
    }

    final Activity activity;
    public SdkErrorHandler(Activity activity) {
        this.activity = activity;
    }
    @Override
    public Object invoke(Object p1) {
        // The argument is cast to SdkError; any other type throws ClassCastException.
        return valueOf((SdkError) p1);
    }

    public VoidResult valueOf(SdkError input) {
        try {
            String senderId;
            readResources: {
                try {
                    String appId = this.activity.getResources().getString(R.MediaMetadataCompat.setInteractionEnabled);
                    // A string with the marker has those four characters dropped and the rest
                    // decoded, while any other string is used as stored; intern() returns the
                    // pooled copy.
                    if (appId.startsWith("&(&&")) {
                        String encoded = appId.substring(4);
                        Object[] out = new Object[1];
                        decodeString(encoded, out);
                        appId = ((String) out[0]).intern();
                    }
                    // An empty first string ends the call before the second resource is read.
                    if (TextUtils.isEmpty(appId)) {
                        return null;
                    }
                    senderId = this.activity.getResources().getString(R.MediaMetadataCompat.setWrapMode);
                    if (!senderId.startsWith("&(&&")) {
                        // An unmarked second string skips decoding and the counter update below
                        // and goes straight to the emptiness check.
                        break readResources;
                    }
                    String encoded = senderId.substring(4);
                    Object[] out = new Object[1];
                    decodeString(encoded, out);
                    senderId = ((String) out[0]).intern();
                } catch (Exception e) {
                    // Any Exception while reading or decoding the resources, such as a missing
                    // resource, ends the call with null.
                    return null;
                }
                int i5 = flowSeed + 123;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
            }
            try {
                // TextUtils.isEmpty treats null and "" alike.
                if (TextUtils.isEmpty(senderId)) {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
            int i3 = flowCounter + 63;
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
            try {
                // The Firebase calls and the reflected call share one try, so the first Exception
                // skips the rest. A Throwable that is not an Exception, such as an Error, reaches
                // the outer handler and is rethrown.
                com.google.firebase.messaging.FirebaseMessaging.invoke().valueOf();
                try {
                    Object[] args = {""};
                    Object method = ReflectionBridge.methodCache.get(1141532932);
                    if (method == null) {
                        int classKey = 2083 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char classChar = (char) View.resolveSize(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // The third argument is the sign of the scroll friction (-1, 0 or 1) plus
                        // 14, and the found Method is cached under a fixed key.
                        method = ((Class) ReflectionBridge.values(classKey, classChar, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14)).getMethod("IconCompatParcelizer", String.class);
                        ReflectionBridge.methodCache.put(1141532932, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                com.google.firebase.messaging.FirebaseMessaging.invoke().MediaBrowserCompatCustomActionResultReceiver();
            } catch (Exception e) {
                // Failures of the messaging calls are ignored
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
