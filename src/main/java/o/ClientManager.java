/*
 * Runs as one shared instance that moves API calls onto a single handler thread and tracks one
 * ClientRecord per ApiKey. Public enqueue methods wrap work in a ClientMessage stamped with the
 * current sequence value and post it under a message code. handleMessage then finds or creates the
 * client and passes the work to it. Failures go to the resolver first, and only unresolved ones
 * are posted back to mark the matching client as failed. Retry requests are batched into one
 * PendingCall that is flushed after a delay. The static LOCK guards creation of the instance and
 * the session fields.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public class ClientManager implements Handler.Callback {
   /**
    * Failure given to a queued payload when its client needs a refresh and the sequence value has
    * moved on since the message was stamped.
    */
   public static final Status SIGN_OUT_IN_PROGRESS = new Status(4, "Sign-out occurred while this API call was in progress.");
   private static final Status NOT_SIGNED_IN = new Status(4, "The user must be signed in to make this API call.");
   /**
    * Monitor shared by getInstance, setSession and clearSession; getLock exposes it to other
    * classes in the package.
    */
   private static final Object LOCK = new Object();
   private static ClientManager instance;
   private final Context context;
   private MessageDispatcher messenger;
   private final ApiResolver resolver;
   private final RetryScheduler retryScheduler;
   private PendingCall pendingCall;
   /**
    * Delays in milliseconds. currentDelay switches between 10000 (active) and 300000 (idle) in
    * message codes 1 and 6, while initialDelay and maxDelay are read only through the static
    * getters.
    */
   private long initialDelay = 5000L;
   private long maxDelay = 120000L;
   private long currentDelay = 10000L;
   /**
    * getAndIncrement returns the old value, so the first id handed out is 1, then 2, and so on.
    */
   private final AtomicInteger requestIds = new AtomicInteger(1);
   /**
    * Stamped onto every ClientMessage when it is posted and compared with the live value when the
    * message is handled.
    */
   private final AtomicInteger sequence = new AtomicInteger(0);
   @NotOnlyInitialized
   private final Handler handler;
   private boolean disabled = false;
   /**
    * Keyed by ApiKey. Entries are added in getOrCreateClient and removed by message code 10.
    */
   private final Map clients = new ConcurrentHashMap<>(5, 0.75F, 1);
   private ClientSession session = null;
   /**
    * sessionKeys holds the keys of the current session and is changed only under LOCK.
    * keysToRemove collects keys whose client needs a refresh until message code 10 drains it.
    */
   private final Set sessionKeys = new ArraySet<>();
   private final Set keysToRemove = new ArraySet<>();
   /**
    * Starts true and is cleared in the constructor when PlatformUtil.isSupported reports true for
    * the context.
    */
   private volatile boolean enabled = true;

   /**
    * The check and the creation both sit under LOCK, so concurrent first callers share one
    * instance. Only the application context is kept, so the singleton does not hold on to the
    * caller's context.
    */
   public static ClientManager getInstance(Context context) {
      ClientManager manager;
      synchronized (LOCK) {
         if (instance == null) {
            Looper looper = ServiceBinder.getHandlerThread().getLooper();
            instance = new ClientManager(context.getApplicationContext(), looper, ApiResolver.getInstance());
         }
         manager = instance;
      }
      return manager;
   }

   private ClientManager(Context context, Looper looper, ApiResolver resolver) {
      this.context = context;
      this.handler = new ClientHandler(looper, this);
      this.resolver = resolver;
      this.retryScheduler = new RetryScheduler(resolver);
      if (PlatformUtil.isSupported(context)) {
         this.enabled = false;
      }
      // Posting code 6 runs the background-detector setup on the handler thread once construction
      // has finished.
      this.handler.sendMessage(this.handler.obtainMessage(6));
   }

   public final int nextRequestId() {
      return this.requestIds.getAndIncrement();
   }

   /**
    * sequenceId travels in arg1 so that code 5 can find the client carrying that sequence. A
    * failure the resolver handles is never posted.
    */
   public final void dispatchError(ApiFailure failure, int sequenceId) {
      if (!this.tryResolve(failure, sequenceId)) {
         Handler handler = this.handler;
         handler.sendMessage(handler.obtainMessage(5, sequenceId, 0, failure));
      }
   }

   public final void dispatchRequest(ApiRequest request) {
      Handler handler = this.handler;
      handler.sendMessage(handler.obtainMessage(7, request));
   }

   /**
    * The timeout is armed from the policy delay before the work is posted as code 8. The returned
    * task is completed through the source by the queued work or by the timeout.
    */
   public final Task enqueue(ApiRequest request, RetryPolicy policy, ResultCallback callback, Runnable runnable) {
      TaskCompletionSource source = new TaskCompletionSource<>();
      this.scheduleTimeout(source, policy.getDelay(), request);
      ApiRun run = new ApiRun(new ServiceTask(policy, callback, runnable), source);
      Handler handler = this.handler;
      AtomicInteger sequence = this.sequence;
      handler.sendMessage(handler.obtainMessage(8, new ClientMessage(run, sequence.get(), request)));
      return source.getTask();
   }

   /**
    * Posted as code 18, where it joins or starts a retry batch.
    */
   final void scheduleRetry(Feature feature, int id, long delay, int maxCount) {
      Handler handler = this.handler;
      handler.sendMessage(handler.obtainMessage(18, new RetryRequest(feature, id, delay, maxCount)));
   }

   final boolean tryResolve(ApiFailure failure, int sequenceId) {
      return this.resolver.resolve(this.context, failure, sequenceId);
   }

   private final MessageDispatcher getMessenger() {
      if (this.messenger == null) {
         this.messenger = MessengerFactory.create(this.context);
      }
      return this.messenger;
   }

   /**
    * The batch is dispatched when it has a positive count or shouldAttempt allows it. The field is
    * cleared in both cases, so the next retry always starts a new batch.
    */
   private final void flushPendingCall() {
      PendingCall call = this.pendingCall;
      if (call != null) {
         if (call.getCount() > 0 || this.shouldAttempt()) {
            this.getMessenger().dispatch(call);
         }
         this.pendingCall = null;
      }
   }

   /**
    * Returns false while disabled or when feature support is reported as unsupported. Otherwise it
    * accepts only when the scheduler's resolved code is -1 or 0.
    */
   final boolean shouldAttempt() {
      if (this.disabled) {
         return false;
      }
      FeatureSupport support = ApiAvailability.getInstance().getFeatureSupport();
      if (support != null && !support.isSupported()) {
         return false;
      }
      int code = this.retryScheduler.resolveCode(this.context, 203400000);
      return code == -1 || code == 0;
   }

   // Runs on the handler's looper; the message code selects the action.
   @Override
   public final boolean handleMessage(Message message) {
      int what = message.what;
      long idleDelay = 300000L;
      ClientRecord found = null;
      switch (what) {
         case 1:
            // A true flag picks 10000 ms and false picks 300000 ms. Pending code-12 messages are
            // cancelled, and one is rescheduled per current client key at the new delay.
            this.currentDelay = true == ((Boolean) message.obj).booleanValue() ? 10000L : idleDelay;
            this.handler.removeMessages(12);
            for (ApiKey key : (Set<ApiKey>) this.clients.keySet()) {
               Handler handler = this.handler;
               handler.sendMessageDelayed(handler.obtainMessage(12, key), this.currentDelay);
            }
            break;
         case 2: {
            // For each key, an available client reports ApiFailure.DEFAULT with its own key, and a
            // stored failure is reported as it is. Otherwise the client gets the request for
            // resolution and connects. The first key with no client records failure 13 and ends
            // the loop.
            ClientRequest request = (ClientRequest) message.obj;
            for (ApiKey key : (Set<ApiKey>) request.getKeys()) {
               ClientRecord client = (ClientRecord) this.clients.get(key);
               if (client == null) {
                  request.setFailure(key, new ApiFailure(13), null);
                  break;
               }
               if (client.isAvailable()) {
                  request.setFailure(key, ApiFailure.DEFAULT, client.getRequest().getKey());
                  continue;
               }
               ApiFailure failure = client.getFailure();
               if (failure != null) {
                  request.setFailure(key, failure, null);
                  continue;
               }
               client.attemptResolve(request);
               client.connect();
            }
            break;
         }
         case 3:
            // Every known client is reset and then reconnected.
            for (ClientRecord client : (Collection<ClientRecord>) this.clients.values()) {
               client.reset();
               client.connect();
            }
            break;
         case 4:
         case 8:
         case 13: {
            // Codes 4, 8 and 13 create the client on demand. The payload is failed and the client
            // stopped only when both conditions hold: the client needs a refresh and the stamped
            // sequence differs from the current one.
            ClientMessage clientMessage = (ClientMessage) message.obj;
            ClientRecord client = (ClientRecord) this.clients.get(clientMessage.request.getKey());
            if (client == null) {
               client = this.getOrCreateClient(clientMessage.request);
            }
            if (client.needsRefresh() && this.sequence.get() != clientMessage.sequence) {
               clientMessage.payload.fail(SIGN_OUT_IN_PROGRESS);
               client.stop();
               break;
            }
            client.handle(clientMessage.payload);
            break;
         }
         case 5: {
            // The first client whose sequence equals arg1 is chosen. With no match, the failure is
            // dropped.
            int sequenceId = message.arg1;
            ApiFailure failure = (ApiFailure) message.obj;
            for (ClientRecord client : (Collection<ClientRecord>) this.clients.values()) {
               if (client.getSequence() == sequenceId) {
                  found = client;
                  break;
               }
            }
            if (found != null) {
               // Failure code 13 becomes a status-17 "canceled by the user" message that embeds
               // the resolver's error string. Any other code becomes the "not available on this
               // device" status.
               if (failure.getCode() == 13) {
                  String errorString = this.resolver.getErrorString(failure.getCode());
                  String errorMessage = failure.getMessage();
                  ClientRecord.setFailure(found,
                        new Status(17, "Error resolution was canceled by the user, original error message: " + errorString + ": " + errorMessage));
                  break;
               }
               ClientRecord.setFailure(found, buildUnavailableStatus(ClientRecord.getKey(found), failure));
            }
            break;
         }
         case 6:
            // Registration happens only when the application context is an Application. If
            // checkIdle(true) returns false, polling starts at the 300000 ms delay.
            if (this.context.getApplicationContext() instanceof Application) {
               BackgroundDetector.register((Application) this.context.getApplicationContext());
               BackgroundDetector.getInstance().addListener(new BackgroundListener(this));
               if (!BackgroundDetector.getInstance().checkIdle(true)) {
                  this.currentDelay = 300000L;
               }
            }
            break;
         case 7:
            this.getOrCreateClient((ApiRequest) message.obj);
            break;
         case 9:
            if (this.clients.containsKey(message.obj)) {
               ((ClientRecord) this.clients.get(message.obj)).onScheduled();
            }
            break;
         case 10:
            // Each queued key's client is removed and stopped, then the set is emptied so the same
            // key is not processed twice.
            for (ApiKey key : (Set<ApiKey>) this.keysToRemove) {
               ClientRecord client = (ClientRecord) this.clients.remove(key);
               if (client != null) {
                  client.stop();
               }
            }
            this.keysToRemove.clear();
            break;
         case 11:
            // Codes 11, 12, 15 and 16 are ignored for keys that are no longer in the map.
            if (this.clients.containsKey(message.obj)) {
               ((ClientRecord) this.clients.get(message.obj)).retry();
            }
            break;
         case 12:
            if (this.clients.containsKey(message.obj)) {
               ((ClientRecord) this.clients.get(message.obj)).onTimeout();
            }
            break;
         case 14: {
            // Completes the source with false when no client exists; otherwise with
            // ClientRecord.isUsable(client, false).
            ApiRequestInfo info = (ApiRequestInfo) message.obj;
            ApiKey key = info.getKey();
            if (!this.clients.containsKey(key)) {
               info.getSource().setResult(false);
               break;
            }
            boolean usable = ClientRecord.isUsable((ClientRecord) this.clients.get(key), false);
            info.getSource().setResult(usable);
            break;
         }
         case 15: {
            ClientEvent event = (ClientEvent) message.obj;
            if (this.clients.containsKey(ClientEvent.getKey(event))) {
               ClientRecord.onEvent((ClientRecord) this.clients.get(ClientEvent.getKey(event)), event);
            }
            break;
         }
         case 16: {
            ClientEvent event = (ClientEvent) message.obj;
            if (this.clients.containsKey(ClientEvent.getKey(event))) {
               ClientRecord.onEventFailed((ClientRecord) this.clients.get(ClientEvent.getKey(event)), event);
            }
            break;
         }
         case 17:
            this.flushPendingCall();
            break;
         case 18: {
            RetryRequest retry = (RetryRequest) message.obj;
            // A zero delay sends a one-feature call at once and bypasses the batch. Otherwise the
            // feature joins the pending batch if the ids match and the batch is below maxCount; if
            // not, the scheduled flush is cancelled and the old batch is sent now. Example: with
            // id 7 and maxCount 2, the first retry starts a batch and schedules code 17, the
            // second appends to it, and the third flushes that batch and starts a new one.
            if (retry.delay == 0L) {
               int id = retry.id;
               Feature[] features = {retry.feature};
               PendingCall call = new PendingCall(id, Arrays.asList(features));
               this.getMessenger().dispatch(call);
               break;
            }
            PendingCall current = this.pendingCall;
            if (current != null) {
               List requests = current.getRequests();
               if (current.getCount() == retry.id && (requests == null || requests.size() < retry.maxCount)) {
                  this.pendingCall.addRequest(retry.feature);
               } else {
                  this.handler.removeMessages(17);
                  this.flushPendingCall();
               }
            }
            if (this.pendingCall == null) {
               ArrayList requests = new ArrayList<>();
               requests.add(retry.feature);
               this.pendingCall = new PendingCall(retry.id, requests);
               Handler handler = this.handler;
               handler.sendMessageDelayed(handler.obtainMessage(17), retry.delay);
            }
            break;
         }
         case 19:
            // Undoes setDisabled, so shouldAttempt can pass again.
            this.disabled = false;
            break;
         default: {
            // Returning false tells the Handler the message code was not handled.
            int unhandled = message.what;
            return false;
         }
      }
      return true;
   }

   /**
    * Every call reconnects the client, even one that already exists. A client that needs a refresh
    * is queued for removal by code 10.
    */
   private final ClientRecord getOrCreateClient(ApiRequest request) {
      ApiKey key = request.getKey();
      ClientRecord client = (ClientRecord) this.clients.get(key);
      if (client == null) {
         client = new ClientRecord(this, request);
         this.clients.put(key, client);
      }
      if (client.needsRefresh()) {
         this.keysToRemove.add(key);
      }
      client.connect();
      return client;
   }

   /**
    * Posted as code 13. A timeout of 0 arms no timeout.
    */
   public final Task enqueueWithType(ApiRequest request, CodeRegistry.Code code, int timeout) {
      TaskCompletionSource source = new TaskCompletionSource<>();
      this.scheduleTimeout(source, timeout, request);
      ReportTask task = new ReportTask(code, source);
      Handler handler = this.handler;
      AtomicInteger sequence = this.sequence;
      handler.sendMessage(handler.obtainMessage(13, new ClientMessage(task, sequence.get(), request)));
      return source.getTask();
   }

   public final void flushAll() {
      Handler handler = this.handler;
      handler.sendMessage(handler.obtainMessage(3));
   }

   /**
    * Posted as code 4 without any timeout.
    */
   public final void enqueueSimple(ApiRequest request, int type, CompletionRegistry.Completion completion) {
      CallTask task = new CallTask(type, completion);
      Handler handler = this.handler;
      AtomicInteger sequence = this.sequence;
      handler.sendMessage(handler.obtainMessage(4, new ClientMessage(task, sequence.get(), request)));
   }

   public final void enqueueRequest(ApiRequest request, int type, CodeResult result, TaskCompletionSource source, ExternalResult external) {
      // The value returned by result.getCode() is used as the timeout.
      this.scheduleTimeout(source, result.getCode(), request);
      ServiceConnectionTask task = new ServiceConnectionTask(type, result, source, external);
      Handler handler = this.handler;
      AtomicInteger sequence = this.sequence;
      handler.sendMessage(handler.obtainMessage(4, new ClientMessage(task, sequence.get(), request)));
   }

   final ClientRecord getClient(ApiKey key) {
      return (ClientRecord) this.clients.get(key);
   }

   private static Status buildUnavailableStatus(ApiKey key, ApiFailure failure) {
      String apiName = key.getApiName();
      String failureText = String.valueOf(failure);
      // The failure's string form is appended after the API name from the key.
      return new Status(failure, "API: " + apiName + " is not available on this device. Connection failed with: " + failureText);
   }

   // Arms a timeout for the call when one is requested; the callback is posted on the manager's handler.
   private final void scheduleTimeout(TaskCompletionSource source, int timeout, ApiRequest request) {
      if (timeout != 0) {
         TimeoutTask timeoutTask = TimeoutTask.schedule(this, timeout, request.getKey());
         if (timeoutTask != null) {
            Task task = source.getTask();
            Handler handler = this.handler;
            task.addListener(runnable -> handler.post(runnable), timeoutTask);
         }
      }
   }

   /**
    * A new session replaces the old one and resets the key set. Calling again with the same
    * session only adds its keys to the set.
    */
   public final void setSession(ClientSession session) {
      synchronized (LOCK) {
         if (this.session != session) {
            this.session = session;
            this.sessionKeys.clear();
         }
         this.sessionKeys.addAll(session.getKeys());
      }
   }

   /**
    * Only the current session can clear the state; passing an older session changes nothing.
    */
   final void clearSession(ClientSession session) {
      synchronized (LOCK) {
         if (this.session == session) {
            this.session = null;
            this.sessionKeys.clear();
         }
      }
   }

   // Always disables, regardless of the flag passed in.
   static void setDisabled(ClientManager manager, boolean ignored) {
      manager.disabled = true;
   }

   /**
    * Static accessors return the live fields themselves, so callers see and change the manager's
    * own set and map.
    */
   static Set getSessionKeys(ClientManager manager) {
      return manager.sessionKeys;
   }

   static Map getClients(ClientManager manager) {
      return manager.clients;
   }

   static Object getLock() {
      return LOCK;
   }

   static RetryScheduler getRetryScheduler(ClientManager manager) {
      return manager.retryScheduler;
   }

   static ClientSession getSession(ClientManager manager) {
      return manager.session;
   }

   static Status getUnavailableStatus(ApiKey key, ApiFailure failure) {
      return buildUnavailableStatus(key, failure);
   }

   static Status getNotSignedIn() {
      return NOT_SIGNED_IN;
   }

   static ApiResolver getResolver(ClientManager manager) {
      return manager.resolver;
   }

   static Handler getHandler(ClientManager manager) {
      return manager.handler;
   }

   static Context getContext(ClientManager manager) {
      return manager.context;
   }

   static long getCurrentDelay(ClientManager manager) {
      return manager.currentDelay;
   }

   static long getMaxDelay(ClientManager manager) {
      return manager.maxDelay;
   }

   static long getInitialDelay(ClientManager manager) {
      return manager.initialDelay;
   }

   static boolean isEnabled(ClientManager manager) {
      return manager.enabled;
   }
}
