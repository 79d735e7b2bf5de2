/*
 * Routes API calls to a connection delegate that is built from a sign-in mode. Calls made before a
 * delegate exists wait in workQueue, and onConnected later replays them through execute. connect
 * resolves the mode, builds the delegate through applySignInMode, then calls releaseClient. When
 * the connection is suspended with cause 1 and z false, the client enters a resuming state and
 * posts delayed handler messages. stopResuming cancels those messages, and disconnect cancels any
 * queued calls. Most methods guard the delegate, the queue and the transform set with the lock
 * passed to the constructor.
 */
package o;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public final class GoogleApiClientImpl extends getAccountInformationFTG implements storeCheckIn {
    private final Looper looper;
    Set pending;
    /**
     * Created on the first addTransform call, so null means no transform was ever registered;
     * removeTransform logs that case.
     */
    Set pendingTransforms;
    private final ArrayList pendingRequests;
    transferBalances reconnectTask;
    /**
     * Set by onConnectionSuspended and cleared by stopResuming. It is volatile because some
     * readers, such as handleAccount and isConnected's callers, do not take the lock.
     */
    volatile boolean resuming;
    /**
     * Delay in milliseconds before handler message 2 is delivered; fixed at 5000.
     */
    private long retryDelayMs;
    private long resumeDelayMs;
    private final android.content.Context context;
    private final getStrLabel listeners;
    final Lock lock;
    final deleteSavedCreditCard.invoke clientBuilder;
    final Map clients;
    final Map apis;
    final getImgThumbnailBitMap resultsHolder;
    private final postDeleteAddCardRecharge handler;
    final getPayByMobileDefault factory;
    /**
     * Calls submitted while there is no delegate. onConnected drains them, execute fails them
     * while resuming, and disconnect cancels them.
     */
    final Queue workQueue;
    private final deleteP97Data connectionManager;
    private final getOneCheckinCodeBranded statusHelper = new getOneCheckinCodeBranded();
    private final getNumberOfPeriod callbacks = new payCheck(this);
    /**
     * A non-negative value means the constructor fixed signInMode, and connect then requires that
     * mode to be set.
     */
    private final int managedId;
    /**
     * Null until resolved; otherwise one of 1, 2 or 3, with the names given by signInModeName.
     */
    private Integer signInMode = null;
    /**
     * Created only by applySignInMode. While it is null, execute throws and enqueue queues the
     * call.
     */
    private submitItems delegate = null;

    /**
     * map becomes clients and map2 becomes apis. Each connection callback in list and each failure
     * listener in list2 is registered with the listener helper.
     */
    public GoogleApiClientImpl(android.content.Context context, Lock lock, Looper looper, getPayByMobileDefault factory, deleteP97Data connectionManager, deleteSavedCreditCard.invoke clientBuilder, Map map, List list, List list2, Map map2, int i, int i2, ArrayList arrayList) {
        this.workQueue = new LinkedList();
        // Resume delay is 10000 ms when getQuestions.values() is true and 120000 ms otherwise.
        this.resumeDelayMs = true == getQuestions.values() ? 10000 : 120000;
        this.retryDelayMs = 5000;
        this.pending = new HashSet();
        this.pendingTransforms = null;
        this.context = context;
        this.lock = lock;
        this.listeners = new getStrLabel(looper, this.callbacks);
        this.looper = looper;
        this.handler = new postDeleteAddCardRecharge(this, looper);
        this.connectionManager = connectionManager;
        this.managedId = i;
        // If the managed id is negative, the second int is ignored and connect resolves the mode
        // itself.
        if (i >= 0) {
            this.signInMode = Integer.valueOf(i2);
        }
        this.clients = map;
        this.apis = map2;
        this.pendingRequests = arrayList;
        this.resultsHolder = new getImgThumbnailBitMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            this.listeners.invokeSuspend((getAccountInformationFTG.invoke) it.next());
        }
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            this.listeners.invokeSuspend((getAccountInformationFTG.values) it2.next());
        }
        this.factory = factory;
        this.clientBuilder = clientBuilder;
    }

    /**
     * Passes a request to the delegate's create path. The request's API key must be in apis,
     * otherwise the check fails with the built message. With no delegate it throws
     * IllegalStateException. While resuming, the request is added to workQueue, and every queued
     * request is recorded in resultsHolder and completed with Status.valueOf instead of being run.
     */
    @Override
    public final <A extends deleteSavedCreditCard.invokeSuspend, T extends getGPMUserInformation.valueOf<? extends getCitySearch, A>> T execute(T t) {
        deleteSavedCreditCard api = t.values();
        getDistance.invokeSuspend(this.apis.containsKey(t.valueOf()), "GoogleApiClient is not configured to use " + (api != null ? api.invoke() : "the API") + " required for this call.");
        this.lock.lock();
        try {
            submitItems current = this.delegate;
            if (current != null) {
                if (this.resuming) {
                    this.workQueue.add(t);
                    // This drains the current call together with all earlier queued calls, so none
                    // of them waits for the reconnect.
                    while (!this.workQueue.isEmpty()) {
                        getGPMUserInformation.valueOf queued = (getGPMUserInformation.valueOf) this.workQueue.remove();
                        this.resultsHolder.valueOf(queued);
                        queued.valueOf(Status.valueOf);
                    }
                } else {
                    t = (T) current.create(t);
                }
                return t;
            }
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Uses the same API check as execute. With no delegate the request is kept in workQueue and
     * returned unchanged, to be run by execute when onConnected drains the queue. With a delegate
     * it goes through the delegate's invoke.
     */
    @Override
    public final <A extends deleteSavedCreditCard.invokeSuspend, R extends getCitySearch, T extends getGPMUserInformation.valueOf<R, A>> T enqueue(T t) {
        deleteSavedCreditCard api = t.values();
        getDistance.invokeSuspend(this.apis.containsKey(t.valueOf()), "GoogleApiClient is not configured to use " + (api != null ? api.invoke() : "the API") + " required for this call.");
        this.lock.lock();
        try {
            submitItems current = this.delegate;
            if (current == null) {
                this.workQueue.add(t);
            } else {
                t = (T) current.invoke(t);
            }
            return t;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Resolves the sign-in mode, then applies it and calls releaseClient. A managed client must
     * already have a mode set. Otherwise a missing mode is resolved with z false, which gives 1 or
     * 3 but never 2, and an explicitly set mode of 2 is rejected.
     */
    @Override
    public final void connect() {
        this.lock.lock();
        try {
            boolean z = false;
            if (this.managedId >= 0) {
                getDistance.create(this.signInMode != null, "Sign-in mode should have been set explicitly by auto-manage.");
            } else {
                Integer num = this.signInMode;
                if (num == null) {
                    this.signInMode = Integer.valueOf(resolveSignInMode(this.apis.values(), false));
                } else if (num.intValue() == 2) {
                    throw new IllegalStateException("Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
                }
            }
            int intValue = getDistance.create(this.signInMode).intValue();
            // The lock is taken a second time here. The inner finally releases this hold and the
            // outer finally releases the first, so the lock must allow the same thread to enter
            // again.
            this.lock.lock();
            // Only 1, 2 and 3 pass the check below. For example, a managed client set to 0 fails
            // with "Illegal sign-in mode: 0".
            if (intValue == 3 || intValue == 1 || intValue == 2) {
                z = true;
            }
            try {
                StringBuilder sb = new StringBuilder(33);
                sb.append("Illegal sign-in mode: ");
                sb.append(intValue);
                getDistance.invokeSuspend(z, sb.toString());
                applySignInMode(intValue);
                releaseClient();
            } finally {
                this.lock.unlock();
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Removes a transform token. A missing set or an absent token is only reported through
     * Log.wtf. When the last token is removed, the delegate's valueOf is called.
     */
    @Override
    public final void removeTransform(getRegionEventAccessToken token) {
        this.lock.lock();
        try {
            Set set = this.pendingTransforms;
            if (set == null) {
                Log.wtf("GoogleApiClientImpl", "Attempted to remove pending transform when no transforms are registered.", new Exception());
            } else if (!set.remove(token)) {
                Log.wtf("GoogleApiClientImpl", "Failed to remove pending transform - this may lead to memory leaks!", new Exception());
            } else {
                boolean hasPending;
                this.lock.lock();
                try {
                    // The outer hold is still active here, so this reads the same set that was
                    // just changed.
                    Set remaining = this.pendingTransforms;
                    hasPending = remaining != null && !remaining.isEmpty();
                } finally {
                    this.lock.unlock();
                }
                if (!hasPending) {
                    submitItems current = this.delegate;
                    if (current != null) {
                        current.valueOf();
                    }
                }
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Stores the mode, or throws if a different mode was already stored, then builds the delegate
     * if there is none yet. Mode 2 with any API reporting MediaMetadataCompat() gets its delegate
     * from getTransactionHistory.atS_. Every other accepted case gets a register delegate.
     */
    private final void applySignInMode(int i) {
        Integer num = this.signInMode;
        if (num == null) {
            this.signInMode = Integer.valueOf(i);
        } else if (num.intValue() != i) {
            int i2 = this.signInMode;
            String signInModeName = signInModeName(i);
            String signInModeName2 = signInModeName(i2);
            throw new IllegalStateException("Cannot use sign-in mode: " + signInModeName + ". Mode was already set to " + signInModeName2);
        }
        if (this.delegate == null) {
            boolean z = false;
            boolean z2 = false;
            // z becomes true if any API reports MediaMetadataCompat(), and z2 if any API reports
            // write(); both are ORed over every entry in apis.
            for (deleteSavedCreditCard.write write : (Collection<deleteSavedCreditCard.write>) this.apis.values()) {
                z |= write.MediaMetadataCompat();
                z2 |= write.write();
            }
            int i2 = this.signInMode;
            // Mode 1 needs z true and z2 false. Mode 3, or mode 2 with z false, falls through to
            // the register delegate.
            if (i2 != 1) {
                if (i2 == 2 && z) {
                    this.delegate = getTransactionHistory.atS_(this.context, this, this.lock, this.looper, this.connectionManager, this.apis, this.factory, this.clients, this.clientBuilder, this.pendingRequests);
                    return;
                }
            } else if (!z) {
                throw new IllegalStateException("SIGN_IN_MODE_REQUIRED cannot be used on a GoogleApiClient that does not contain any authenticated APIs. Use connect() instead.");
            } else if (z2) {
                throw new IllegalStateException("Cannot use SIGN_IN_MODE_REQUIRED with GOOGLE_SIGN_IN_API. Use connect(SIGN_IN_MODE_OPTIONAL) instead.");
            }
            android.content.Context context2 = this.context;
            deleteSavedCreditCard.invoke builder = this.clientBuilder;
            this.delegate = new register(context2, this, this.lock, this.looper, this.connectionManager, this.apis, this.factory, this.clients, builder, this.pendingRequests, this);
        }
    }

    /**
     * Returns 3 when no API reports MediaMetadataCompat(). Otherwise it returns 2 only if some API
     * reports write() and z is true, and 1 in all other cases. For example, one API with both
     * flags and z false gives 1.
     */
    public static int resolveSignInMode(Iterable iterable, boolean z) {
        boolean z2 = false;
        boolean z3 = false;
        for (deleteSavedCreditCard.write write : (Iterable<deleteSavedCreditCard.write>) iterable) {
            z2 |= write.MediaMetadataCompat();
            z3 |= write.write();
        }
        if (z2) {
            return (!z3 || !z) ? 1 : 2;
        }
        return 3;
    }

    /**
     * Under the lock, notifies resultsHolder, the delegate's values() and statusHelper. It then
     * passes null to each queued request's zan, cancels that request and empties workQueue. It
     * stops resuming and calls the listener helper's valueOf only when a delegate exists.
     */
    @Override
    public final void disconnect() {
        this.lock.lock();
        try {
            this.resultsHolder.invoke();
            submitItems current = this.delegate;
            if (current != null) {
                current.values();
            }
            this.statusHelper.invoke();
            for (Object queued : this.workQueue) {
                BasePendingResult result = (getGPMUserInformation.valueOf) queued;
                result.zan(null);
                result.cancel();
            }
            this.workQueue.clear();
            if (this.delegate != null) {
                stopResuming();
                this.listeners.valueOf();
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Leaves the resuming state by removing pending handler messages 1 and 2 and calling values()
     * on any reconnect task before dropping it. Returns false and changes nothing if the client
     * was not resuming, so callers can tell whether a resume was stopped.
     */
    final boolean stopResuming() {
        if (!this.resuming) {
            return false;
        }
        this.resuming = false;
        this.handler.removeMessages(2);
        this.handler.removeMessages(1);
        transferBalances task = this.reconnectTask;
        if (task != null) {
            task.values();
            this.reconnectTask = null;
        }
        return true;
    }

    /**
     * Under the client's lock, calls releaseClient only if stopResuming reports that a resume was
     * actually in progress.
     */
    static void stopResumingAndReconnect(GoogleApiClientImpl client) {
        client.lock.lock();
        try {
            if (client.stopResuming()) {
                client.releaseClient();
            }
        } finally {
            client.lock.unlock();
        }
    }

    /**
     * Calls releaseClient only while resuming, and leaves the resuming flag and pending messages
     * untouched.
     */
    static void reconnectIfResuming(GoogleApiClientImpl client) {
        client.lock.lock();
        try {
            if (client.resuming) {
                client.releaseClient();
            }
        } finally {
            client.lock.unlock();
        }
    }

    /**
     * Notifies the listener helper through invoke, then calls invokeSuspend on the delegate that
     * applySignInMode built.
     */
    final void releaseClient() {
        this.listeners.invoke();
        getDistance.create(this.delegate).invokeSuspend();
    }

    /**
     * Returns the dump output as a string, using an empty prefix and no descriptor or arguments.
     */
    final String dumpToString() {
        StringWriter stringWriter = new StringWriter();
        dump("", null, new PrintWriter(stringWriter), null);
        return stringWriter.toString();
    }

    /**
     * Returns false before a delegate exists; after that, the delegate's invoke() decides.
     */
    @Override
    public final boolean isConnected() {
        submitItems current = this.delegate;
        return current != null && current.invoke();
    }

    /**
     * Replays queued calls through execute in FIFO order, then passes the bundle to the listeners.
     * If resuming is set, execute fails the queued calls instead of running them.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        while (!this.workQueue.isEmpty()) {
            execute((getGPMUserInformation.valueOf) this.workQueue.remove());
        }
        this.listeners.aws_(bundle);
    }

    /**
     * For cause 1 with z false, this enters resuming only once. It registers a reconnect task when
     * there is none and getQuestions.values() is false, then schedules message 1 after
     * resumeDelayMs and message 2 after retryDelayMs. Next, every unconsumed result is forced to
     * fail, and the listeners receive create(cause) and then valueOf(). Cause 2 also calls
     * releaseClient straight away.
     */
    @Override
    public final void onConnectionSuspended(int i, boolean z) {
        if (i == 1) {
            if (!z && !this.resuming) {
                this.resuming = true;
                if (this.reconnectTask == null && !getQuestions.values()) {
                    try {
                        this.reconnectTask = this.connectionManager.create(this.context.getApplicationContext(), new GoogleApiClientUpdateCallback(this));
                    } catch (SecurityException unused) {
                    }
                }
                postDeleteAddCardRecharge messageHandler = this.handler;
                messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1), this.resumeDelayMs);
                postDeleteAddCardRecharge messageHandler2 = this.handler;
                messageHandler2.sendMessageDelayed(messageHandler2.obtainMessage(2), this.retryDelayMs);
            }
            i = 1;
        }
        // Loops over an array copy, so the set may change while results are being forced to fail.
        for (BasePendingResult basePendingResult : (BasePendingResult[]) this.resultsHolder.invokeSuspend.toArray(new BasePendingResult[0])) {
            basePendingResult.forceFailureUnlessReady(getImgThumbnailBitMap.invoke);
        }
        this.listeners.create(i);
        this.listeners.valueOf();
        if (i == 2) {
            releaseClient();
        }
    }

    /**
     * Stops resuming when connectionManager.values returns false for this context and the result's
     * code. Failure listeners are told only if the client is not resuming, so an active resume
     * holds back the failure.
     */
    @Override
    public final void handleAccount(deleteAccount result) {
        if (!this.connectionManager.values(this.context, result.values())) {
            stopResuming();
        }
        if (!this.resuming) {
            this.listeners.values(result);
            this.listeners.valueOf();
        }
    }

    @Override
    public final Looper getLooper() {
        return this.looper;
    }

    @Override
    public final void unregisterConnectionCallbacks(getAccountInformationFTG.invoke callback) {
        this.listeners.values(callback);
    }

    @Override
    public final void registerConnectionFailedListener(getAccountInformationFTG.values listener) {
        this.listeners.invokeSuspend(listener);
    }

    @Override
    public final void unregisterConnectionFailedListener(getAccountInformationFTG.values listener) {
        this.listeners.invoke(listener);
    }

    /**
     * Used in error messages; any value outside 1 to 3 gives UNKNOWN.
     */
    static String signInModeName(int i) {
        switch (i) {
            case 1:
                return "SIGN_IN_MODE_REQUIRED";
            case 2:
                return "SIGN_IN_MODE_OPTIONAL";
            case 3:
                return "SIGN_IN_MODE_NONE";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Creates the transform set on first use. Adding a token that is already present leaves a
     * single copy.
     */
    @Override
    public final void addTransform(getRegionEventAccessToken token) {
        this.lock.lock();
        try {
            if (this.pendingTransforms == null) {
                this.pendingTransforms = new HashSet();
            }
            this.pendingTransforms.add(token);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * A key that is missing from apis gives null, and that null goes to getDistance.valueOf with
     * the "Appropriate Api was not requested." message.
     */
    @Override
    public final <C extends deleteSavedCreditCard.write> C getClient(deleteSavedCreditCard.valueOf<C> key) {
        C c = (C) ((deleteSavedCreditCard.write) this.apis.get(key));
        getDistance.valueOf(c, "Appropriate Api was not requested.");
        return c;
    }

    /**
     * Prints the context, the resuming flag, the queue size and the count of unconsumed results,
     * each line starting with str. The delegate then appends its own state.
     */
    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        printWriter.append((CharSequence) str).append("mContext=").println(this.context);
        printWriter.append((CharSequence) str).append("mResuming=").print(this.resuming);
        printWriter.append(" mWorkQueue.size()=").print(this.workQueue.size());
        printWriter.append(" mUnconsumedApiCalls.size()=").println(this.resultsHolder.invokeSuspend.size());
        submitItems current = this.delegate;
        if (current != null) {
            current.values(str, fileDescriptor, printWriter, strArr);
        }
    }
}
