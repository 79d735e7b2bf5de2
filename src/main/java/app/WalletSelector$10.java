/*
 * Handles the asynchronous result of a preferred-payment lookup for a WalletSelector. Volley
 * passes the response to onResponse, which casts it and hands it to invoke. On success, invoke
 * scans the wallet list captured at construction for the wallet whose user payment source id
 * matches the stored preference, then updates the selector through its access methods. On an error
 * response it shows a message through a static dialog method found by reflection and cached in
 * ReflectionCache.methods. Any throwable, checked or not, leaves invoke unchecked through
 * sneakyThrow.
 */
package app;

import android.app.Activity;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

class WalletSelector$10 implements com.android.volley.Response.Listener {
    final/* synthetic */ WalletSelector this$0;
    /**
     * Each element is cast to Wallet when read, so any element of another type makes invoke throw
     * ClassCastException.
     */
    final/* synthetic */ List val$values;
    
    WalletSelector$10(final WalletSelector this$0, final List val$values) {
        this.this$0 = this$0;
        this.val$values = val$values;
    }
    
    @Override
    public void onResponse(final Object response) {
        // A response of any type other than GetPreference fails here with ClassCastException.
        this.invoke((com.jalvivio.client.android.app.P97.model.preferred.GetPreference) response);
    }
    
    public void invoke(final com.jalvivio.client.android.app.P97.model.preferred.GetPreference getPreference) {
        try {
            // A null response skips both the success and error branches and only reaches
            // access$4600 at the end.
            if (getPreference != null && getPreference.isSuccess()) {
                if (getPreference.getResponse() != null && this.val$values != null && this.val$values.size() > 0) {
                    // The loop breaks at the first match, so when several wallets share the
                    // preferred id, the earliest one wins.
                    for (int i = 0; i < this.val$values.size(); ++i) {
                        // Example: the preference is set with id 7 and the wallets have ids [3,
                        // null, 7]. Index 0 does not match, index 1 is skipped by the null check
                        // before intValue would throw, and index 2 matches. If no preference is
                        // set, nothing matches and the loop runs to the end.
                        if (getPreference.getResponse().isIsPreferenceSet() && ((com.jalvivio.client.android.app.P97.model.funding.funding.Wallet) this.val$values.get(i)).getUserPaymentSourceId() != null && ((com.jalvivio.client.android.app.P97.model.funding.funding.Wallet) this.val$values.get(i)).getUserPaymentSourceId().intValue() == getPreference.getResponse().getUserPaymentSourceId()) {
                            WalletSelector.access$4500(this.this$0, (com.jalvivio.client.android.app.P97.model.funding.funding.Wallet) this.val$values.get(i));
                            if (WalletSelector.access$4900(this.this$0) != null) {
                                // The results of these five calls are discarded.
                                WalletSelector.access$4900(this.this$0);
                                WalletSelector.access$4000(this.this$0);
                                WalletSelector.access$3500(this.this$0);
                                WalletSelector.access$3300(this.this$0);
                                WalletSelector.access$3700(this.this$0);
                                break;
                            }
                            // When access$4900 is null, the selector and the three values are
                            // passed to create, along with fixed integers and the current time
                            // truncated to int.
                            WalletSelector.create(new Object[] { this.this$0, WalletSelector.access$3500(this.this$0), WalletSelector.access$3300(this.this$0), WalletSelector.access$3700(this.this$0) }, -1548986491, 1548986494, (int)System.currentTimeMillis());
                            break;
                        }
                    }
                    // This runs after the scan whether or not a wallet matched.
                    WalletSelector.access$4600(this.this$0);
                    // This is the fallback when nothing has been chosen: the first wallet is used.
                    // The size check above guarantees that index 0 exists.
                    if (WalletSelector.access$3500(this.this$0) == null) {
                        WalletSelector.access$4200(this.this$0, (com.jalvivio.client.android.app.P97.model.funding.funding.Wallet) this.val$values.get(0));
                    }
                }
                else {
                    // This is reached when the response has no payload or the wallet list is null
                    // or empty.
                    WalletSelector.access$4600(this.this$0);
                }
            }
            else if (getPreference != null) {
                // The message dialog helper is resolved reflectively and its method cached by id.
                if (getPreference.getError() != null) {
                    // The partner's message is preferred; otherwise the localized default_error
                    // string is shown.
                    if (getPreference.getError().getPartnerApiMessage() != null) {
                        final Activity activity = WalletSelector.access$3200(this.this$0);
                        final String message = getPreference.getError().getPartnerApiMessage();
                        try {
                            // The trailing null fills the DialogListener parameter, so the dialog
                            // gets no listener.
                            final Object[] arguments = { activity, message, null };
                            // All three error paths use the same cache key, so whichever path runs
                            // first resolves the Method and the others reuse it.
                            Object method = ReflectionCache.methods.get(-1531397586);
                            if (method == null) {
                                final int classId = 2082 - ExpandableListView.getPackedPositionChild(0L);
                                final float minVolume = AudioTrack.getMinVolume();
                                final long threadTime = SystemClock.currentThreadTimeMillis();
                                // The method must be static, because it is invoked with a null
                                // receiver and takes Activity, String and DialogListener.
                                method = ((Class) ReflectionCache.loadClass(classId, (char) (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)), Long.compare(threadTime, -1L) + 14)).getMethod("invoke", Activity.class, String.class, DialogListener.class);
                                ReflectionCache.methods.put(-1531397586, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        }
                        catch (final Throwable e) {
                            // Method.invoke wraps the helper's own exception in
                            // InvocationTargetException, so the cause is rethrown in its place.
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    else {
                        final Activity activity = WalletSelector.access$3200(this.this$0);
                        final String message = WalletSelector.access$3200(this.this$0).getResources().getString(R.string.default_error);
                        try {
                            final Object[] arguments = { activity, message, null };
                            Object method = ReflectionCache.methods.get(-1531397586);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 2083, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), (android.os.Process.myTid() >> 22) + 15)).getMethod("invoke", Activity.class, String.class, DialogListener.class);
                                ReflectionCache.methods.put(-1531397586, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        }
                        catch (final Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                else {
                    // This branch handles a failed response that carries no error object.
                    final Activity activity = WalletSelector.access$3200(this.this$0);
                    final String message = WalletSelector.access$3200(this.this$0).getResources().getString(R.string.default_error);
                    try {
                        final Object[] arguments = { activity, message, null };
                        Object method = ReflectionCache.methods.get(-1531397586);
                        if (method == null) {
                            final float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(2083 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 14 - ExpandableListView.getPackedPositionChild(0L))).getMethod("invoke", Activity.class, String.class, DialogListener.class);
                            ReflectionCache.methods.put(-1531397586, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    }
                    catch (final Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // After any of the dialogs, the selector gets the same access$4600 call as on the
                // success path.
                WalletSelector.access$4600(this.this$0);
            }
            else {
                WalletSelector.access$4600(this.this$0);
            }
        }
        catch (final Throwable thrown) {
            // sneakyThrow never returns, so the throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable propagates unchanged
        // even though invoke declares no checked exceptions.
        throw (T) thrown;
    }
}
