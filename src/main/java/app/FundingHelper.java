/*
 * Runs a funding check and an authentication request for a host Activity, shows a progress
 * indicator while they run, and reports one boolean per request through FundingResultCallback. The
 * constructor reads localized title and message strings, decoding them when they carry the encoded
 * prefix, and uses reflected static helpers to get the displayAlert flag and to build a custom
 * dialog. checkFunding and CafeBazaarAuth first run a reflected availability check. When it passes
 * they call showProgress and send the request; otherwise they pass an error message and a
 * DialogCallback to a reflected helper. Reflected Method objects are cached in
 * ReflectionCache.methods under fixed integer keys, so later calls reuse them.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingRequest;
import com.jalvivio.client.android.app.P97.model.funding.funding.FundingResponse;
import com.jalvivio.client.android.app.P97.model.funding.funding.Wallet;
import com.jalvivio.client.android.app.P97.model.funding.funding.WalletsItem;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthRequest;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class FundingHelper {
    /**
     * Single-byte mask that decode XORs into every byte, so it must match the mask the encoded
     * resource strings were built with.
     */
    private static byte xorKey = -3;
    private static int counter;
    private static int seed = 1;

    // Encoded strings are Base64 of the reversed text, each byte XOR-ed with xorKey.
    private static void decode(String str, Object[] objArr) {
        // Flag 0 is Base64.DEFAULT. The result goes into slot 0 of the caller's array rather than
        // being returned, so callers must pass an array with at least one element.
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            // Output index i reads input index length-1-i: for a 3-byte input, out[0] comes from
            // in[2], out[1] from in[1] and out[2] from in[0].
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ xorKey);
        }
        // The unmasked bytes are read as UTF-8, so multi-byte characters survive only if they were
        // encoded from UTF-8 bytes.
        objArr[0] = new String(bArr, StandardCharsets.UTF_8);
    }

    /**
     * Host screen: it supplies resources, it is handed to the reflected helpers and network calls,
     * and CafeBazaarAuth casts it to NetworkActivity and ResponseOwner.
     */
    Activity activity;
    /**
     * Custom dialog from the reflected bCn_ helper. It is used in place of progressDialog only
     * when showProgress and displayAlert are both true.
     */
    private Dialog alertDialog;
    /**
     * Title and message are passed unchanged to requestFunding in checkFunding.
     */
    private String authRequestTitle;
    private String authRequestMsg;
    /**
     * Rebuilt on each stock-mode showProgress and cleared to null by dismissProgress.
     */
    private ProgressDialog progressDialog;
    /**
     * Boolean returned by the reflected access001 helper. With showProgress, it picks the custom
     * dialog over the stock one.
     */
    private boolean displayAlert;
    /**
     * Read once from R.bool.use_custom_progress and never changed, so showProgress and
     * dismissProgress always agree on which dialog is in use.
     */
    private boolean showProgress;
    /**
     * The whole body sits in one try whose catch rethrows the throwable unchanged, so a failed
     * resource lookup or reflection call reaches the caller of new FundingHelper.
     */
    public FundingHelper(Activity activity) {
        try {
            this.activity = activity;
            String storeName = activity.getResources().getString(R.string.auth_request_title);
            // Resource strings with this prefix are stored encoded
            if (storeName.startsWith("&(&&")) {
                Object[] objArr = new Object[1];
                // substring(4) strips the four-character marker before decoding. intern makes
                // equal decoded strings share one instance.
                decode(storeName.substring(4), objArr);
                storeName = ((String) objArr[0]).intern();
                int i = 2 % 2;
            }
            // Without the prefix, the resource text is used exactly as stored.
            this.authRequestTitle = storeName;
            String storeName3 = activity.getResources().getString(R.string.auth_request_msg);
            if (storeName3.startsWith("&(&&")) {
                Object[] objArr2 = new Object[1];
                decode(storeName3.substring(4), objArr2);
                storeName3 = ((String) objArr2[0]).intern();
                int i = seed + 99;
                counter = i % 128;
                int i1 = i % 2;
            }
            authRequestMsg = storeName3;
            try {
                Object[] args = {activity};
                // On a cache miss the Method is resolved and stored under the same key. With a
                // positive uptime the loadClass arguments work out to 2083, 0 and 15, and the
                // other six loadClass calls in this class reduce to the same three values.
                Object method = ReflectionCache.methods.get(502519731);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionCache.loadClass(2083 - TextUtils.getOffsetBefore("", 0),
                            (char) ExpandableListView.getPackedPositionType(0L),
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                            .getMethod("access001", Activity.class);
                    ReflectionCache.methods.put(502519731, method);
                }
                // A null receiver calls access001 as a static method. Its Boolean result is
                // unboxed into displayAlert.
                displayAlert = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is thrown to expose the real failure.
                // Lookup errors have no such wrapper and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.showProgress = activity.getResources().getBoolean(R.bool.use_custom_progress);
            try {
                Object[] args = {activity};
                Object method = ReflectionCache.methods.get(1466409646);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 2083,
                            (char) Color.alpha(0),
                            16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("bCn_", Context.class);
                    ReflectionCache.methods.put(1466409646, method);
                }
                // The custom dialog is built here even when the flags later pick the stock
                // ProgressDialog.
                this.alertDialog = (Dialog) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i = counter + 107;
            seed = i % 128;
            if (i % 2 == 0) {
                int i1 = 93 / 0;
            }
        } catch (Throwable th) {
            // Checked throwables leave through rethrow without being declared on the constructor.
            throw rethrow(th);
        }
    }

    /**
     * Authenticates with the username and password from impl once the availability check passes.
     * The reply goes to FundingHelper$4, which receives this helper, ppuCallback and canPpuchase.
     * If the check fails, any progress is hidden and a service_unavailable dialog is shown whose
     * action reports false.
     */
    public void CafeBazaarAuth(final UserCredentials impl, final boolean canPpuchase ,final FundingResultCallback ppuCallback) {
        try {
            boolean available;
            try {
                Object[] args = {this.activity};
                // Key 1201567428 and the helper name are shared with checkFunding, so whichever
                // method runs first fills the cache for the other.
                Object method = ReflectionCache.methods.get(1201567428);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2083,
                            (char) Color.green(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 15))
                            .getMethod("MediaSessionCompatQueueItem", Context.class);
                    ReflectionCache.methods.put(1201567428, method);
                }
                available = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                // Progress appears before the request; closing it is left to the response path in
                // FundingHelper$4.
                showProgress();
                final P97AuthRequest p97AuthRequest = new P97AuthRequest();
                p97AuthRequest.setUsername(impl.getUsername());
                p97AuthRequest.setPassword(impl.getPassword());
                // The version string sent with the credentials comes from resources.
                p97AuthRequest.setVersion(this.activity.getResources().getString(R.string.auth_request_version));
                // Both casts require the Activity to implement NetworkActivity and ResponseOwner,
                // or a ClassCastException is thrown. observe ties delivery of the result to the
                // Activity as owner.
                ApiClient.getInstance((NetworkActivity) this.activity).create(AuthService.class).authenticate(this.activity, p97AuthRequest).observe((ResponseOwner) this.activity, new FundingHelper$4(this, ppuCallback, canPpuchase));
                // The return keeps the unavailable branch below from also running after a request
                // is sent.
                return;
            }
            // Any progress left from an earlier call is dismissed before the error dialog appears.
            dismissProgress();
            String message = this.activity.getResources().getString(R.string.service_unavailable);
            DialogCallback dialogCallback = new DialogCallback() {
                @Override
                public void onAction() {
                    // Here the dialog action reports false, while checkFunding's unavailable
                    // dialog reports true.
                    ppuCallback.onResult(false);
                }
            };
            try {
                Object[] args = {this.activity, message, dialogCallback};
                // finishWithResult and checkFunding use key -1531397586 with the same name and
                // parameter types. The callback runs only if the reflected helper calls it.
                Object method = ReflectionCache.methods.get(-1531397586);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(2083 - View.MeasureSpec.getMode(0),
                            (char) Drawable.resolveOpacity(0, 0), 15 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("invoke", Activity.class, String.class, DialogCallback.class);
                    ReflectionCache.methods.put(-1531397586, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    final void finishWithResult(boolean z, FundingResultCallback standardPpuInterface) {
        try {
            // true maps to '@' and takes the dialog branch; false maps to char 11 and reports at
            // once. Either way the callback ends up with false, directly or after the dialog
            // action.
            if ((z ? '@' : (char) 11) == '@') {
                final FundingResultCallback callback = standardPpuInterface;
                String message = this.activity.getResources().getString(R.string.auth_failed);
                DialogCallback dialogCallback = new DialogCallback() {
                    @Override
                    public void onAction() {
                        callback.onResult(false);
                    }
                };
                try {
                    Object[] args = {this.activity, message, dialogCallback};
                    Object method = ReflectionCache.methods.get(-1531397586);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // These arguments also reduce to 2083, 0 and 15: getBitsPerPixel(0)
                        // returns -1, the shifted delay is 0 and the scroll friction is positive.
                        method = ((Class) ReflectionCache.loadClass(2082 - ImageFormat.getBitsPerPixel(0),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
                                .getMethod("invoke", Activity.class, String.class, DialogCallback.class);
                        ReflectionCache.methods.put(-1531397586, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                standardPpuInterface.onResult(false);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    final void dismissProgress() {
        try {
            // The branch mirrors showProgress. The custom dialog is kept and reused, while the
            // stock dialog is dropped so the next showProgress builds a new one.
            if (this.showProgress && this.displayAlert) {
                // isShowing guards make extra calls harmless; response and error listeners both
                // land here.
                if (this.alertDialog != null && this.alertDialog.isShowing()) {
                    this.alertDialog.dismiss();
                }
            } else if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (RuntimeException e) {
        }
    }

    /**
     * Fetches wallet data and maps it to one boolean through ppuCallback. show selects a detailed
     * rule over both providers when true, or a single check of the first provider when false. A
     * missing or empty reply, any network error and an unavailable service all report true.
     */
    public void checkFunding(final boolean show, final FundingResultCallback ppuCallback) {
        try {
            boolean available;
            try {
                Object[] args = {this.activity};
                Object method = ReflectionCache.methods.get(1201567428);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(-16775133 - Color.rgb(0, 0, 0),
                            (char) KeyEvent.normalizeMetaState(0), 14 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("MediaSessionCompatQueueItem", Context.class);
                    ReflectionCache.methods.put(1201567428, method);
                }
                available = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                showProgress();
                FundingRequest fundingRequest = new FundingRequest();
                fundingRequest.setStoreId("");
                // The decoded title and message and the stored auth token go with the request. The
                // two listeners below are the only places this call reports a result.
                new FundingApi().requestFunding(this.activity, fundingRequest, this.authRequestTitle, this.authRequestMsg, AuthTokenStore.getToken(this.activity), new Response.Listener<FundingResponse>() {
                    @Override
                    public void onResponse(FundingResponse fundingResponse) {
                        // Progress closes first, on every reply, before any result is reported.
                        FundingHelper.this.dismissProgress();
                        // A null reply, a failed reply or an empty wallet list reports true
                        // without reading any provider.
                        if (fundingResponse == null || !fundingResponse.isSuccess() || fundingResponse.getResponse() == null
                                || fundingResponse.getResponse().getWallets() == null
                                || fundingResponse.getResponse().getWallets().size() <= 0) {
                            ppuCallback.onResult(true);
                            return;
                        }
                        boolean isP97Enabled = false;
                        boolean isZiplineEnabled = false;
                        boolean isP97PpuRegistered = false;
                        boolean isZiplinePpuRegistered = false;
                        // A later item with the same provider name overwrites the enabled flag.
                        // The registered flags only ever go from false to true.
                        for (WalletsItem walletItem : fundingResponse.getResponse().getWallets()) {
                            if (walletItem.getFundingProviderName() != null && walletItem.getFundingProviderName().equals("p97token")) {
                                isP97Enabled = walletItem.isIsSupported();
                                if (walletItem.getWallets() != null && walletItem.getWallets().size() > 0) {
                                    // A card counts as registered once issuer id, first six and last four are known
                                    for (Wallet wallet : walletItem.getWallets()) {
                                        // A card counts only while isP97Enabled is already true
                                        // for this item, so an unsupported entry never marks a
                                        // registration.
                                        if (isP97Enabled && !TextUtils.isEmpty(wallet.getCardIssuerId())
                                                && !TextUtils.isEmpty(wallet.getFirstSix())
                                                && !TextUtils.isEmpty(wallet.getLastFour())) {
                                            isP97PpuRegistered = true;
                                            break;
                                        }
                                    }
                                }
                                // continue skips the second provider test for items already
                                // matched by the first name.
                                continue;
                            }
                            if (walletItem.getFundingProviderName() != null && walletItem.getFundingProviderName().equals("zip_line")) {
                                isZiplineEnabled = walletItem.isIsSupported();
                                // For the second provider any non-empty wallet list counts as
                                // registered; card fields are not inspected.
                                if (isZiplineEnabled && walletItem.getWallets() != null && walletItem.getWallets().size() > 0) {
                                    isZiplinePpuRegistered = true;
                                }
                            }
                        }
                        // Example: both providers enabled and neither registered gives false. If
                        // only the first is enabled and one of its cards has issuer id, first six
                        // and last four, the result is true.
                        if (show) {
                            if (!isP97Enabled && !isZiplineEnabled) {
                                ppuCallback.onResult(true);
                            } else if (isP97Enabled && isZiplineEnabled) {
                                if (!isP97PpuRegistered && !isZiplinePpuRegistered) {
                                    ppuCallback.onResult(false);
                                } else {
                                    ppuCallback.onResult(true);
                                }
                            } else if (isP97Enabled && isP97PpuRegistered) {
                                ppuCallback.onResult(true);
                            } else if (isZiplineEnabled && isZiplinePpuRegistered) {
                                ppuCallback.onResult(true);
                            } else {
                                ppuCallback.onResult(false);
                            }
                        } else if (isP97Enabled) {
                            ppuCallback.onResult(false);
                        } else {
                            ppuCallback.onResult(true);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Every branch below reports true. The null and message checks split the
                        // errors into cases that end the same way.
                        FundingHelper.this.dismissProgress();
                        if (volleyError == null) {
                            ppuCallback.onResult(true);
                            return;
                        }
                        if (volleyError.getMessage() == null) {
                            ppuCallback.onResult(true);
                            return;
                        }
                        if (!volleyError.getMessage().equals("")) {
                            if (volleyError.getMessage().contains("Refresh token")) {
                                ppuCallback.onResult(true);
                                return;
                            }
                            ppuCallback.onResult(true);
                            return;
                        }
                        ppuCallback.onResult(true);
                    }
                });
                return;
            }
            // Unlike CafeBazaarAuth, no progress is dismissed before this dialog, and its action
            // reports true.
            String message = this.activity.getResources().getString(R.string.service_unavailable);
            DialogCallback dialogCallback = new DialogCallback() {
                @Override
                public void onAction() {
                    ppuCallback.onResult(true);
                }
            };
            try {
                Object[] args = {this.activity, message, dialogCallback};
                Object method = ReflectionCache.methods.get(-1531397586);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2084,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                            .getMethod("invoke", Activity.class, String.class, DialogCallback.class);
                    ReflectionCache.methods.put(-1531397586, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    /**
     * Shows either the custom dialog or a new stock ProgressDialog, following the flags fixed in
     * the constructor. A RuntimeException while building or showing it is swallowed, so the
     * request still goes out. Other throwables escape through rethrow.
     */
    private void showProgress() {
        try {
            try {
                if (this.showProgress && this.displayAlert) {
                    // A destroyed Activity has no usable window, so the custom dialog is shown
                    // only while the host is alive.
                    if (this.alertDialog != null && !this.activity.isDestroyed()) {
                        this.alertDialog.show();
                    }
                } else {
                    int messageId = R.string.progress_message;
                    ProgressDialog dialog;
                    try {
                        // The reflected bCl_ receives the Context, the message id twice and a null
                        // AsyncTask, and returns the ProgressDialog.
                        Object[] args = {this.activity, messageId, R.string.progress_message, null};
                        Object method = ReflectionCache.methods.get(1747108287);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2082 - TextUtils.indexOf("", '0', 0),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    15 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("bCl_", Context.class, int.class, int.class, AsyncTask.class);
                            ReflectionCache.methods.put(1747108287, method);
                        }
                        dialog = (ProgressDialog) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = dialog;
                    // With cancel on back and on outside touch both off, only dismissProgress
                    // closes the dialog.
                    dialog.setCancelable(false);
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                }
            } catch (RuntimeException e) {
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type is never produced; it lets callers write throw rethrow(th)
        // so the compiler accepts the code path as ending.
        throw (T) thrown;
    }
}
