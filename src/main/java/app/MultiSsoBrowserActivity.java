/*
 * Hosts a web view whose start URL is built from string resources chosen by the "multi_sso" intent
 * extra, with header buttons whose presence depends on boolean resources and on whether a session
 * reports being signed in. attachBaseContext runs first and obtains two result arrays, each read
 * from static holder fields or recomputed and stored together with a clock reading. After that,
 * onCreate applies the theme, reads the sign-in state, restores any saved session, wires the
 * buttons and web view, and starts LoadUrlTask. LoadUrlTask makes a check on the UI thread,
 * assembles the URL on a worker thread and loads it back on the UI thread. Resource strings that
 * begin with a four-character marker pass through decodeString, which Base64-decodes, reverses and
 * XORs them. Reflected methods are looked up in ReflectionHelper.cache by integer key and resolved
 * only when absent, and failures from reflective calls are unwrapped to their cause and rethrown
 * unchecked through sneakyThrow.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.Toolbar;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, which supplies frameLayout, titleTextView, currentPosition and setActivity
 * as used here. onCreate writes signedIn before calling setupButtons because several button
 * branches read that field.
 */
public class MultiSsoBrowserActivity extends BaseActivity{

    /**
     * Seed passed, together with each character position, to the reflected decoder in
     * decryptCharArray. initKeys assigns it during class initialization, so it is set before any
     * instance exists.
     */
    private static long longKey;

    /**
     * Source table for decryptCharArray, which reads it at offset + index for each output
     * character. offset + length therefore must not exceed its size, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] charKeys;

    /**
     * setupButtons assigns this only on the toggle-button path, and toggleButtonHolder reads it.
     * Because it is static, every instance of this activity shares it, and it keeps the last
     * assigned view.
     */
    private static ToggleButton toggleButton;
    /**
     * Byte source for decodeBytesB, which reads it forward from position offset * 3 + 4, one byte
     * per output character after the first.
     */
    private static final byte[] encodedMethodNames = {};
    private static final int encodedMethodNamesSeed;
    /**
     * decryptCharArray advances this counter and charCounterB with sums reduced modulo 128, and
     * branches on the parity of charCounterA + 93 for each copied character.
     */
    private static int charCounterA;
    private static int charCounterB;
    /**
     * Byte source for decodeBytesA. attachBaseContext also reads its entries at index 4 and index
     * 20 to derive the length, offset and start-value arguments it passes to decodeBytesA, so the
     * array must have at least 21 entries for those paths.
     */
    private static final byte[] encodedNames;
    private static final int encodedNamesSeed;
    /**
     * Many methods share this counter and decodeIndexA. Each update has the form X = (Y +
     * constant) % 128, so with non-negative starting values both stay in 0..127. For example, 120
     * + 15 = 135 becomes 7.
     */
    private static int decodeIndexB;
    private static int decodeIndexA;
    /**
     * XOR mask the outer decodeString applies to every byte. As a byte, -3 is 0xFD, so a reversed
     * byte 0x41 becomes 0xBC.
     */
    private static byte xorKey;

    static {
        encodedMethodNamesSeed = 140;
        charCounterA = 0;
        charCounterB = 1;
        encodedNames = new byte[]{};
        encodedNamesSeed = 244;
        decodeIndexB = 0;
        decodeIndexA = 1;
        // initKeys runs inside the static initializer, so charKeys and longKey are ready before
        // any call to decryptCharArray, including the ones made from attachBaseContext before
        // onCreate.
        initKeys();
        xorKey = -3;
        // Starting from decodeIndexB = 0, next is 15, so decodeIndexA becomes 15 once class
        // initialization finishes.
        int next = decodeIndexB + 15;
        decodeIndexA = next % 128;
        int branch = next % 2;
    }

    // Builds the SSO browser URL in the background and loads it into the web view.
    class LoadUrlTask extends AsyncTask<Void, Void, Object>{
        /**
         * Counters private to the task, updated after a decoded resource in buildBrowserUrl with
         * sums reduced modulo 128, in the same way as the outer class.
         */
        private static int indexA;
        /**
         * The task's own copy of the -3 mask, read by its decodeString instead of the outer field.
         */
        private static byte xorKey = -3;
        private static int indexB = 1;

        /**
         * Applies the same transform as the outer decodeString, without the counter updates. It
         * Base64-decodes with flag 0 (DEFAULT), reverses the byte order, XORs each byte with
         * xorKey and reads the result as UTF-8 into out[0]. For example, decoded bytes [0x10,
         * 0x20] reverse to [0x20, 0x10] and XOR with 0xFD to [0xDD, 0xED]. Input that is not valid
         * Base64 makes Base64.decode throw IllegalArgumentException.
         */
        private void decodeString(String encoded, Object[] out){
            byte[] raw = Base64.decode(encoded, 0);
            byte[] decoded = new byte[raw.length];
            for(int i = 0; i < raw.length; i++){
                decoded[i] = (byte)(raw[raw.length - i - 1] ^ xorKey);
            }
            out[0] = new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * Instances are created only by the enclosing activity, in onCreate and in onResume, and
         * each one is executed once.
         */
        private LoadUrlTask(){}

        /**
         * Runs on the worker thread through doInBackground. It reads three string resources whose
         * names end with multiSso and decodes any that carry the marker. When signedIn is set, it
         * also exchanges the session token for an encoded token that is substituted into the URL.
         * Any Exception while reading or decoding lands in the failed block, which returns the
         * empty literal that onPostExecute tests for.
         */
        protected Object buildBrowserUrl(Void... vs){
            try{
                Exception failure;
                failed: {
                    Resources resources;
                    String url;
                    urlDecoded: {
                        try{
                            // The resource name is built at run time: multiSso "2" looks up
                            // multi_sso_browser_url_2, and a null multiSso gives a name ending in
                            // null. getIdentifier returns 0 when no such string exists, and
                            // getString(0) then throws Resources.NotFoundException, which the
                            // catch routes to the failure return.
                            String navTargetKey = "multi_sso_browser_url_" + MultiSsoBrowserActivity.this.multiSso;
                            resources = MultiSsoBrowserActivity.this.getResources();
                            url = resources.getString(resources.getIdentifier(navTargetKey, "string", MultiSsoBrowserActivity.this.getPackageName()));
                            // Only values that start with the four-character marker are decoded;
                            // other values are used as they are. break urlDecoded also skips the
                            // counter update below for those plain values.
                            if(!url.startsWith("&(&&")){
                                break urlDecoded;
                            }
                            // substring(4) removes the marker before decoding. intern() returns
                            // the canonical String instance for the decoded text.
                            String s = url.substring(4);
                            Object[] out = new Object[1];
                            decodeString(s, out);
                            url = ((String)out[0]).intern();
                        } catch(Exception e){
                            failure = e;
                            break failed;
                        }
                        int helperIdx = indexA + 73;
                        indexB = helperIdx % 128;
                        int helperBranch = helperIdx % 2;
                    }
                    String clientId;
                    clientIdDecoded: {
                        try{
                            // Same lookup pattern for the client id. It reuses the Resources
                            // instance read for the URL, which is why the URL lookup has to run
                            // first.
                            clientId = resources.getString(resources.getIdentifier("multi_sso_client_id_"
                                    + MultiSsoBrowserActivity.this.multiSso, "string",
                                    MultiSsoBrowserActivity.this.getPackageName()));
                            if(!clientId.startsWith("&(&&")){
                                break clientIdDecoded;
                            }
                        } catch(Exception e){
                            failure = e;
                            break failed;
                        }
                        int idx = indexA + 57;
                        indexB = idx % 128;
                        int idxBranch = idx % 2;
                        // Reached only for marked values: a plain client id leaves the block
                        // through break clientIdDecoded before this point.
                        try{
                            String s = clientId.substring(4);
                            Object[] out = new Object[1];
                            decodeString(s, out);
                            clientId = ((String)out[0]).intern();
                        } catch(Exception e){
                            failure = e;
                            break failed;
                        }
                    }
                    try{
                        // The client secret follows the same rule. Unlike the URL and the client
                        // id, it is decoded inline within this try, so a decoding failure here
                        // also ends in the failure return.
                        String clientSecret = resources.getString(resources.getIdentifier("multi_sso_client_secret_"
                                + MultiSsoBrowserActivity.this.multiSso, "string", MultiSsoBrowserActivity.this.getPackageName()));
                        if(clientSecret.startsWith("&(&&")){
                            String s = clientSecret.substring(4);
                            Object[] out = new Object[1];
                            decodeString(s, out);
                            clientSecret = ((String)out[0]).intern();
                        }
                        // Without a signed-in session, the URL is returned with its placeholders
                        // untouched.
                        if(MultiSsoBrowserActivity.this.signedIn){
                            // Reads the static field setHideOnContentScrollEnabled of a class
                            // obtained through ReflectionHelper.getClass, casts it to SsoSession
                            // and takes its token info. If that field is null, the call throws
                            // NullPointerException, which the enclosing catch turns into the empty
                            // failure result.
                            Serializable tokenInfo = ((SsoSession)((Class)ReflectionHelper.getClass((android.os.Process.myPid()
                                    >> 22) + 2083, (char)(ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    63 - AndroidCharacter.getMirror('0'))).getField("setHideOnContentScrollEnabled")
                                    .get(null)).getTokenInfo();
                            String token;
                            try{
                                // getPrintedCardNumber is resolved only when
                                // ReflectionHelper.cache holds nothing under this key, and is then
                                // stored there, so later runs skip the reflective lookup.
                                Object method = ReflectionHelper.cache.get(-1972442468);
                                if(method == null){
                                    int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2132;
                                    char classKey = (char)(50243 - AndroidCharacter.getMirror('0'));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class)ReflectionHelper.getClass(classId, classKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10))
                                            .getMethod("getPrintedCardNumber", null);
                                    ReflectionHelper.cache.put(-1972442468, method);
                                }
                                // Method.invoke wraps anything the target throws in
                                // InvocationTargetException. The catch rethrows the cause so that
                                // the original exception reaches the outer handler: Exceptions
                                // become the failure result, and other Throwables leave through
                                // sneakyThrow.
                                token = (String)((Method)method).invoke(tokenInfo, null);
                            } catch(Throwable e){
                                Throwable cause = e.getCause();
                                if(cause != null){
                                    throw cause;
                                }
                                throw e;
                            }
                            // toString on a null token throws NullPointerException, which is
                            // handled like any other failure in this block.
                            String accessToken = token.toString();
                            // ssoAccessToken receives the activity, the raw token and the decoded
                            // client id and secret. Its return value replaces the $OAUTH
                            // placeholder below.
                            String encodedToken = ((SsoSession)((Class)ReflectionHelper.getClass(2083
                                    - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
                                    .getField("setHideOnContentScrollEnabled").get(null))
                                    .ssoAccessToken(MultiSsoBrowserActivity.this, accessToken, clientId, clientSecret);
                            android.content.Context applicationContext = MultiSsoBrowserActivity.this.getApplicationContext();
                            try{
                                // create is invoked statically with the application context rather
                                // than the activity, an empty string and the raw token. Its return
                                // value is discarded.
                                Object[] args = {applicationContext, "", accessToken};
                                Object method = ReflectionHelper.cache.get(430135304);
                                if(method == null){
                                    method = ((Class)ReflectionHelper.getClass(2083 - ExpandableListView.getPackedPositionGroup(0L),
                                            (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            15 - TextUtils.indexOf("", "")))
                                            .getMethod("create", android.content.Context.class, String.class,
                                            String.class);
                                    ReflectionHelper.cache.put(430135304, method);
                                }
                                ((Method)method).invoke(null, args);
                            } catch(Throwable e){
                                Throwable cause = e.getCause();
                                if(cause != null){
                                    throw cause;
                                }
                                throw e;
                            }
                            // $OAUTH is replaced with the encoded token before the second
                            // replacement. For example, a URL ending in ?t=$OAUTH with encoded
                            // token abc ends in ?t=abc.
                            url = url.replace("$OAUTH", encodedToken).replace("", accessToken);
                        }
                    } catch(Exception e){
                        failure = e;
                        break failed;
                    }
                    int pos = indexA + 83;
                    indexB = pos % 128;
                    int posBranch = pos % 2;
                    return url;
                }
                try{
                    // The failure path reads the exception message reflectively and discards it,
                    // then returns the literal empty string. onPostExecute compares against that
                    // exact literal by identity.
                    Exception.class.getMethod("getMessage", null).invoke(failure, null);
                    return "";
                } catch(Throwable e){
                    Throwable cause = e.getCause();
                    if(cause != null){
                        throw cause;
                    }
                    throw e;
                }
            } catch(Throwable thrown){
                // Anything that escapes the inner handlers, including rethrown causes, leaves
                // through sneakyThrow. This lets checked exceptions propagate from a method that
                // declares none.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Runs on the UI thread with the value from doInBackground. AsyncTask does not call it
         * when onPreExecute has cancelled the task.
         */
        @Override
        protected void onPostExecute(Object result){
            try{
                super.onPostExecute(result);
                // The cache key 1820556453 is the same number onPreExecute uses for the same
                // three-argument method, so whichever path resolves it first stores it for the
                // other.
                Integer methodKey = 1820556453;
                // false is passed as the third argument here, whereas onPreExecute passes true to
                // the same method.
                Boolean finishFlag = false;
                String url = "";
                Throwable failure;
                failed: {
                    // The identity test matches the empty literal returned by the failure path of
                    // buildBrowserUrl; an equal string built elsewhere would not match. A null
                    // result also takes this branch.
                    if(result == null || result instanceof String && (String)result == ""){
                        MultiSsoBrowserActivity activity = MultiSsoBrowserActivity.this;
                        String message = activity.getResources().getString(R.string.load_failed_message);
                        try{
                            Object[] args = new Object[3];
                            // The arguments are filled from index 2 down to 0 but end up ordered
                            // as (activity, message, finishFlag). This matches the Activity,
                            // String, boolean parameter types given to getMethod.
                            args[2] = finishFlag;
                            args[1] = message;
                            args[0] = activity;
                            Object method = ReflectionHelper.cache.get(methodKey);
                            if(method == null){
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class)ReflectionHelper.getClass((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 2083,
                                        (char)((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1), (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectionHelper.cache.put(methodKey, method);
                            }
                            ((Method)method).invoke(null, args);
                        } catch(Throwable e){
                            failure = e;
                            break failed;
                        }
                    }
                    // A String result, including the empty failure string, becomes the URL. Any
                    // other value, null included, shows the failure message through the same
                    // reflected method and leaves url as the empty string.
                    if(result instanceof String){
                        url = (String)result;
                    } else {
                        MultiSsoBrowserActivity activity = MultiSsoBrowserActivity.this;
                        String message = activity.getResources().getString(R.string.load_failed_message);
                        try{
                            Object[] args = new Object[3];
                            args[2] = finishFlag;
                            args[1] = message;
                            args[0] = activity;
                            Object method = ReflectionHelper.cache.get(methodKey);
                            if(method == null){
                                method = ((Class)ReflectionHelper.getClass(2082 - ImageFormat.getBitsPerPixel(0),
                                        (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        15 - ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectionHelper.cache.put(methodKey, method);
                            }
                            ((Method)method).invoke(null, args);
                        } catch(Throwable e){
                            failure = e;
                            break failed;
                        }
                    }
                    // onCreate calls setupWebView before executing the task, so webView is set by
                    // the time this runs on the UI thread.
                    MultiSsoBrowserActivity.this.webView.loadUrl(url);
                    return;
                }
                // A failure from either message call is unwrapped to its cause when it has one,
                // then rethrown through sneakyThrow.
                Throwable cause = failure.getCause();
                if(cause != null){
                    throw cause;
                }
                throw failure;
            } catch(Throwable thrown){
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Runs on the UI thread inside execute, before any worker-thread work starts.
         */
        @Override
        protected void onPreExecute(){
            try{
                super.onPreExecute();
                MultiSsoBrowserActivity activity = MultiSsoBrowserActivity.this;
                Throwable failure;
                failed: {
                    boolean isSigned;
                    try{
                        // The reflected MediaSessionCompatQueueItem method takes the activity as a
                        // Context and returns a Boolean.
                        Object[] args = {activity};
                        Object method = ReflectionHelper.cache.get(1201567428);
                        if(method == null){
                            int classId = View.resolveSizeAndState(0, 0, 0) + 2083;
                            char classKey = (char)View.MeasureSpec.makeMeasureSpec(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class)ReflectionHelper.getClass(classId, classKey,
                                    14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                            ReflectionHelper.cache.put(1201567428, method);
                        }
                        // Unboxing a null result throws NullPointerException. The catch sends that
                        // to the rethrow path below, so the task fails instead of continuing.
                        isSigned = (Boolean)((Method)method).invoke(null, args);
                    } catch(Throwable e){
                        failure = e;
                        break failed;
                    }
                    // When the result is false, the message call gets finish flag true and the
                    // task is cancelled.
                    if(!isSigned){
                        MultiSsoBrowserActivity ctx = MultiSsoBrowserActivity.this;
                        String msg = ctx.getResources().getString(R.string.check_failed_message);
                        try{
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = msg;
                            args[0] = ctx;
                            Object method = ReflectionHelper.cache.get(1820556453);
                            if(method == null){
                                int classId = 2083 - Color.alpha(0);
                                char classKey = (char)(ViewConfiguration.getJumpTapTimeout() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class)ReflectionHelper.getClass(classId, classKey,
                                        16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectionHelper.cache.put(1820556453, method);
                            }
                            ((Method)method).invoke(null, args);
                        } catch(Throwable e){
                            failure = e;
                            break failed;
                        }
                        // cancel(true) here means AsyncTask skips onPostExecute, so no URL is
                        // loaded for this run.
                        cancel(true);
                    }
                    return;
                }
                Throwable cause = failure.getCause();
                if(cause != null){
                    throw cause;
                }
                throw failure;
            } catch(Throwable thrown){
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Delegates to buildBrowserUrl on the worker thread. The returned value is either the
         * assembled URL or the empty failure string.
         */
        @Override
        protected Object doInBackground(Void... params){
            return buildBrowserUrl(params);
        }
    }

    // Decodes a name from the encoded name bytes.
    private static void decodeBytesA(int lengthSeed, int offset, short valueSeed, Object[] out){
        // The output holds lengthSeed * 7 + 6 bytes, because the loop stops after writing index
        // length + 5. For example, lengthSeed 1 gives length 7, a 13-byte buffer and a last index
        // of 12.
        byte[] source = encodedNames;
        int pos = offset + 4;
        int length = lengthSeed * 7;
        // The first byte is valueSeed * 13 + 105, truncated to a byte. Each later byte is the
        // previous value minus source[pos] plus 6, with pos starting at offset + 4 and advancing
        // one per byte. For example, a start of 105 and a next source byte of 10 give 101.
        int value = valueSeed * 13 + 105;
        byte[] result = new byte[length + 6];
        int last = length + 5;
        int idx;
        if(source == null){
            value = pos + -value + 6;
            idx = 0;
        } else {
            idx = 0;
        }
        while(true){
            result[idx] = (byte)value;
            if(idx == last){
                // new String(bytes, 0) uses the hibyte constructor: each byte becomes one char
                // whose high byte is 0 and whose low byte is the unsigned byte value. So -1
                // becomes U+00FF, not a negative code.
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            idx++;
            value = value + -source[pos] + 6;
        }
    }

    // Decodes a method name from the encoded method name bytes.
    private static void decodeBytesB(short offset, int valueSeed, short lengthSeed, Object[] out){
        // The buffer has 1 - lengthSeed * 3 bytes, so lengthSeed must be 0 or negative; a positive
        // seed makes the array size negative and throws NegativeArraySizeException. For example,
        // lengthSeed -1 gives a 4-byte buffer with a last index of 3.
        int pos = offset * 3 + 4;
        byte[] source = encodedMethodNames;
        int scaled = lengthSeed * 3;
        // The first byte is 66 - valueSeed * 3, truncated to a byte. Each later byte adds the next
        // source byte to the running value, with pos starting at offset * 3 + 4.
        int value = 66 - valueSeed * 3;
        byte[] buf = new byte[1 - scaled];
        int last = 0 - scaled;
        int idx;
        if(source == null){
            pos++;
            value = last + value;
            idx = 0;
        } else {
            idx = 0;
        }
        while(true){
            buf[idx] = (byte)value;
            int nextIdx = idx + 1;
            if(idx == last){
                // As in decodeBytesA, the hibyte-0 String constructor maps each byte to one char
                // in the range U+0000 to U+00FF.
                out[0] = new String(buf, 0);
                return;
            }
            byte delta = source[pos];
            pos++;
            value += delta;
            idx = nextIdx;
        }
    }

    // Base64-decodes, reverses and XORs an encoded string.
    private void decodeString(String encoded, Object[] out){
        // Applies the same Base64, reverse and XOR transform as the copy in LoadUrlTask. It also
        // advances decodeIndexA and decodeIndexB once per call and once per byte.
        int next = decodeIndexB + 55;
        decodeIndexA = next % 128;
        int branch = next % 2;
        byte[] raw = Base64.decode(encoded, 0);
        byte[] decoded = new byte[raw.length];
        for(int i = 0; i < raw.length; i++){
            decoded[i] = (byte)(raw[raw.length - i - 1] ^ xorKey);
            int step = decodeIndexA + 41;
            decodeIndexB = step % 128;
            int stepBranch = step % 2;
        }
        out[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Assigned twice. setupWebView builds one from the view hierarchy and registers it as the
     * chrome client, then onCreate replaces the field with one built from (this, this, flag). The
     * registration made in setupWebView is not changed by that replacement.
     */
    WebViewController controller;
    /**
     * Suffix for the resource names read in buildBrowserUrl. onCreate sets it from the "multi_sso"
     * extra before the first LoadUrlTask is executed.
     */
    String multiSso;
    private WebView webView;
    /**
     * Set in onCreate and again in updateButtons from the session's isSignedIn. It decides whether
     * setupButtons offers the customer button and sets the subtitle, whether buildBrowserUrl
     * substitutes tokens, and whether onResume may reload the page.
     */
    boolean signedIn;
    /**
     * Page loads use progressDialog instead of progressBar only when this flag and showDialog are
     * both true. progressDialog is touched only in that case, so it must be non-null whenever both
     * flags are set.
     */
    boolean useDialog;
    boolean showDialog;
    Dialog progressDialog;
    ProgressBar progressBar;

    /**
     * Looks up progress_bar and web_view by id. If the current layout lacks them, findViewById
     * returns null and the calls on webView below throw.
     */
    private void setupWebView(){
        progressBar = (ProgressBar)findViewById(R.id.progress_bar);
        webView = (WebView)findViewById(R.id.web_view);
        // JavaScript and DOM storage are enabled before LoadUrlTask starts the first load, so
        // pages that need them work from the first page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon){
                super.onPageStarted(view, url, favicon);
                // Page start and page finish test the same two flags. Whichever indicator appears
                // at start is therefore the one hidden at finish, as long as the flags do not
                // change in between.
                if(MultiSsoBrowserActivity.this.useDialog && MultiSsoBrowserActivity.this.showDialog){
                    MultiSsoBrowserActivity.this.progressDialog.show();
                } else {
                    MultiSsoBrowserActivity.this.progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url){
                super.onPageFinished(view, url);
                if(MultiSsoBrowserActivity.this.useDialog && MultiSsoBrowserActivity.this.showDialog){
                    MultiSsoBrowserActivity.this.progressDialog.dismiss();
                } else {
                    MultiSsoBrowserActivity.this.progressBar.setVisibility(View.GONE);
                }
            }
        });
        View consoleView = findViewById(R.id.content_view);
        ViewGroup fullscreenLayout = (ViewGroup)findViewById(R.id.fullscreen_layout);
        LayoutInflater inflater = getLayoutInflater();
        View customView = inflater.inflate(R.layout.custom_view, null);
        // The controller gets the content view, a fullscreen container, a freshly inflated
        // custom_view, the web view, this activity and the webview_fullscreen_enabled flag.
        controller = new WebViewController(consoleView, fullscreenLayout, customView, webView, this, getResources().getBoolean(R.bool.webview_fullscreen_enabled));
        controller.setFullscreenListener(new WebViewController.FullscreenListener(){

            @Override
            public void onFullscreenChanged(boolean isFull){
                // Entering fullscreen adds FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON and dims the
                // system bars with SYSTEM_UI_FLAG_LOW_PROFILE. Leaving fullscreen clears both
                // flags with AND-NOT masks and resets visibility to SYSTEM_UI_FLAG_VISIBLE.
                if(isFull){
                    android.view.WindowManager.LayoutParams lp = MultiSsoBrowserActivity.this.getWindow().getAttributes();
                    // OR-ing the flags keeps any other window flags already set. The following
                    // setAttributes call makes the window apply the changed parameters.
                    lp.flags = lp.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    lp.flags = lp.flags | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    MultiSsoBrowserActivity.this.getWindow().setAttributes(lp);
                    MultiSsoBrowserActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    android.view.WindowManager.LayoutParams lp = MultiSsoBrowserActivity.this.getWindow().getAttributes();
                    lp.flags = lp.flags & ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    lp.flags = lp.flags & ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    MultiSsoBrowserActivity.this.getWindow().setAttributes(lp);
                    MultiSsoBrowserActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        });
        // The controller built just above becomes the chrome client, so fullscreen requests from
        // page content reach the listener registered on it.
        webView.setWebChromeClient(controller);
        int next = decodeIndexB + 5;
        decodeIndexA = next % 128;
        if(next % 2 == 0){
            ((Object)null).hashCode();
            throw null;
        }
    }

    @Override
    public void onBackPressed(){
        // For example, with decodeIndexA at 125, state is 128 and decodeIndexB becomes 0 before
        // the default back handling runs.
        int state = decodeIndexA + 3;
        decodeIndexB = state % 128;
        int branch = state % 2;
        super.onBackPressed();
        if(branch != 0){
            ((Object)null).hashCode();
            throw null;
        }
    }

    /**
     * Builds the header and turns on at most one of four account buttons, in priority order:
     * sso_login_button_enabled, then customer_button_enabled, then login_button_enabled, then
     * toggle_button_enabled. The locations button gets a listener in every case. The method reads
     * signedIn, so onCreate sets that field first.
     */
    public void setupButtons(){
        // "layout_inflater" is the name of the standard Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater)getSystemService("layout_inflater");
        View infoView = inflater.inflate(R.layout.info_header, null, false);
        // The inflated header becomes child 0 of frameLayout, ahead of any children added earlier.
        frameLayout.addView(infoView, 0);
        TextView subTitle = (TextView)infoView.findViewById(R.id.subtitle);
        int titleRes = R.string.title;
        android.content.Context titleContext = titleTextView.getContext();
        String rawTitle = titleContext.getString(titleRes);
        CharSequence title = rawTitle;
        if(rawTitle.startsWith("")){
            int next = decodeIndexA + 67;
            decodeIndexB = next % 128;
            int branch = next % 2;
            // Removes the first four characters before decoding, as for the marked resource
            // strings.
            String encoded = rawTitle.substring(4);
            Object[] out = new Object[1];
            decodeString(encoded, out);
            rawTitle = ((String)out[0]).intern();
            title = rawTitle;
            // getText keeps the styling that getString drops. When that text is Spanned, its spans
            // over the decoded length are copied onto a SpannableString of the decoded title, so
            // the styling carries over.
            CharSequence rawTitle2 = titleContext.getText(titleRes);
            if(rawTitle2 instanceof Spanned){
                SpannableString spannable = new SpannableString(title);
                SpannedString spannedTitle = (SpannedString)rawTitle2;
                int length = rawTitle.length();
                TextUtils.copySpansFrom(spannedTitle, 0, length, Object.class, spannable, 0);
                title = spannable;
            } else {
                int next2 = decodeIndexB + 59;
                decodeIndexA = next2 % 128;
                int branch2 = next2 % 2;
            }
        }
        // The title is set after decoding and any span copying, so the view receives the final
        // text.
        titleTextView.setText(title);
        // When the user is not signed in, the subtitle shows the title string resource; when
        // signed in, it is left unchanged.
        if(!signedIn){
            subTitle.setText(getResources().getString(R.string.title));
        }
        Resources resources = getResources();
        int ssoButtonFlag = R.bool.sso_login_button_enabled;
        // new Boolean(...) is auto-unboxed for the test, so the condition is just the value of
        // sso_login_button_enabled.
        if(new Boolean(resources.getBoolean(ssoButtonFlag))){
            Button alphaButton = (Button)findViewById(R.id.sso_login_button);
            alphaButton.setVisibility(View.VISIBLE);
            alphaButton.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view){
                    try{
                        // sso_position is the input to the reflected
                        // MediaBrowserCompatCustomActionResultReceiver, which turns it into an
                        // integer position. A null return fails on unboxing and goes to the
                        // rethrow path.
                        String navTab = MultiSsoBrowserActivity.this.getResources().getString(R.string.sso_position);
                        Throwable failure;
                        failed: {
                            int position;
                            try{
                                Object[] args = {navTab};
                                Object method = ReflectionHelper.cache.get(249608859);
                                if(method == null){
                                    int classId = 2083 - TextUtils.indexOf("", "");
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class)ReflectionHelper.getClass(classId,
                                            (char)((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            14 - TextUtils.lastIndexOf("", '0', 0)))
                                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", String.class);
                                    ReflectionHelper.cache.put(249608859, method);
                                }
                                position = (Integer)((Method)method).invoke(null, args);
                            } catch(Throwable e){
                                failure = e;
                                break failed;
                            }
                            // The position selects the Credentials whose client id, client secret
                            // and redirect URI drive the rest of this click.
                            Credentials creds = CredentialsProvider.getInstance().get(position);
                            MultiSsoBrowserActivity activity = MultiSsoBrowserActivity.this;
                            boolean ssoEnabled = activity.getResources()
                                    .getBoolean(R.bool.sso_login_button_enabled);
                            String clientId = creds.getClientId();
                            String clientSecret = creds.getClientSecret();
                            boolean allowed;
                            try{
                                // invokeSuspend receives (activity, true, ssoEnabled, clientId,
                                // clientSecret) in that order, matching its Activity, boolean,
                                // boolean, String, String signature. Its Boolean result gates
                                // navigation.
                                Object[] args = new Object[5];
                                args[4] = clientSecret;
                                args[3] = clientId;
                                args[2] = ssoEnabled;
                                args[1] = true;
                                args[0] = activity;
                                Object method = ReflectionHelper.cache.get(319586446);
                                if(method == null){
                                    method = ((Class)ReflectionHelper.getClass(Color.rgb(0, 0, 0) + 16779299,
                                            (char)KeyEvent.getDeadChar(0, 0),
                                            ExpandableListView.getPackedPositionType(0L) + 15))
                                            .getMethod("invokeSuspend", Activity.class, boolean.class, boolean.class,
                                            String.class, String.class);
                                    ReflectionHelper.cache.put(319586446, method);
                                }
                                allowed = (Boolean)((Method)method).invoke(null, args);
                            } catch(Throwable e){
                                failure = e;
                                break failed;
                            }
                            // LoginActivity starts only when allowed is true and the credentials
                            // carry a non-empty redirect URI; TextUtils.isEmpty treats null as
                            // empty.
                            if(allowed && !TextUtils.isEmpty(creds.getRedirectUri())){
                                Intent intent = new Intent(MultiSsoBrowserActivity.this, LoginActivity.class);
                                // FLAG_ACTIVITY_NO_HISTORY keeps LoginActivity off the back stack
                                // once the user leaves it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                // The position travels under the extra key spelled
                                // MultiThiredParySsoApiPositionArg, and a reader must use that
                                // exact spelling.
                                intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                                MultiSsoBrowserActivity.this.startActivity(intent);
                            }
                            return;
                        }
                        Throwable cause = failure.getCause();
                        if(cause != null){
                            throw cause;
                        }
                        throw failure;
                    } catch(Throwable thrown){
                        throw sneakyThrow(thrown);
                    }
                }
            });
        } else {
            // The customer button is wired only when customer_button_enabled is true and the user
            // is signed in. Signed-out users get no listener and no visibility change on this
            // path.
            Button betaButton = (Button)findViewById(R.id.customer_button);
            if(getResources().getBoolean(R.bool.customer_button_enabled)){
                if(signedIn){
                    betaButton.setVisibility(View.VISIBLE);
                    betaButton.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View view){
                            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing CustomerManager
                            // instance forward instead of stacking a new one.
                            MultiSsoBrowserActivity.this.startActivity(new Intent(MultiSsoBrowserActivity.this,
                                    CustomerManager.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    });
                }
            } else {
                Button toggle = (Button)findViewById(R.id.toggle_button);
                Button loginButton = (Button)findViewById(R.id.login_button);
                // toggle_button_enabled is read up front but only consulted when
                // login_button_enabled is false.
                boolean toggleEnabled = getResources().getBoolean(R.bool.toggle_button_enabled);
                if(Boolean.valueOf(getResources().getBoolean(R.bool.login_button_enabled))){
                    loginButton.setVisibility(View.VISIBLE);
                    // The listener keeps its own counters and its own -3 mask for decoding the
                    // client secret.
                    loginButton.setOnClickListener(new View.OnClickListener(){
                        private static byte xorKey = -3;
                        private static int indexA;
                        private static int indexB = 1;

                        // Same Base64, reverse and XOR transform as the task's copy, returning the
                        // UTF-8 result through out[0].
                        private void decodeString(String encoded, Object[] out){
                            byte[] raw = Base64.decode(encoded, 0);
                            byte[] decoded = new byte[raw.length];
                            for(int i = 0; i < raw.length; i++){
                                decoded[i] = (byte)(raw[raw.length - i - 1] ^ xorKey);
                            }
                            out[0] = new String(decoded, StandardCharsets.UTF_8);
                        }

                        @Override
                        public void onClick(View view){
                            try{
                                MultiSsoBrowserActivity activity = MultiSsoBrowserActivity.this;
                                // login_client_id is used as read, while login_client_secret goes
                                // through the marker decoding below.
                                boolean loginEnabled = activity.getResources()
                                        .getBoolean(R.bool.login_button_enabled);
                                String clientId = MultiSsoBrowserActivity.this.getResources()
                                        .getString(R.string.login_client_id);
                                String clientSecret = MultiSsoBrowserActivity.this.getResources()
                                        .getString(R.string.login_client_secret);
                                if(clientSecret.startsWith("")){
                                    int next = indexB + 33;
                                    indexA = next % 128;
                                    if(next % 2 != 0){
                                        String encoded = clientSecret.substring(4);
                                        Object[] out = new Object[1];
                                        decodeString(encoded, out);
                                        clientSecret = ((String)out[0]).intern();
                                        int trap = 15 / 0;
                                    } else {
                                        // Removes the four-character marker and decodes the rest,
                                        // interning the result.
                                        String encoded = clientSecret.substring(4);
                                        Object[] out = new Object[1];
                                        decodeString(encoded, out);
                                        clientSecret = ((String)out[0]).intern();
                                    }
                                    int next2 = indexA + 115;
                                    indexB = next2 % 128;
                                    if(next2 % 2 == 0){
                                        int one = 3 / 3;
                                    }
                                }
                                boolean allowed;
                                try{
                                    // Uses the same invokeSuspend call and cache key 319586446 as
                                    // the SSO button, so whichever click runs first resolves and
                                    // stores the method.
                                    Object[] args = new Object[5];
                                    args[4] = clientSecret;
                                    args[3] = clientId;
                                    args[2] = loginEnabled;
                                    args[1] = true;
                                    args[0] = activity;
                                    Object method = ReflectionHelper.cache.get(319586446);
                                    if(method == null){
                                        int classId = TextUtils.getCapsMode("", 0, 0) + 2083;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class)ReflectionHelper.getClass(classId,
                                                (char)(complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15))
                                                .getMethod("invokeSuspend", Activity.class, boolean.class,
                                                boolean.class, String.class, String.class);
                                        ReflectionHelper.cache.put(319586446, method);
                                    }
                                    allowed = (Boolean)((Method)method).invoke(null, args);
                                } catch(Throwable e){
                                    Throwable cause = e.getCause();
                                    if(cause != null){
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Unlike the SSO path, there is no redirect URI check here: a true
                                // result alone opens LoginActivity.
                                if(allowed){
                                    MultiSsoBrowserActivity.this.startActivity(new Intent(MultiSsoBrowserActivity.this,
                                            LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                }
                            } catch(Throwable thrown){
                                throw sneakyThrow(thrown);
                            }
                        }
                    });
                } else if(Boolean.valueOf(toggleEnabled)){
                    int next = decodeIndexA + 59;
                    decodeIndexB = next % 128;
                    if(next % 2 != 0){
                        toggle.setVisibility(1);
                    } else {
                        toggle.setVisibility(View.VISIBLE);
                    }
                    (toggleButton = (ToggleButton)findViewById(R.id.toggle_button)).setPressed(true);
                    toggleButton.setClickable(false);
                }
            }
        }
        ((Button)findViewById(R.id.locations_button)).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view){
                try{
                    MultiSsoBrowserActivity activity = MultiSsoBrowserActivity.this;
                    Object result;
                    try{
                        // RemoteActionCompatParcelizer is called with the activity and
                        // "locations_tab", and its result is compared as a String below.
                        Object[] args = {activity, "locations_tab"};
                        Object method = ReflectionHelper.cache.get(1517153021);
                        if(method == null){
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class)ReflectionHelper.getClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                    + 2082, (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    15 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                    String.class);
                            ReflectionHelper.cache.put(1517153021, method);
                        }
                        result = ((Method)method).invoke(null, args);
                    } catch(Throwable e){
                        Throwable cause = e.getCause();
                        if(cause != null){
                            throw cause;
                        }
                        throw e;
                    }
                    // "2" opens LocationsMapActivity, "3" opens LocationsDetailsActivity, and any
                    // other value, null included, opens ConfigActivity. The equals calls are made
                    // on the literals, so a null result does not throw.
                    if("2".equals(result)){
                        MultiSsoBrowserActivity.this.startActivity(new Intent(MultiSsoBrowserActivity.this, LocationsMapActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else if("3".equals(result)){
                        MultiSsoBrowserActivity.this.startActivity(new Intent(MultiSsoBrowserActivity.this, LocationsDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } else {
                        MultiSsoBrowserActivity.this.startActivity(new Intent(MultiSsoBrowserActivity.this, ConfigActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                } catch(Throwable thrown){
                    throw sneakyThrow(thrown);
                }
            }
        });
        // getThemeName reads this activity's manifest theme. With MyTheme, matched ignoring case,
        // the parent toolbar's absolute content insets are set to zero. The parent must be an
        // android.widget.Toolbar, or the cast throws ClassCastException.
        if(getThemeName().equalsIgnoreCase("MyTheme")){
            ((Toolbar)v.getParent()).setContentInsetsAbsolute(0, 0);
            int next = decodeIndexB + 73;
            decodeIndexA = next % 128;
            int branch = next % 2;
        }
    }

    // Returns the theme resource name declared for this activity in the manifest.
    public String getThemeName(){
        int state = decodeIndexA + 11;
        decodeIndexB = state % 128;
        String pkg = getPackageName();
        android.content.pm.PackageInfo info = null;
        try {
            // Flags 129 are GET_ACTIVITIES (1) plus GET_META_DATA (128), so info.activities is
            // filled in. NameNotFoundException leaves info null, and the method then returns the
            // empty string.
            info = getPackageManager().getPackageInfo(pkg, 129);
        } catch(android.content.pm.PackageManager.NameNotFoundException e){}
        int idx = 0;
        ActivityInfo[] activities = new ActivityInfo[0];
        if(info != null){
            // activities can still be null when the package declares no activities, and reading
            // its length would then throw.
            activities = info.activities;
        }
        int len = activities.length;
        String themeName = "";
        // Each activity's theme entry name overwrites themeName before the name test. The loop
        // therefore ends holding this activity's theme when it is listed, or the last resolvable
        // theme otherwise.
        for(; idx < len; idx++){
            int next = decodeIndexB + 77;
            decodeIndexA = next % 128;
            ActivityInfo ai = activities[idx];
            resolved: {
                try {
                    String activityName = ai.name;
                    int theme = ai.getThemeResource();
                    // A theme id of 0 makes getResourceEntryName throw
                    // Resources.NotFoundException, and themeName keeps its previous value. For
                    // example, the list [A with theme X, this activity with theme 0] returns X.
                    themeName = getResources().getResourceEntryName(theme);
                } catch(Exception e){
                    break resolved;
                }
                int after = decodeIndexB + 99;
                decodeIndexA = after % 128;
            }
            if(getClass().getName().equals(ai.name)){
                break;
            }
        }
        return themeName;
    }

    /**
     * Recomputes signedIn from the static session field and shows or hides the orders button.
     * onResume calls it, so the buttons follow sign-in changes made while the activity was not in
     * the foreground.
     */
    public void updateButtons(){
        try{
            int next = decodeIndexB + 7;
            decodeIndexA = next % 128;
            boolean isSignedIn;
            resolved: {
                if(next % 2 == 0){
                    int classId = Color.alpha(0) + 2083;
                    char classKey = (char)TextUtils.getTrimmedLength("");
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Object session = ((Class)ReflectionHelper.getClass(classId, classKey,
                            16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    int trap = 30 / 0;
                    if(session == null){
                        isSignedIn = false;
                        break resolved;
                    }
                } else {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int classId = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            + 2083;
                    char classKey = (char)TextUtils.indexOf("", "");
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A null session field counts as signed out without calling isSignedIn.
                    if(((Class)ReflectionHelper.getClass(classId, classKey,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14))
                            .getField("setHideOnContentScrollEnabled").get(null) == null){
                        isSignedIn = false;
                        break resolved;
                    }
                }
                int next2 = decodeIndexA + 125;
                decodeIndexB = next2 % 128;
                if(next2 % 2 != 0){
                    ((SsoSession)((Class)ReflectionHelper.getClass((ViewConfiguration.getWindowTouchSlop()
                            >> 8) + 2083, (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (ViewConfiguration.getTapTimeout() >> 16) + 15)).getField("setHideOnContentScrollEnabled")
                            .get(null)).isSignedIn();
                    throw null;
                }
                int classId = 2083 - (ViewConfiguration.getTapTimeout() >> 16);
                char classKey = (char)(-1 - TextUtils.indexOf("", '0', 0, 0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // When the field is set, the session's own isSignedIn result decides the value.
                if(((SsoSession)((Class)ReflectionHelper.getClass(classId, classKey,
                        16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()){
                    isSignedIn = true;
                } else {
                    isSignedIn = false;
                }
            }
            // signedIn is written before the buttons change, so the check that follows in onResume
            // reads the fresh value.
            signedIn = isSignedIn;
            if(isSignedIn){
                // Signed-in users get the orders button, which opens OrderKt, and a pagination
                // listener that opens PaginationActivity. Both use REORDER_TO_FRONT to reuse an
                // existing instance.
                Button ordersButton = (Button)findViewById(R.id.orders_button);
                ordersButton.setVisibility(View.VISIBLE);
                ordersButton.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view){
                        MultiSsoBrowserActivity.this.startActivity(new Intent(MultiSsoBrowserActivity.this, OrderKt.class)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
                ((Button)findViewById(R.id.pagination_button)).setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view){
                        MultiSsoBrowserActivity.this.startActivity(new Intent(MultiSsoBrowserActivity.this, PaginationActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
            } else {
                // When the user is signed out, the reflected values method is called with this
                // activity and true before the orders button is hidden. A pagination listener set
                // on an earlier signed-in pass stays in place.
                try{
                    Object[] args = new Object[2];
                    args[1] = true;
                    args[0] = this;
                    Object method = ReflectionHelper.cache.get(-72974952);
                    if(method == null){
                        method = ((Class)ReflectionHelper.getClass(2083 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char)View.MeasureSpec.makeMeasureSpec(0, 0),
                                15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("values", Activity.class, boolean.class);
                        ReflectionHelper.cache.put(-72974952, method);
                    }
                    ((Method)method).invoke(null, args);
                } catch(Throwable e){
                    Throwable cause = e.getCause();
                    if(cause != null){
                        throw cause;
                    }
                    throw e;
                }
                ((Button)findViewById(R.id.orders_button)).setVisibility(View.GONE);
            }
        } catch(Throwable thrown){
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the static toggle reference. It is null until some instance's setupButtons takes the
     * toggle path.
     */
    private static ToggleButton toggleButtonHolder(){
        return toggleButton;
    }

    /**
     * Creation order matters: theme, then superclass setup, then sign-in state, then session
     * restore, then buttons, web view and controller, then the multi_sso extra, and finally the
     * URL task.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        try{
            // setTheme must run before super.onCreate so that the alternate theme applies when the
            // window is created.
            boolean flagInsecure = getResources().getBoolean(R.bool.custom_theme_enabled);
            boolean isSignedIn = true;
            if(flagInsecure){
                setTheme(R.style.alternate_theme);
            }
            super.onCreate(savedInstanceState);
            setActivity(this);
            // signedIn starts as true and becomes false unless the static session field is
            // non-null and reports isSignedIn. Both reads fetch the same field name through
            // ReflectionHelper.getClass.
            if(((Class)ReflectionHelper.getClass(2083 - KeyEvent.normalizeMetaState(0),
                    (char)(KeyEvent.getMaxKeyCode() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((SsoSession)((Class)ReflectionHelper.getClass(2083
                    - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char)(android.os.Process.getGidForName("") + 1),
                    15 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("setHideOnContentScrollEnabled")
                    .get(null)).isSignedIn()){
                int segment1 = decodeIndexB + 45;
                int segment2 = decodeIndexA = segment1 % 128;
                int after = segment2 + 17;
                decodeIndexB = after % 128;
            } else {
                isSignedIn = false;
            }
            signedIn = isSignedIn;
            currentPosition = -1;
            // A session saved by onSaveInstanceState under ImageUtilsKt.SESSION_KEY is written
            // back into the static field, so a recreated activity sees the same session. This
            // happens after signedIn is computed, so signedIn reflects the field as it was before
            // the restore until updateButtons runs in onResume.
            if(savedInstanceState != null && savedInstanceState.containsKey(ImageUtilsKt.SESSION_KEY)){
                SsoSession session = (SsoSession)savedInstanceState.getSerializable(ImageUtilsKt.SESSION_KEY);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class)ReflectionHelper.getClass(2084 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char)View.resolveSizeAndState(0, 0, 0), KeyEvent.normalizeMetaState(0) + 15))
                        .getField("setHideOnContentScrollEnabled").set(null, session);
            }
            // setupButtons reads signedIn and setupWebView creates webView. Both run before the
            // task is executed, because onPostExecute loads the page into webView.
            setupButtons();
            setupWebView();
            boolean useFullscreen = getResources().getBoolean(R.bool.webview_fullscreen_enabled);
            // Replaces the controller built in setupWebView; the web view keeps the one it was
            // given there.
            controller = new WebViewController(this, this, Boolean.valueOf(useFullscreen));
            // getExtras() returns null when the intent carries no extras, and the chained
            // getString then throws, so this activity must be started with extras. A missing
            // multi_sso key gives null, which buildBrowserUrl turns into resource names ending in
            // null.
            multiSso = getIntent().getExtras().getString("multi_sso");
            // execute runs onPreExecute right away on this thread and buildBrowserUrl later on a
            // worker thread, so onCreate returns before the page starts loading.
            new LoadUrlTask().execute(new Void[0]);
        } catch(Throwable thrown){
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume(){
        try{
            // The parity of decodeIndexB + 23 selects the path. On the odd path, currentPosition
            // is reset, the buttons are refreshed and, when signed in, the page may be reloaded.
            int resumeState = decodeIndexB + 23;
            decodeIndexA = resumeState % 128;
            if(resumeState % 2 != 0){
                currentPosition = -1;
                super.onResume();
                // updateButtons runs after super.onResume and refreshes signedIn, which the
                // following test reads.
                updateButtons();
                if(signedIn){
                    int segment2 = decodeIndexA + 37;
                    decodeIndexB = segment2 % 128;
                    if(segment2 % 2 != 0){
                        android.content.Context context = getApplicationContext();
                        try{
                            Object[] args = {context, ""};
                            Object method = ReflectionHelper.cache.get(1517153021);
                            if(method == null){
                                method = ((Class)ReflectionHelper.getClass(2083
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char)KeyEvent.getDeadChar(0, 0), 14 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                        String.class);
                                ReflectionHelper.cache.put(1517153021, method);
                            }
                            ((Method)method).invoke(null, args);
                        } catch(Throwable e){
                            Throwable cause = e.getCause();
                            if(cause != null){
                                throw cause;
                            }
                            throw e;
                        }
                        ((Object)null).hashCode();
                        throw null;
                    }
                    // The reflected RemoteActionCompatParcelizer call shares cache key 1517153021
                    // with the locations button listener, which passes a different second
                    // argument.
                    android.content.Context context = getApplicationContext();
                    Object stored;
                    try{
                        Object[] args = {context, ""};
                        Object method = ReflectionHelper.cache.get(1517153021);
                        if(method == null){
                            method = ((Class)ReflectionHelper.getClass(View.combineMeasuredStates(0, 0) + 2083,
                                    (char)View.resolveSize(0, 0),
                                    15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                    String.class);
                            ReflectionHelper.cache.put(1517153021, method);
                        }
                        stored = ((Method)method).invoke(null, args);
                    } catch(Throwable e){
                        Throwable cause = e.getCause();
                        if(cause != null){
                            throw cause;
                        }
                        throw e;
                    }
                    // A null stored value starts a fresh LoadUrlTask, so the page is rebuilt with
                    // the current session. A non-null value leaves the loaded page as it is.
                    if(stored == null){
                        new LoadUrlTask().execute(new Void[0]);
                        int next = decodeIndexA + 109;
                        decodeIndexB = next % 128;
                    }
                }
                return;
            }
            currentPosition = -1;
            super.onResume();
            updateButtons();
            ((Object)null).hashCode();
            throw null;
        } catch(Throwable thrown){
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPause(){
        // For example, with decodeIndexB at 100, pauseState is 153 and decodeIndexA becomes 25
        // before the default pause handling runs.
        int pauseState = decodeIndexB + 53;
        decodeIndexA = pauseState % 128;
        int branch = pauseState % 2;
        super.onPause();
        if(branch == 0){
            int trap = 36 / 0;
        }
        int after = decodeIndexB + 19;
        decodeIndexA = after % 128;
    }

    @Override
    public void onDestroy(){
        // For example, with decodeIndexB at 60, destroyState is 133 and decodeIndexA becomes 5
        // before the superclass tears the activity down.
        int destroyState = decodeIndexB + 73;
        decodeIndexA = destroyState % 128;
        super.onDestroy();
        int after = decodeIndexA + 57;
        decodeIndexB = after % 128;
        if(after % 2 != 0){
            ((Object)null).hashCode();
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState){
        try{
            int saveState = decodeIndexA + 85;
            decodeIndexB = saveState % 128;
            String key = ImageUtilsKt.SESSION_KEY;
            int classId = 2083 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char classKey = (char)(-1 - TextUtils.indexOf("", '0'));
            float complexToFloat = TypedValue.complexToFloat(0);
            // Stores the static session field under ImageUtilsKt.SESSION_KEY; onCreate reads it
            // back from the same key. The cast requires the field to hold a Serializable or null.
            savedInstanceState.putSerializable(key,
                    (Serializable)((Class)ReflectionHelper.getClass(classId, classKey,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15))
                    .getField("setHideOnContentScrollEnabled").get(null));
            // The session entry is put in the bundle before super.onSaveInstanceState, so it is in
            // place when the superclass finishes saving.
            super.onSaveInstanceState(savedInstanceState);
            int after = decodeIndexA + 111;
            decodeIndexB = after % 128;
        } catch(Throwable thrown){
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        int configState = decodeIndexB + 99;
        decodeIndexA = configState % 128;
        super.onConfigurationChanged(newConfig);
        // setRequestedOrientation(1) requests SCREEN_ORIENTATION_PORTRAIT after every
        // configuration change this activity handles itself.
        setRequestedOrientation(1);
        int afterCheck = decodeIndexB + 21;
        decodeIndexA = afterCheck % 128;
        if(afterCheck % 2 == 0){
            int trap = 64 / 0;
        }
    }

    // Checks the cached integrity results and recomputes them when missing or stale.
    @Override
    public void attachBaseContext(android.content.Context context){
        try{
            int next = decodeIndexB + 77;
            decodeIndexA = next % 128;
            int branch = next % 2;
            // super.attachBaseContext runs first, so the activity has a base context before the
            // checks below pass this to reflected methods.
            super.attachBaseContext(context);
            Throwable invocationFailure;
            // Labelled blocks route the outcomes. break rethrowInvocation rethrows the cause of a
            // failed reflective call, and break rethrowCheck rethrows a RuntimeException created
            // after a failed name or clock lookup. The method returns normally only from the
            // branch where the second result passes its comparison.
            rethrowInvocation: {
                Throwable checkFailure;
                rethrowCheck: {
                    byte[] nameBytes;
                    Object[] firstResult;
                    haveFirstResult: {
                        computeFirst: {
                            try{
                                // The first result lives in static fields of a holder class
                                // obtained through ReflectionHelper.getClass: one field holds the
                                // clock reading taken when it was stored, and another holds the
                                // result array. A stored reading of -1 sends control to the
                                // compute path.
                                Class holderClass = (Class)ReflectionHelper.getClass(View.MeasureSpec.getMode(0) + 549,
                                        (char)(android.os.Process.getGidForName("") + 40170),
                                        TextUtils.indexOf("", '0', 0, 0) + 12);
                                nameBytes = encodedNames;
                                // The arguments to decodeBytesA come from encodedNames[4]: base -
                                // 1 as the length seed and -base as the offset. Other combinations
                                // of the same byte, and of encodedNames[20], select the result
                                // field and the method names used below.
                                byte base = nameBytes[4];
                                byte negated = (byte)-base;
                                Object[] fieldName = new Object[1];
                                decodeBytesA((byte)(base - 1), negated, (byte)(negated + 1), fieldName);
                                long storedTime = holderClass.getField((String)fieldName[0]).getLong(null);
                                // -1 jumps past the cached path to the recomputation after the
                                // computeFirst block.
                                if(storedTime == -1L){
                                    break computeFirst;
                                }
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int nameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21;
                                float minVolume = AudioTrack.getMinVolume();
                                char nameKey = (char)((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7227);
                                int nameOffset = Drawable.resolveOpacity(0, 0);
                                Object[] className = new Object[1];
                                // decryptCharArray produces a class name whose no-argument static
                                // method, also named by decryptCharArray, supplies the reading
                                // compared with storedTime.
                                decryptCharArray(nameLength, nameKey, nameOffset, className);
                                Class<?> clockClass = Class.forName((String)className[0]);
                                int methodLength = 15 - TextUtils.getTrimmedLength("");
                                char methodKey = (char)(46803 - (ViewConfiguration.getTapTimeout() >> 16));
                                int methodOffset = 70 - AndroidCharacter.getMirror('0');
                                Object[] methodName = new Object[1];
                                decryptCharArray(methodLength, methodKey, methodOffset, methodName);
                                // Recomputes when the reading exceeds the stored value plus the
                                // large constant; otherwise control falls through to the cached
                                // result below.
                                if(storedTime + 4611686018427387766L < (Long)clockClass.getDeclaredMethod((String)methodName[0]).invoke(null)){
                                    break computeFirst;
                                }
                            } catch(Exception e){
                                // Any Exception from the reflective name or clock lookups is
                                // replaced by a new RuntimeException with no message, built
                                // through its no-argument constructor and rethrown via
                                // rethrowCheck.
                                try{
                                    throw (Throwable)RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch(Throwable created){
                                    checkFailure = created;
                                    break rethrowCheck;
                                }
                            }
                            // Cached path: reads the stored array, derives an int key from a
                            // three-int reflected call with (-1945010029, 0, 11), and passes the
                            // array and key to a reflected invoke(Object[], int) to obtain
                            // firstResult.
                            Class cacheClass = (Class)ReflectionHelper.getClass(549 - Color.blue(0), (char)(Color.green(0) + 40169),
                                    View.resolveSize(0, 0) + 11);
                            byte base = (byte)nameBytes[4];
                            byte shifted = (byte)(base + 3);
                            Object[] fieldName = new Object[1];
                            decodeBytesA(base, shifted, (byte)(shifted - 4), fieldName);
                            Object cached = cacheClass.getField((String)fieldName[0]).get(null);
                            try{
                                Object[] keyArgs = new Object[3];
                                keyArgs[2] = 11;
                                keyArgs[1] = 0;
                                keyArgs[0] = -1945010029;
                                Object keyMethod = ReflectionHelper.cache.get(-301436969);
                                if(keyMethod == null){
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int classId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 548;
                                    char classKey = (char)(40169 - (ViewConfiguration.getTapTimeout() >> 16));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class keyClass = (Class)ReflectionHelper.getClass(classId, classKey,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 11);
                                    byte nameBase = nameBytes[4];
                                    byte nameSeed = (byte)nameBytes[20];
                                    Object[] methodName = new Object[1];
                                    decodeBytesA((byte)(nameBase - 1), nameSeed, (byte)nameBase, methodName);
                                    keyMethod = keyClass.getMethod((String)methodName[0], int.class, int.class, int.class);
                                    ReflectionHelper.cache.put(-301436969, keyMethod);
                                }
                                // The key method is resolved once under cache key -301436969. Its
                                // name comes from decodeBytesA using encodedNames[4] and
                                // encodedNames[20].
                                int key = (Integer)((Method)keyMethod).invoke(null, keyArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = key;
                                lookupArgs[0] = cached;
                                Object lookupMethod = ReflectionHelper.cache.get(2081388787);
                                if(lookupMethod == null){
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1784;
                                    char classKey = (char)(TextUtils.getOffsetAfter("", 0) + 17475);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    lookupMethod = ((Class)ReflectionHelper.getClass(classId, classKey,
                                            23
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ReflectionHelper.cache.put(2081388787, lookupMethod);
                                }
                                // break haveFirstResult skips the compute path and continues with
                                // the fields of firstResult.
                                firstResult = (Object[])((Method)lookupMethod).invoke(null, lookupArgs);
                                break haveFirstResult;
                            } catch(Throwable e){
                                invocationFailure = e;
                                break rethrowInvocation;
                            }
                        }
                        // Compute path: a class and method named by decryptCharArray hash this
                        // activity through a static method taking an Object. An int constructor,
                        // resolved under cache key -33735188, builds the seed object.
                        int nameLength = 15 - TextUtils.indexOf("", '0', 0);
                        float length = PointF.length(0.0F, 0.0F);
                        char nameKey = (char)(19409 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        int nameOffset = 37 - KeyEvent.normalizeMetaState(0);
                        Object[] className = new Object[1];
                        decryptCharArray(nameLength, nameKey, nameOffset, className);
                        Class<?> hashClass = Class.forName((String)className[0]);
                        int methodLength = 16 - ExpandableListView.getPackedPositionType(0L);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char methodKey = (char)(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int methodOffset = 53 - TextUtils.getOffsetBefore("", 0);
                        Object[] methodName = new Object[1];
                        decryptCharArray(methodLength, methodKey, methodOffset, methodName);
                        int hash = (Integer)hashClass.getMethod((String)methodName[0], Object.class).invoke(null, this);
                        Object seed;
                        try{
                            Object[] ctorArgs = {-2091765701};
                            Object ctor = ReflectionHelper.cache.get(-33735188);
                            if(ctor == null){
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ctor = ((Class)ReflectionHelper.getClass(512
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char)TextUtils.indexOf("", "", 0),
                                        37 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getDeclaredConstructor(int.class);
                                ReflectionHelper.cache.put(-33735188, ctor);
                            }
                            seed = ((Constructor)ctor).newInstance(ctorArgs);
                        } catch(Throwable e){
                            invocationFailure = e;
                            break rethrowInvocation;
                        }
                        // IntegrityCheck.compute gets the hash, 512, the seed object and
                        // -1945010029, the same constant the cached path passes to its key method.
                        firstResult = IntegrityCheck.compute(hash, 512, seed, -1945010029);
                        Class resultHolder = (Class)ReflectionHelper.getClass(597 - AndroidCharacter.getMirror('0'),
                                (char)((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40169),
                                TextUtils.lastIndexOf("", '0') + 12);
                        byte base = (byte)nameBytes[4];
                        byte shifted = (byte)(base + 3);
                        Object[] fieldName = new Object[1];
                        decodeBytesA(base, shifted, (byte)(shifted - 4), fieldName);
                        // The new array is stored before its reading. If the clock lookup below
                        // fails, the stored array keeps the previous reading, so the next call
                        // judges freshness by the old value.
                        resultHolder.getField((String)fieldName[0]).set(null, firstResult);
                        long now;
                        try{
                            int clockNameLength = TextUtils.indexOf("", "") + 22;
                            char clockNameKey = (char)(-16769989 - Color.rgb(0, 0, 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            int clockNameOffset = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] clockName = new Object[1];
                            decryptCharArray(clockNameLength, clockNameKey, clockNameOffset, clockName);
                            Class<?> clockClass = Class.forName((String)clockName[0]);
                            int timeNameLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char timeNameKey = (char)(46803 - TextUtils.getOffsetBefore("", 0));
                            float length1 = PointF.length(0.0F, 0.0F);
                            int timeNameOffset = 22 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                            Object[] timeName = new Object[1];
                            decryptCharArray(timeNameLength, timeNameKey, timeNameOffset, timeName);
                            // The reading comes from the same kind of decryptCharArray-named class
                            // and method as the freshness check above.
                            now = (Long)clockClass.getDeclaredMethod((String)timeName[0]).invoke(null);
                        } catch(Exception e){
                            try{
                                throw (Throwable)RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch(Throwable created){
                                checkFailure = created;
                                break rethrowCheck;
                            }
                        }
                        Long timestamp = now;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class timeHolder = (Class)ReflectionHelper.getClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 549,
                                (char)(40169 - (ViewConfiguration.getTapTimeout() >> 16)),
                                TextUtils.getTrimmedLength("") + 11);
                        byte timeBase = nameBytes[4];
                        byte timeNegated = (byte)-timeBase;
                        Object[] timeField = new Object[1];
                        decodeBytesA((byte)(timeBase - 1), timeNegated, (byte)(timeNegated + 1), timeField);
                        // The fresh reading goes into the time field, so a later call can take the
                        // cached path.
                        timeHolder.getField((String)timeField[0]).set(null, timestamp);
                    }
                    int firstCheck = ((int[])firstResult[1])[0];
                    int firstExpected = ((int[])firstResult[0])[0];
                    // The parity of decodeIndexB + 3 selects how the freshness of the second
                    // result is judged.
                    int next2 = decodeIndexB + 3;
                    decodeIndexA = next2 % 128;
                    int branch2 = next2 % 2;
                    Object[] secondResult;
                    haveSecondResult: {
                        computeSecond: {
                            useCachedSecond: {
                                failCheck: {
                                    Exception checkError;
                                    try{
                                        if(branch2 != 0){
                                            int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 425;
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            Class holderClass = (Class)ReflectionHelper.getClass(classId,
                                                    (char)(convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20);
                                            byte base = nameBytes[4];
                                            byte negated = (byte)-base;
                                            Object[] fieldName = new Object[1];
                                            decodeBytesA((byte)(base - 1), negated, (byte)(negated + 1), fieldName);
                                            // On the odd path, a stored reading other than -1 is
                                            // compared against a fresh one.
                                            long storedTime = holderClass.getField((String)fieldName[0]).getLong(null);
                                            if(storedTime != -1L){
                                                int nameLength = AndroidCharacter.getMirror('0') - 26;
                                                char nameKey = (char)(MotionEvent.axisFromString("") + 7228);
                                                int nameOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
                                                Object[] className = new Object[1];
                                                decryptCharArray(nameLength, nameKey, nameOffset, className);
                                                Class<?> clockClass = Class.forName((String)className[0]);
                                                int methodLength = MotionEvent.axisFromString("") + 16;
                                                char methodKey = (char)(46803 - View.resolveSizeAndState(0, 0, 0));
                                                int methodOffset = 21 - ImageFormat.getBitsPerPixel(0);
                                                Object[] methodName = new Object[1];
                                                decryptCharArray(methodLength, methodKey, methodOffset, methodName);
                                                // The stored array is reused while the reading is at
                                                // most 2018 above the stored value. For example, a
                                                // stored value of 5000 and a reading of 6500 give
                                                // 7018 >= 6500, so the array is reused, while a
                                                // reading of 7100 triggers recomputation.
                                                if(storedTime + 2018L
                                                        >= (Long)clockClass.getDeclaredMethod((String)methodName[0]).invoke(null)){
                                                    break useCachedSecond;
                                                }
                                            }
                                            // A stored reading of -1, or one too old, leads to the
                                            // compute path after the computeSecond block.
                                            break computeSecond;
                                        }
                                        int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 425;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class holderClass = (Class)ReflectionHelper.getClass(classId,
                                                (char)(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        byte base = nameBytes[4];
                                        byte negated = (byte)-base;
                                        Object[] fieldName = new Object[1];
                                        decodeBytesA((byte)(base - 1), negated, (byte)(negated + 1), fieldName);
                                        holderClass.getField((String)fieldName[0]).getLong(null);
                                    } catch(Exception e){
                                        checkError = e;
                                        break failCheck;
                                    }
                                    try{
                                        try{
                                            throw null;
                                        } catch(Exception e){
                                            checkError = e;
                                        }
                                    } catch(Throwable e){
                                        throw e;
                                    }
                                }
                                try{
                                    throw (Throwable)RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch(Throwable created){
                                    checkFailure = created;
                                    break rethrowCheck;
                                }
                            }
                            // Second cached path, shaped like the first but with a two-int key
                            // method called as (894619374, 0) under cache key 1069438919, and a
                            // valueOf(Object[], int) lookup under -394869006.
                            Class holderClass = (Class)ReflectionHelper.getClass(425 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char)TextUtils.getCapsMode("", 0, 0),
                                    21 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte base = (byte)nameBytes[4];
                            byte shifted = (byte)(base + 3);
                            Object[] fieldName = new Object[1];
                            decodeBytesA(base, shifted, (byte)(shifted - 4), fieldName);
                            Object cached = holderClass.getField((String)fieldName[0]).get(null);
                            try{
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = 894619374;
                                Object keyMethod = ReflectionHelper.cache.get(1069438919);
                                if(keyMethod == null){
                                    int classId = 425 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class keyClass = (Class)ReflectionHelper.getClass(classId,
                                            (char)((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            - 1), TextUtils.indexOf("", '0', 0) + 22);
                                    byte nameBase = nameBytes[4];
                                    byte nameSeed = (byte)nameBytes[20];
                                    Object[] methodName = new Object[1];
                                    decodeBytesA((byte)(nameBase - 1), nameSeed, (byte)nameBase, methodName);
                                    keyMethod = keyClass.getMethod((String)methodName[0], int.class, int.class);
                                    ReflectionHelper.cache.put(1069438919, keyMethod);
                                }
                                int key = (Integer)((Method)keyMethod).invoke(null, keyArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = key;
                                lookupArgs[0] = cached;
                                Object lookupMethod = ReflectionHelper.cache.get(-394869006);
                                if(lookupMethod == null){
                                    lookupMethod = ((Class)ReflectionHelper.getClass(1760 - TextUtils.indexOf("", "", 0, 0),
                                            (char)(53466 - TextUtils.getOffsetBefore("", 0)),
                                            KeyEvent.keyCodeFromString("") + 13))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionHelper.cache.put(-394869006, lookupMethod);
                                }
                                secondResult = (Object[])((Method)lookupMethod).invoke(null, lookupArgs);
                                break haveSecondResult;
                            } catch(Throwable e){
                                invocationFailure = e;
                                break rethrowInvocation;
                            }
                        }
                        // Second compute path: hashes this activity as before, then calls a
                        // three-int method named through decodeBytesA with (hash, 0, 894619374).
                        // That constant matches the key argument on the cached path.
                        int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char nameKey = (char)((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19408);
                        int nameOffset = TextUtils.indexOf("", "", 0) + 37;
                        Object[] className = new Object[1];
                        decryptCharArray(nameLength, nameKey, nameOffset, className);
                        Class<?> hashClass = Class.forName((String)className[0]);
                        int methodLength = 64 - AndroidCharacter.getMirror('0');
                        char methodKey = (char)(-16777216 - Color.rgb(0, 0, 0));
                        int methodOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 53;
                        Object[] methodName = new Object[1];
                        decryptCharArray(methodLength, methodKey, methodOffset, methodName);
                        int hash = (Integer)hashClass.getMethod((String)methodName[0], Object.class).invoke(null, this);
                        try{
                            Object[] computeArgs = new Object[3];
                            computeArgs[2] = 894619374;
                            computeArgs[1] = 0;
                            computeArgs[0] = hash;
                            Object computeMethod = ReflectionHelper.cache.get(331232104);
                            if(computeMethod == null){
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class computeClass = (Class)ReflectionHelper.getClass(426
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char)(ViewConfiguration.getFadingEdgeLength() >> 16),
                                        21 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte base = nameBytes[4];
                                byte negated = (byte)-base;
                                Object[] computeName = new Object[1];
                                decodeBytesA((byte)(base - 1), negated, (byte)(negated + 1), computeName);
                                computeMethod = computeClass.getMethod((String)computeName[0], int.class, int.class, int.class);
                                ReflectionHelper.cache.put(331232104, computeMethod);
                            }
                            secondResult = (Object[])((Method)computeMethod).invoke(null, computeArgs);
                        } catch(Throwable e){
                            invocationFailure = e;
                            break rethrowInvocation;
                        }
                        Class resultHolder = (Class)ReflectionHelper.getClass(TextUtils.indexOf("", "", 0, 0) + 425,
                                (char)(ViewConfiguration.getPressedStateDuration() >> 16),
                                Drawable.resolveOpacity(0, 0) + 21);
                        byte base = (byte)nameBytes[4];
                        byte shifted = (byte)(base + 3);
                        Object[] fieldName = new Object[1];
                        decodeBytesA(base, shifted, (byte)(shifted - 4), fieldName);
                        // As with the first result, the array is stored before its reading, so a
                        // clock failure leaves the old reading in place.
                        resultHolder.getField((String)fieldName[0]).set(null, secondResult);
                        long now;
                        try{
                            int clockNameLength = 22 - TextUtils.indexOf("", "", 0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            char clockNameKey = (char)(7227 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            int clockNameOffset = Color.green(0);
                            Object[] clockName = new Object[1];
                            decryptCharArray(clockNameLength, clockNameKey, clockNameOffset, clockName);
                            Class<?> clockClass = Class.forName((String)clockName[0]);
                            int timeNameLength = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char timeNameKey = (char)(46803 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int timeNameOffset = 22 - TextUtils.getOffsetAfter("", 0);
                            Object[] timeName = new Object[1];
                            decryptCharArray(timeNameLength, timeNameKey, timeNameOffset, timeName);
                            now = (Long)clockClass.getDeclaredMethod((String)timeName[0]).invoke(null);
                        } catch(Exception e){
                            try{
                                throw (Throwable)RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch(Throwable created){
                                checkFailure = created;
                                break rethrowCheck;
                            }
                        }
                        Long timestamp = now;
                        int classId = (android.os.Process.myPid() >> 22) + 425;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class timeHolder = (Class)ReflectionHelper.getClass(classId,
                                (char)(-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21);
                        byte timeBase = nameBytes[4];
                        byte timeNegated = (byte)-timeBase;
                        Object[] timeField = new Object[1];
                        decodeBytesA((byte)(timeBase - 1), timeNegated, (byte)(timeNegated + 1), timeField);
                        // Records the fresh reading so the next attachBaseContext can take the
                        // cached path within the 2018 window.
                        timeHolder.getField((String)timeField[0]).set(null, timestamp);
                    }
                    // Slots 0 and 1 of the second result each hold an int[], and their first
                    // elements are compared.
                    int secondCheck = ((int[])secondResult[1])[0];
                    if(((int[])secondResult[0])[0] == secondCheck){
                        int next3 = decodeIndexA + 1;
                        decodeIndexB = next3 % 128;
                        int branch3 = next3 % 2;
                        // On a match, the first int of slot 9 becomes the key for one more valueOf
                        // lookup on the same array, after which the method returns.
                        int storedKey = ((int[])secondResult[9])[0];
                        try{
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = storedKey;
                            Object keyMethod = ReflectionHelper.cache.get(1069438919);
                            if(keyMethod == null){
                                Class keyClass = (Class)ReflectionHelper.getClass(473 - AndroidCharacter.getMirror('0'),
                                        (char)(TextUtils.indexOf("", '0', 0) + 1), 21 - KeyEvent.keyCodeFromString(""));
                                byte nameBase = nameBytes[4];
                                byte nameSeed = (byte)nameBytes[20];
                                Object[] methodName = new Object[1];
                                decodeBytesA((byte)(nameBase - 1), nameSeed, (byte)nameBase, methodName);
                                keyMethod = keyClass.getMethod((String)methodName[0], int.class, int.class);
                                ReflectionHelper.cache.put(1069438919, keyMethod);
                            }
                            int key = (Integer)((Method)keyMethod).invoke(null, keyArgs);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = key;
                            lookupArgs[0] = secondResult;
                            Object lookupMethod = ReflectionHelper.cache.get(-394869006);
                            if(lookupMethod == null){
                                int classId = KeyEvent.normalizeMetaState(0) + 1760;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                lookupMethod = ((Class)ReflectionHelper.getClass(classId,
                                        (char)((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 53467), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectionHelper.cache.put(-394869006, lookupMethod);
                            }
                            ((Method)lookupMethod).invoke(null, lookupArgs);
                            return;
                        } catch(Throwable e){
                            invocationFailure = e;
                            break rethrowInvocation;
                        }
                    }
                    // On a mismatch, slots 2 to 8 are read as Strings; each cast throws
                    // ClassCastException if the slot holds another type.
                    List entries = new ArrayList<>();
                    entries.add((String)secondResult[2]);
                    entries.add((String)secondResult[3]);
                    entries.add((String)secondResult[4]);
                    entries.add((String)secondResult[5]);
                    entries.add((String)secondResult[6]);
                    entries.add((String)secondResult[7]);
                    entries.add((String)secondResult[8]);
                    throw null;
                }
                // A RuntimeException created by its no-argument constructor has no cause, so the
                // exception itself is rethrown.
                Throwable cause = checkFailure.getCause();
                if(cause != null){
                    throw cause;
                }
                throw checkFailure;
            }
            // Failures from reflective calls are usually InvocationTargetException, so their
            // cause, the target's own exception, is what gets rethrown.
            Throwable cause = invocationFailure.getCause();
            if(cause != null){
                throw cause;
            }
            throw invocationFailure;
        } catch(Throwable thrown){
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string of the given length from the char key table.
    private static void decryptCharArray(int length, char key, int offset, Object[] out){
        // Works in two passes over state.index. The first pass fills codes from charKeys[offset +
        // index] through two reflected long-valued calls, which also take the position, longKey
        // and key. The second pass copies each code into a char. Between characters a reflected
        // call receives state; this method only ever sets state.index to 0, so moving on to the
        // next character relies on that call.
        try{
            CharDecodeState state = new CharDecodeState();
            // One long per output character; the length argument fixes both the array sizes and
            // the number of characters produced.
            long[] codes = new long[length];
            state.index = 0;
            Throwable failure;
            while(true){
                // Once the first pass has covered length entries, the index is reset to 0 for the
                // copy pass.
                if(state.index >= length){
                    char[] chars = new char[length];
                    state.index = 0;
                    while(true){
                        if(state.index >= length){
                            String result = new String(chars);
                            int done = charCounterB + 47;
                            charCounterA = done % 128;
                            int doneBranch = done % 2;
                            // The finished String is returned through out[0], as with the other
                            // decoders in this class.
                            out[0] = result;
                            return;
                        }
                        int next = charCounterA + 93;
                        charCounterB = next % 128;
                        if(next % 2 == 0){
                            chars[state.index] = (char)(int)codes[state.index];
                            try{
                                Object[] args = {state, state};
                                Object method = ReflectionHelper.cache.get(-1518503679);
                                if(method == null){
                                    method = ((Class)ReflectionHelper.getClass(ExpandableListView.getPackedPositionType(0L) + 183,
                                            (char)(TextUtils.lastIndexOf("", '0', 0, 0) + 1696),
                                            View.combineMeasuredStates(0, 0) + 13))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.cache.put(-1518503679, method);
                                }
                                ((Method)method).invoke(null, args);
                            } catch(Throwable e){
                                failure = e;
                                break;
                            }
                            throw null;
                        }
                        // (char)(int) keeps the low 16 bits of each decoded long; for example,
                        // 0x10041 becomes U+0041.
                        chars[state.index] = (char)(int)codes[state.index];
                        try{
                            Object[] args = {state, state};
                            Object method = ReflectionHelper.cache.get(-1518503679);
                            if(method == null){
                                method = ((Class)ReflectionHelper.getClass(183 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char)(TextUtils.indexOf("", '0', 0) + 1696),
                                        (android.os.Process.myTid() >> 22) + 13))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.cache.put(-1518503679, method);
                            }
                            ((Method)method).invoke(null, args);
                        } catch(Throwable e){
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int index = state.index;
                // offset + index must stay inside charKeys; for example, offset 10 and length 4
                // read entries 10 to 13.
                char encodedChar = charKeys[offset + state.index];
                long mixed;
                try{
                    // The char is widened to int for a reflected method that returns a long,
                    // resolved once under cache key -1491382320.
                    Object[] args = {(int)encodedChar};
                    Object method = ReflectionHelper.cache.get(-1491382320);
                    if(method == null){
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class)ReflectionHelper.getClass(36
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char)((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22316),
                                40 - View.resolveSizeAndState(0, 0, 0))).getMethod("", int.class);
                        ReflectionHelper.cache.put(-1491382320, method);
                    }
                    mixed = (Long)((Method)method).invoke(null, args);
                } catch(Throwable e){
                    failure = e;
                    break;
                }
                long position = state.index;
                long seed = longKey;
                long decoded;
                try{
                    // The arguments are placed as (mixed, position, longKey, key), matching the
                    // long, long, long, int signature requested below.
                    Object[] args = new Object[4];
                    args[3] = (int)key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionHelper.cache.get(-72024193);
                    if(method == null){
                        Class decoderClass = (Class)ReflectionHelper.getClass(377 - TextUtils.indexOf("", '0'),
                                (char)(KeyEvent.normalizeMetaState(0) + 37192), TextUtils.lastIndexOf("", '0') + 19);
                        byte zero = (byte)0;
                        byte zeroCopy = (byte)zero;
                        Object[] methodName = new Object[1];
                        decodeBytesB(zero, zeroCopy, (byte)zeroCopy, methodName);
                        // The decoder method is resolved once under cache key -72024193 and reused
                        // for every character of every call.
                        method = decoderClass.getMethod((String)methodName[0], long.class, long.class, long.class, int.class);
                        ReflectionHelper.cache.put(-72024193, method);
                    }
                    decoded = (Long)((Method)method).invoke(null, args);
                } catch(Throwable e){
                    failure = e;
                    break;
                }
                // codes keeps the full long; the truncation to char happens only in the second
                // pass.
                codes[index] = decoded;
                try{
                    Object[] args = {state, state};
                    Object method = ReflectionHelper.cache.get(-1518503679);
                    if(method == null){
                        int classId = 183 - TextUtils.indexOf("", "", 0, 0);
                        char classKey = (char)(1695 - TextUtils.getOffsetAfter("", 0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class)ReflectionHelper.getClass(classId, classKey,
                                14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.cache.put(-1518503679, method);
                    }
                    ((Method)method).invoke(null, args);
                    // continue starts the next character. A failure in this call falls through to
                    // the shared rethrow below.
                    continue;
                } catch(Throwable e){
                    failure = e;
                }
                break;
            }
            // Every failure in either pass lands here with the reflective wrapper removed when
            // there is a cause.
            Throwable cause = failure.getCause();
            if(cause != null){
                throw cause;
            }
            throw failure;
        } catch(Throwable thrown){
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer. decryptCharArray depends on both charKeys and longKey,
     * so its callers rely on class initialization having finished first.
     */
    static void initKeys(){
        charKeys = new char[]{};
        longKey = 4366900673178600608L;
    }

    @Override
    public void onStart(){
        // For example, with decodeIndexA at 71, next is 128 and decodeIndexB becomes 0 before the
        // superclass start handling runs.
        int next = decodeIndexA + 57;
        decodeIndexB = next % 128;
        int branch = next % 2;
        super.onStart();
        if(branch != 0){
            throw null;
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so the Throwable is thrown as it is even
     * when it is a checked exception. The RuntimeException return type lets callers write throw
     * sneakyThrow(e) to satisfy the compiler's return rules, although the method always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T{
        throw (T)thrown;
    }

}
