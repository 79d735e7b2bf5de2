/*
 * Runs the membership-references screen, where a click on the submit button sends either reward
 * offers, reference strings or a token request to services reached through reflection. Each
 * reflected method is looked up once by an integer key in Reflector.methodCache, resolved through
 * Reflector.classFor and getMethod on a miss, and then reused. The submit path first runs a
 * reflected static check. It then picks one of four branches from the contents of referenceList
 * and the static isCreated flag, and shows a progress dialog before any network-style call.
 * Failures from reflected calls are unwrapped to their underlying cause and rethrown unchecked
 * through rethrow, so callers see the original exception type.
 */
package app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import com.jalvivio.client.android.api.JalvivioAPI;

public class MembershipReferencesActivity extends BaseDrawerActivity implements View.OnClickListener,
    ScreenCallbacks {
    /**
     * Receiver and working state for this screen; target is the object on which instance methods
     * found by reflection are invoked.
     */
    boolean ready;
    TextView subtitleView;
    NumberFormatter numberFormatter;
    /**
     * Static, so the value is shared by every instance of this activity. onClick uses it to choose
     * between fetchToken and sendMembership.
     */
    public static boolean isCreated;
    /**
     * Set to the number of reward offers when they are submitted. syncReferences only sends the
     * membership once this equals expectedCount.
     */
    private int loadedCount;
    private int expectedCount;
    /**
     * Shared step counters. Every write is (the other counter plus a constant below 128) % 128,
     * and both start at 0, so each stays within 0..127.
     */
    private static int stateSlot;
    private static int stateIndex;
    /**
     * Returned by currentKey. It is passed as the second argument to the reflected create and
     * valueOf calls, and fetchToken replaces it.
     */
    private String cachedKey = "";
    Object target;
    Boolean enabled = true;
    /**
     * Holds two views of the references: values() yields RewardOffer items for per-offer
     * submission, and valueOf() yields the reference strings packed into the JSON request.
     */
    ReferenceStore referenceList;
    TextView titleView;
    long membershipId;
    Button confirmButton;
    private LinearLayout referenceContainer;

    /**
     * Builds a JSON request holding membershipId and the reference strings from
     * referenceList.valueOf(). It then passes the resource key, the current key and the request to
     * a reflected create(String, String, JSONObject) method on target.
     */
    private void sendMembership() {
        try {
            JSONObject request = new JSONObject();
            // If putting membershipid or creating the iterator fails, the labelled break skips the
            // whole collection step, and the request is still sent, possibly without either field.
            collect: {
                JSONArray references;
                Iterator<String> iterator;
                try {
                    request.put("membershipid", membershipId);
                    references = new JSONArray();
                    iterator = referenceList.valueOf().iterator();
                } catch (Exception ignored) {
                    break collect;
                }
                int step = stateIndex + 55;
                // Appends each reference string in turn. The "references" array is attached only
                // when the iterator is exhausted, so an exception part-way ends the loop without
                // that key in the request.
                while (true) {
                    stateSlot = step % 128;
                    try {
                        if (!iterator.hasNext()) {
                            request.put("references", references);
                            break;
                        }
                        references.put(iterator.next());
                    } catch (Exception ignored) {
                        break;
                    }
                    step = stateIndex + 113;
                }
            }
            Object receiver = this.target;
            // The first argument of create is read from a static field of a class resolved by
            // Reflector.classFor. Passing null to get works only because the field is static.
            Object resourceKey = ((Class) Reflector.classFor(ExpandableListView.getPackedPositionType(0L) + 1926,
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 25559),
                    39 - ExpandableListView.getPackedPositionGroup(0L))).getField("ParcelableVolumeInfo").get(null);
            String key = currentKey();
            try {
                Object[] args = {resourceKey, key, request};
                // Reflected methods are cached by a fixed key.
                Object method = Reflector.methodCache.get(-1870000615);
                if (method == null) {
                    int classId = Gravity.getAbsoluteGravity(0, 0) + 1996;
                    char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) Reflector.classFor(classId, classKey,
                            40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("create", String.class, String.class, JSONObject.class);
                    Reflector.methodCache.put(-1870000615, method);
                }
                ((Boolean) ((Method) method).invoke(receiver, args)).booleanValue();
                return;
            } catch (Throwable th) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing the cause lets the caller see the original
                // exception, and other failures are rethrown as they are.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            // rethrow lets any Throwable, including checked ones, leave this method without a
            // throws clause.
            throw rethrow(th2);
        }
    }

    /**
     * Stores a new cachedKey and shows the progress dialog. It then reads token info from a static
     * JalvivioAPI field, takes its access token through a reflected getAccessToken call, and
     * passes that token with a formatted string to a reflected two-String method on target.
     */
    private void fetchToken() {
        try {
            int step = stateSlot + 63;
            stateIndex = step % 128;
            int parity = step % 2;
            char[] keyChars = {};
            char[] dataChars = {};
            char seed = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing).substring(0, 11)
                    .codePointAt(2) + 17908);
            int offset = 434681568 - (android.os.Process.myPid() >> 22);
            char[] extraChars = {};
            Object[] decoded = new Object[1];
            decodeBlock(keyChars, dataChars, seed, offset, extraChars, decoded);
            cachedKey = ((String) decoded[0]).intern();
            // The dialog is shown after cachedKey is assigned and before any reflected call, so it
            // stays up even if a later step throws.
            beginRequest();
            Object receiver = this.target;
            float complexToFloat = TypedValue.complexToFloat(0);
            Serializable tokenInfo = ((JalvivioAPI) ((Class) Reflector.classFor((complexToFloat > 0.0F
                    ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2083, (char) TextUtils.indexOf("", ""),
                    15 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setHideOnContentScrollEnabled")
                    .get(null)).getTokenInfo();
            Throwable error;
            // Both reflected calls below break out of this block on failure, which sends either
            // error to the shared unwrapping code after the block.
            request: {
                Object accessToken;
                try {
                    Object method = Reflector.methodCache.get(-694750804);
                    if (method == null) {
                        int classId = 2132 - KeyEvent.keyCodeFromString("");
                        char classKey = (char) (50195 - TextUtils.getTrimmedLength(""));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) Reflector.classFor(classId, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10))
                                .getMethod("getAccessToken", null);
                        Reflector.methodCache.put(-694750804, method);
                    }
                    // getAccessToken takes no parameters, so null is passed as the argument array.
                    // It is invoked on tokenInfo, not on target.
                    accessToken = ((Method) method).invoke(tokenInfo, null);
                } catch (Throwable th) {
                    error = th;
                    break request;
                }
                NumberFormatter formatter = numberFormatter;
                int chunkOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                        .substring(0, 12).length() + 194;
                char[] chunkChars = {};
                int chunkStart = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int chunkLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 6;
                Object[] chunkResult = new Object[1];
                decodeChunk(chunkOffset, chunkChars, chunkStart, chunkLength, false, chunkResult);
                // The formatted string comes from numberFormatter.read and becomes the second
                // argument, after the access token.
                String formatted = formatter.read(((String) chunkResult[0]).intern());
                try {
                    Object[] args = {accessToken, formatted};
                    Object method = Reflector.methodCache.get(1219895776);
                    if (method == null) {
                        int classId = 1995 - TextUtils.indexOf("", '0');
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) Reflector.classFor(classId, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                KeyEvent.getDeadChar(0, 0) + 40))
                                .getMethod("ParcelableVolumeInfo", String.class, String.class);
                        Reflector.methodCache.put(1219895776, method);
                    }
                    ((Method) method).invoke(receiver, args);
                } catch (Throwable th) {
                    error = th;
                    break request;
                }
                int nextStep = stateSlot + 107;
                stateIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                // The normal exit. Only the two failure paths reach the unwrapping code below the
                // block.
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Sends the membership only when the expected and loaded counters match and at least one
     * reference string exists. It returns early while the counters still differ.
     */
    private void syncReferences() {
        int step = stateIndex + 33;
        stateSlot = step % 128;
        if (step % 2 == 0) {
            int expected = this.expectedCount;
            int loaded = this.loadedCount;
            int trap = 68 / 0;
            if (expected != loaded) {
                return;
            }
        } else if (this.expectedCount != this.loadedCount) {
            return;
        }
        // valueOf() is checked for null before isEmpty, so a store that returns null sends nothing
        // and does not throw here.
        if (referenceList.valueOf() != null && !referenceList.valueOf().isEmpty()) {
            int nextStep = stateSlot + 117;
            stateIndex = nextStep % 128;
            ImageFormat.getBitsPerPixel(0);
            ViewConfiguration.getMaximumFlingVelocity();
            sendMembership();
        }
    }

    /**
     * Hides the reference container when the store is empty and shows it otherwise. Because
     * View.GONE is used, the container also gives up its layout space.
     */
    private void updateEmptyState() {
        int step = stateSlot + 33;
        stateIndex = step % 128;
        if (referenceList.isEmpty()) {
            this.referenceContainer.setVisibility(View.GONE);
        } else {
            this.referenceContainer.setVisibility(View.VISIBLE);
            int nextStep = stateIndex + 59;
            stateSlot = nextStep % 128;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            Throwable error;
            handle: {
                // The action button calls a static reflected values(Activity) method with this
                // activity. Both parity branches use the same cache key 474341354, so whichever
                // branch runs first fills the cache for the other.
                if (id == AppResources.id.actionButton) {
                    int step = stateSlot + 13;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    try {
                        if (parity == 0) {
                            Object[] args = {this};
                            Object method = Reflector.methodCache.get(474341354);
                            if (method == null) {
                                method = ((Class) Reflector.classFor(KeyEvent.normalizeMetaState(0) + 2063,
                                        (char) (47906 - TextUtils.indexOf("", "")),
                                        20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("values", Activity.class);
                                Reflector.methodCache.put(474341354, method);
                            }
                            ((Method) method).invoke(null, args);
                            return;
                        }
                        Object[] args = {this};
                        Object method = Reflector.methodCache.get(474341354);
                        if (method == null) {
                            int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 2063;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) Reflector.classFor(classId,
                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47906),
                                    AndroidCharacter.getMirror('0') - 28)).getMethod("values", Activity.class);
                            Reflector.methodCache.put(474341354, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break handle;
                    }
                    return;
                }
                // The submit button first runs a static reflected check that takes a Context. On
                // false it only shows a toast and sends nothing.
                if (id == AppResources.id.submitButton) {
                    boolean passed;
                    try {
                        Object[] args = {this};
                        Object method = Reflector.methodCache.get(86886841);
                        if (method == null) {
                            method = ((Class) Reflector.classFor(2063 - View.resolveSizeAndState(0, 0, 0),
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47906),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 21))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                    android.content.Context.class);
                            Reflector.methodCache.put(86886841, method);
                        }
                        // The invoke result is unboxed into a boolean, so a null result would
                        // throw NullPointerException and go through the shared error path.
                        passed = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break handle;
                    }
                    if (passed) {
                        // Both counters are reset before a branch is chosen, so leftovers from an
                        // earlier submit cannot make syncReferences match by accident.
                        loadedCount = 0;
                        expectedCount = 0;
                        if (referenceList.values() != null) {
                            int step = stateIndex + 71;
                            stateSlot = step % 128;
                            // First branch: when reward offers exist, each one is sent separately,
                            // and loadedCount records how many were sent.
                            if (!referenceList.values().isEmpty()) {
                                beginRequest();
                                loadedCount = referenceList.values().size();
                                for (RewardOffer referenceItem : referenceList.values()) {
                                    Object receiver = this.target;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Object resourceKey = ((Class) Reflector.classFor(1927
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) (TextUtils.indexOf("", "") + 25558),
                                            38 - MotionEvent.axisFromString(""))).getField("ParcelableVolumeInfo")
                                            .get(null);
                                    String key = currentKey();
                                    // Concatenating with an empty string turns the reward id into
                                    // a String. This matches the third String parameter of the
                                    // reflected valueOf method.
                                    String rewardId = "" + referenceItem.getRewardId();
                                    try {
                                        Object[] args = {resourceKey, key, rewardId};
                                        Object method = Reflector.methodCache.get(-2138147799);
                                        if (method == null) {
                                            method = ((Class) Reflector.classFor(1996
                                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                    View.resolveSizeAndState(0, 0, 0) + 40))
                                                    .getMethod("valueOf", String.class, String.class, String.class);
                                            Reflector.methodCache.put(-2138147799, method);
                                        }
                                        ((Boolean) ((Method) method).invoke(receiver, args)).booleanValue();
                                    } catch (Throwable th) {
                                        // A failure for one offer ends the loop, so the offers
                                        // after it are not sent, and the error is then rethrown.
                                        error = th;
                                        break handle;
                                    }
                                }
                                // Returns right after the loop; the membership itself is not sent
                                // from this branch.
                                return;
                            }
                        }
                        // Second branch: when this activity is not yet created and reference
                        // strings exist, the membership request is sent directly, with
                        // expectedCount left at zero.
                        if (!isCreated && referenceList.valueOf() != null && !referenceList.valueOf().isEmpty()) {
                            expectedCount = 0;
                            beginRequest();
                            sendMembership();
                            return;
                        }
                        // Third branch: when isCreated is set, a token is fetched instead of
                        // sending references.
                        if (isCreated) {
                            int step = stateIndex + 107;
                            stateSlot = step % 128;
                            fetchToken();
                            return;
                        }
                        // Fallback when nothing is sent and isCreated is false. It passes this
                        // activity and an empty string to ReflectionHelper.invoke.
                        ReflectionHelper.invoke(new Object[]{this, ""}, 1732704165, -1732704165,
                                (int) System.currentTimeMillis());
                        return;
                    }
                    Toast.makeText(getApplicationContext(), getString(AppResources.string.checkFailedMessage), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Shared unwrapping for every reflected failure in onClick. As in sendMembership, the
            // cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    private ProgressDialog progressDialog;

    /**
     * Creates a new dialog only when none exists or the last one is no longer showing, so repeated
     * calls during a request do not stack dialogs.
     */
    private void beginRequest() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.show(this, getString(AppResources.Strings.progressTitle),
                    getString(AppResources.Strings.progressMessage));
        }
    }

    /**
     * Until fetchToken assigns it, callers get the field's initial value.
     */
    private String currentKey() {
        return cachedKey;
    }

    private static void decodeBlock(char[] key, char[] data, char seed, int offset, char[] extra, Object[] out) {
        throw new TypeNotPresentException("#" + (int) seed + "/" + offset, null);
    }

    private static void decodeChunk(int offset, char[] chars, int start, int length, boolean flag, Object[] out) {
        throw new TypeNotPresentException("#" + offset + "/" + start + "/" + length, null);
    }

    /**
     * Because of erasure, the cast to T is not checked, so the original Throwable is thrown
     * unchanged. The RuntimeException return type lets callers write throw rethrow(e), so the
     * compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
