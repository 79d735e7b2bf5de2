/*
 * Manages a bot-protection session for one app id. It requests session tokens from the server,
 * answering a server challenge once if needed, and stores the token and visitor id through
 * Storage. Those values are then exposed as request headers. Request reasons and user events are
 * queued in SessionState under one Mutex and sent one at a time once tokens exist. When a response
 * is blocked, handleChallenge presents a challenge unless one is already in progress and parks
 * callers on channels until onChallengeSolved or onChallengeCancelled releases them. Delegate and
 * callback notifications are posted to the main looper, and network work is launched in new
 * coroutine scopes.
 */
package core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.perimeterx.mobile_sdk.PerimeterXChallengeResult
import com.perimeterx.mobile_sdk.PerimeterXErrorCode
import com.perimeterx.mobile_sdk.session.PXSessionsManager
import java.io.IOException
import java.net.URL
import java.util.Date
import java.util.Timer
import java.util.UUID
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import o.isISOControl

class SessionController(
    @JvmField val context: Context,
    callback: SessionCallback?,
    @JvmField val challengePresenter: ChallengePresenter,
    @JvmField val requestHelper: RequestHelper,
    @JvmField val deviceInfoCollector: DeviceInfoCollector,
    @JvmField val storage: Storage
) : SessionProvider, RequestInterceptor {

    @JvmField var timer: Timer? = null
    @JvmField var callback: SessionCallback? = null
    @JvmField val state: SessionState = SessionState()
    /**
     * Channels of callers suspended in handleChallenge; each receives one value when
     * resolveChallengeWaiters runs, which also empties the list. Edited only under mutex.
     */
    @JvmField val challengeWaiters: ArrayList<Channel<Boolean>> = ArrayList()
    /**
     * Guards the pending event and reason queues, challengeWaiters, challengeInProgress and urls;
     * it is held only around the list edits and never across a network send.
     */
    @JvmField val mutex: Mutex = Mutex()
    /**
     * Filled only by trackUrl, and only while a non-empty user id is stored.
     */
    @JvmField val urls: ArrayList<String> = ArrayList()

    init {
        // The constructor callback goes through registerCallback, the same path used when it is
        // replaced later.
        registerCallback(callback)
        challengePresenter.attach(this)
    }

    companion object {
        @JvmStatic
        suspend fun addUserEvent(controller: SessionController, event: UserEvent) {
            controller.mutex.withLock {
                controller.state.pendingUserEvents.add(event)
            }
            // Events are only sent once a session exists
            if (controller.state.isSessionReady) {
                controller.sendUserEvents()
            }
        }
    }

    /**
     * A stored empty string is reported as null, so callers never get an empty vid.
     */
    fun vid(): String? = storage.load(StorageKey.VID, state.appId)?.takeIf { it.isNotEmpty() }

    /**
     * Builds the base headers from the stored token, device info and connection state. In an
     * active bot-defender diagnostics session it then writes test headers over them, so those
     * values win for any shared key.
     */
    fun headers(): HashMap<String, String> {
        val token = storage.load(StorageKey.TOKEN, state.appId)
        // Only the read of the shared connection state is locked; the lock is released before any
        // other work.
        ConnectionStatus.lock.lock()
        val connectionState = ConnectionStatus.state
        ConnectionStatus.lock.unlock()
        val headers = requestHelper.buildHeaders(
            state,
            token,
            deviceInfoCollector.current(),
            connectionState,
            PXSessionsManager.IconCompatParcelizer
        )
        val diagnostics = DiagnosticsSession.current
        if (diagnostics != null) {
            val extraHeaders: HashMap<String, String>?
            if (diagnostics.product != Product.BOT_DEFENDER || !diagnostics.isActive()) {
                extraHeaders = null
            } else {
                val tracker = diagnostics.tracker
                val checklist = tracker.checklist
                if (checklist != null) {
                    checklist.headersSpoofed = true
                }
                val userAgent = StringTemplates.instance.format("PhantomJS/%@", tracker.spoofVersion)
                extraHeaders = HashMap()
                val doctorBypassMonitorHeader = diagnostics.policy.doctorBypassMonitorHeader
                if (doctorBypassMonitorHeader != null) {
                    extraHeaders[doctorBypassMonitorHeader] = "1"
                }
                extraHeaders[HeaderNames.nameAt(4)] = userAgent
                extraHeaders[HeaderNames.nameAt(3)] = userAgent
            }
            if (extraHeaders != null) {
                // Overlay entries replace any value already present under the same key.
                for (key in extraHeaders.keys) {
                    headers[key] = extraHeaders[key]!!
                }
            }
        }
        return headers
    }

    fun userId(): String? = storage.load(StorageKey.USER_ID, state.appId)?.takeIf { it.isNotEmpty() }

    /**
     * Waiters are released first, in a coroutine. The delegate is then told on the main thread,
     * and diagnostics last.
     */
    fun onChallengeSolved() {
        resolveChallengeWaiters(true)
        val appId = state.appId
        val delegate = state.delegate
        // appId and delegate are captured before posting, so the handler reports the values
        // current when the challenge was solved.
        Handler(Looper.getMainLooper()).post { delegate?.perimeterxChallengeSolvedHandler(appId) }
        DiagnosticsSession.current?.onChallengeSolved()
    }

    /**
     * Mirrors onChallengeSolved with false for the waiters, but without the diagnostics callback.
     */
    fun onChallengeCancelled() {
        resolveChallengeWaiters(false)
        val appId = state.appId
        val delegate = state.delegate
        Handler(Looper.getMainLooper()).post { delegate?.perimeterxChallengeCancelledHandler(appId) }
    }

    override fun isBlocked(url: URL, body: String): Boolean = requestHelper.isBlockResponse(state, body)

    fun notifyHeadersIfChanged() {
        val appId = state.appId
        val delegate = state.delegate
        val headers = headers()
        // Whole maps are compared by equals. lastHeaders is updated before posting, so repeated
        // calls with unchanged headers post nothing.
        if (state.lastHeaders != headers) {
            state.lastHeaders = headers
            Handler(Looper.getMainLooper()).post { delegate?.perimeterxHeadersWereUpdated(headers, appId) }
        }
    }

    /**
     * Retries recursively on any failure while state.attempts is below 3. Starting from 0 that
     * gives at most three tries, after which the error is dropped. The counter is not reset here,
     * so later calls share the same budget.
     */
    suspend fun startNewSession() {
        state.attempts++
        try {
            sendSessionRequest(RequestReason.NEW_SESSION)
        } catch (e: Exception) {
            if (state.attempts < 3) {
                startNewSession()
            }
        }
    }

    suspend fun enqueueRequest(reason: RequestReason) {
        mutex.withLock {
            state.pendingReasons.add(reason)
        }
        // Processing starts only if tokens already exist. Otherwise the reason waits until
        // updateTokens launches processQueue.
        CoroutineScope(isISOControl.invokeSuspend()).launch {
            if (state.tokens != null) {
                processQueue()
            }
        }
    }

    /**
     * Drains queued reasons one per recursion step. A failed send is swallowed, so that reason is
     * dropped rather than requeued. If the policy disallows touch detection, it returns before
     * touching the queue, leaving it intact.
     */
    suspend fun processQueue() {
        if (!state.policy.allowTouchDetection) {
            return
        }
        var next: RequestReason? = null
        mutex.withLock {
            if (!state.pendingReasons.isEmpty()) {
                next = state.pendingReasons.removeFirst()
            }
        }
        val reason = next ?: return
        try {
            sendSessionRequest(reason)
        } catch (e: Exception) {
        }
        processQueue()
    }

    @Throws(InterruptedException::class)
    override fun onTokenReceived(token: SessionToken?) {
        val diagnostics = DiagnosticsSession.current
        if (diagnostics != null && diagnostics.isActive()) {
            val checklist = diagnostics.tracker.checklist
            if (checklist != null) {
                checklist.tokenReceived = true
            }
        }
        if (token != null) {
            val tokens = state.tokens
            if (tokens != null) {
                // Replace the stored token of the same type with the received one
                val items = ArrayList<SessionToken>()
                for (existing in tokens.items) {
                    if (existing.type == token.type) {
                        items.add(token)
                        continue
                    }
                    items.add(existing)
                }
                updateTokens(SessionTokens(tokens.sessionId, tokens.vid, items))
                onChallengeSolved()
                return
            }
        }
        CoroutineScope(isISOControl.invokeSuspend()).launch {
            try {
                sendSessionRequest(RequestReason.MISSING_TOKEN_AFTER_CHALLENGE_SOLVED)
            } catch (e: Exception) {
            }
            onChallengeSolved()
        }
    }

    @Throws(InterruptedException::class)
    fun storeUserId(userId: String?) {
        storage.save(userId, StorageKey.USER_ID, state.appId)
    }

    /**
     * Returns tokens when the response has a session id, a vid and a non-empty token list.
     * Otherwise, if it carries a challenge, it solves it with the device primary id and resends
     * once. Failing both, it throws INTERNAL_ERROR. An invalid app id throws before anything is
     * stored.
     */
    suspend fun requestSession(reason: RequestReason, vid: String?, deviceInfo: DeviceInfo): SessionTokens {
        val appVersion = PXSessionsManager.IconCompatParcelizer
        val deviceKey = deviceInfo.details.primaryId
        var timestamp = System.currentTimeMillis()
        // The request id is time based, so two requests never share a timestamp
        if (timestamp == UuidClock.lastTimestamp) {
            timestamp += 1L
        }
        UuidClock.lastTimestamp = timestamp
        val requestId = UUID(timestamp, 1L).toString()
        val requestContext = RequestContext(requestId, deviceKey)
        val sender = RequestSender()
        val response = sender.send(
            SessionRequest(state, appVersion, vid, null, reason),
            RequestPayload(requestContext, deviceInfo, null, null),
            null
        )
        // Missing values in the response fall back to the passed vid and to the current session
        // id.
        var currentVid = response.vid ?: vid
        val sessionId = response.sessionId ?: state.tokens?.sessionId
        if (response.invalidAppId) {
            throw Exception(PerimeterXErrorCode.INVALID_APP_ID.message())
        }
        if (currentVid != null) {
            // Compared before saving, so the header notification and onVidUpdated fire only when
            // the server changed the vid.
            val unchanged = vid() == currentVid
            storage.save(currentVid, StorageKey.VID, state.appId)
            if (!unchanged) {
                notifyHeadersIfChanged()
                Handler(Looper.getMainLooper()).post { callback?.onVidUpdated(this) }
            }
        }
        // Set after any response with a valid app id, even one without tokens, so queued user
        // events begin sending here.
        state.isSessionReady = true
        sendUserEvents()
        val newSessionId = response.sessionId ?: sessionId
        val newVid = response.vid ?: currentVid
        val tokens = if (newSessionId != null && newVid != null && !response.tokens.isEmpty()) {
            SessionTokens(newSessionId, newVid, response.tokens)
        } else {
            null
        }
        if (tokens != null) {
            return tokens
        }
        val challenge = response.challenge
        if (challenge != null) {
            // Answer the server challenge and ask again
            val solution = challenge.solve(deviceInfo.details.primaryId)
            // The retry reuses requestContext, so it carries the same request id, now with the
            // session id, the challenge and its solution.
            val retryResponse = sender.send(
                SessionRequest(state, appVersion, currentVid, sessionId, reason),
                RequestPayload(requestContext, deviceInfo, challenge, solution),
                null
            )
            val retrySessionId = retryResponse.sessionId ?: sessionId
            currentVid = retryResponse.vid ?: currentVid
            val retryTokens = if (retrySessionId != null && currentVid != null && !retryResponse.tokens.isEmpty()) {
                SessionTokens(retrySessionId, currentVid, retryResponse.tokens)
            } else {
                null
            }
            if (retryTokens != null) {
                return retryTokens
            }
        }
        throw Exception(PerimeterXErrorCode.INTERNAL_ERROR.message())
    }

    /**
     * Records the block and presents the challenge only if none is in progress. If the app is not
     * in the foreground, the challenge is kept in pendingChallenge instead. It then returns null
     * at once if the helper says not to wait. Otherwise it suspends until resolveChallengeWaiters
     * sends true or false.
     */
    suspend fun handleChallenge(challenge: Challenge?, url: String?): Boolean? {
        val diagnostics = DiagnosticsSession.current
        if (diagnostics != null && diagnostics.isActive()) {
            val checklist = diagnostics.tracker.checklist
            if (checklist != null) {
                checklist.challengeShown = true
            }
        }
        val appId = state.appId
        val delegate = state.delegate
        Handler(Looper.getMainLooper()).post { delegate?.perimeterxRequestBlockedHandler(url, appId) }
        var shouldPresent = false
        mutex.withLock {
            // Check and set happen under the lock, so concurrent blocked requests present a single
            // challenge and the others only wait.
            if (!state.challengeInProgress) {
                state.challengeInProgress = true
                shouldPresent = true
            }
        }
        if (shouldPresent) {
            if (ForegroundChecker.instance.isForeground(context)) {
                val tokens = state.tokens
                challengePresenter.present(challenge, vid())
            } else {
                // Keep the challenge until the app can show it
                state.pendingChallenge = challenge
            }
        }
        if (!requestHelper.awaitsChallengeResult(state)) {
            return null
        }
        // A default Channel is rendezvous: receive suspends until the matching send, and that send
        // suspends until this receive takes it.
        val waiter = Channel<Boolean>()
        mutex.withLock {
            challengeWaiters.add(waiter)
        }
        return waiter.receive()
    }

    /**
     * Returns true synchronously when the body parses as a challenge. Later, onResult gets SOLVED
     * only for true, so false and null (no waiting) both become CANCELLED.
     */
    fun handleBlockResponse(body: String, onResult: ((PerimeterXChallengeResult) -> Unit)?): Boolean {
        val challenge = requestHelper.parseChallenge(body)
        val handled: Boolean
        if (challenge != null) {
            CoroutineScope(isISOControl.invokeSuspend()).launch {
                val solved = handleChallenge(challenge, null)
                Handler(Looper.getMainLooper()).post {
                    onResult?.invoke(
                        if (solved == true) PerimeterXChallengeResult.SOLVED else PerimeterXChallengeResult.CANCELLED
                    )
                }
            }
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    @Throws(InterruptedException::class)
    fun trackUrl(url: String) {
        val userId = storage.load(StorageKey.USER_ID, state.appId)
        if (userId != null && userId.length > 0) {
            runBlocking {
                mutex.withLock {
                    urls.add(url)
                }
            }
            runBlocking {
                sendUserEvents()
            }
        }
    }

    override fun shouldIntercept(url: URL, request: InterceptedRequest): Boolean =
        requestHelper.shouldIntercept(url, state, request)

    @Throws(InterruptedException::class)
    suspend fun sendSessionRequest(reason: RequestReason) {
        try {
            val options = CollectOptions()
            if (reason.isBackgroundRequest() && state.policy.allowTouchDetection) {
                options.touchDetection = true
                options.motionDetection = state.policy.allowDeviceMotionDetection
            }
            val deviceInfo = deviceInfoCollector.collect(state, options)
            notifyHeadersIfChanged()
            val vid = storage.load(StorageKey.VID, state.appId)?.takeIf { it.isNotEmpty() }
            if (reason.isBackgroundRequest()) {
                requestSessionIgnoringInternalError(reason, vid, deviceInfo)
            } else {
                val tokens = requestSession(reason, vid, deviceInfo)
                updateTokens(tokens)
                callback?.onTokenUpdated(this)
                DiagnosticsSession.current?.onSessionStarted()
            }
            ConnectionStatus.instance.update(ConnectionState.STABLE)
        } catch (e: Exception) {
            // SSLPeerUnverifiedException is itself an IOException, so it has to be tested first to
            // be reported as PINNING_ERROR; other non-IO failures leave the status unchanged.
            if (e is SSLPeerUnverifiedException) {
                ConnectionStatus.instance.update(ConnectionState.PINNING_ERROR)
            } else if (e is IOException) {
                ConnectionStatus.instance.update(ConnectionState.CONNECTION_ERROR)
            }
            val diagnostics = DiagnosticsSession.current
            if (diagnostics != null) {
                val enabled = diagnostics.tracker.isEnabled
            }
            throw e
        }
    }

    @Throws(InterruptedException::class)
    fun updateTokens(tokens: SessionTokens?) {
        state.tokens = tokens
        state.tokensUpdatedAt = Date().time
        if (tokens != null) {
            val token = tokens.currentToken()
            if (token != null) {
                storage.save(token.value(), StorageKey.TOKEN, state.appId)
                notifyHeadersIfChanged()
            }
        }
        Handler(Looper.getMainLooper()).post { callback?.onTokenUpdated(this) }
        CoroutineScope(isISOControl.invokeSuspend()).launch {
            processQueue()
        }
    }

    /**
     * Sends at most one queued event per call. The event is removed before sending, so a failed
     * send does not put it back. Only a failure whose message equals INVALID_APP_ID reaches the
     * callback.
     */
    suspend fun sendUserEvents() {
        var event: UserEvent? = null
        mutex.withLock {
            if (!state.pendingUserEvents.isEmpty()) {
                event = state.pendingUserEvents.removeFirst()
            }
        }
        if (event == null) {
            return
        }
        val application = PXSessionsManager.values ?: return
        val deviceInfo = DeviceInfoReader(application).collect(state, CollectOptions())
        val appVersion = PXSessionsManager.IconCompatParcelizer
        val deviceKey = deviceInfo.details.primaryId
        var timestamp = System.currentTimeMillis()
        if (timestamp == UuidClock.lastTimestamp) {
            timestamp += 1L
        }
        UuidClock.lastTimestamp = timestamp
        val requestId = UUID(timestamp, 1L).toString()
        val requestContext = RequestContext(requestId, deviceKey)
        try {
            val request = SessionRequest(
                state,
                appVersion,
                vid(),
                state.tokens?.sessionId,
                RequestReason.ACCOUNT_DEFENDER_EVENT
            )
            val payload = RequestPayload(requestContext, deviceInfo, null, null)
            val userId = event!!.userId
            val oldUserId = event!!.oldUserId
            val entries = event!!.entries
            val additionalData = state.additionalData
            val eventPayload = UserEventPayload(userId, oldUserId, entries, additionalData)
            val diagnostics = DiagnosticsSession.current
            // Diagnostic flags are set before the send, so they record what the payload included,
            // not whether it was delivered.
            if (diagnostics != null) {
                val secondaryId = payload.deviceInfo?.details?.secondaryId
                if (secondaryId != null) {
                    val checklist = diagnostics.tracker.checklist
                    if (checklist != null) {
                        checklist.secondaryIdSent = true
                    }
                    diagnostics.report.hasSecondaryId = true
                }
                if (userId != null) {
                    val checklist = diagnostics.tracker.checklist
                    if (checklist != null) {
                        checklist.userIdSent = true
                    }
                    diagnostics.report.hasUserId = true
                }
                if (additionalData != null && !additionalData.isEmpty() && diagnostics.isActive()) {
                    val checklist = diagnostics.tracker.checklist
                    if (checklist != null) {
                        checklist.additionalDataSent = true
                    }
                }
                if (entries != null && !entries.isEmpty()) {
                    diagnostics.onExtraDataSent()
                }
            }
            RequestSender().send(request, payload, eventPayload)
        } catch (e: Exception) {
            if (e.message == PerimeterXErrorCode.INVALID_APP_ID.message()) {
                callback?.onInvalidAppId(this)
            }
        } finally {
            // The old user id is only sent once
            if (event!!.oldUserId != null) {
                storage.save(null, StorageKey.OLD_USER_ID, state.appId)
            }
        }
    }

    override fun headersForUrl(url: URL): HashMap<String, String> = headers()

    /**
     * Background requests treat INTERNAL_ERROR, meaning no tokens and no usable challenge, as
     * normal, while other errors such as an invalid app id or network failures propagate. Errors
     * are matched by message text.
     */
    suspend fun requestSessionIgnoringInternalError(reason: RequestReason, vid: String?, deviceInfo: DeviceInfo) {
        try {
            requestSession(reason, vid, deviceInfo)
        } catch (e: Exception) {
            if (e.message != PerimeterXErrorCode.INTERNAL_ERROR.message()) {
                throw e
            }
        }
    }

    override fun sessionState(): SessionState = state

    /**
     * Takes all waiters and clears challengeInProgress under the lock, then sends outside it,
     * because each rendezvous send suspends until its waiter receives. A new challenge can
     * therefore start while earlier waiters are still being released.
     */
    fun resolveChallengeWaiters(solved: Boolean) {
        CoroutineScope(isISOControl.invokeSuspend()).launch {
            val waiters = ArrayList<Channel<Boolean>>()
            mutex.withLock {
                state.challengeInProgress = false
                for (waiter in challengeWaiters) {
                    waiters.add(waiter)
                }
                challengeWaiters.clear()
            }
            for (waiter in waiters) {
                waiter.send(solved)
            }
        }
    }

    /**
     * Every intercepted URL goes to trackUrl, which blocks this thread while it works.
     */
    override fun onRequest(url: URL) {
        trackUrl(url.toString())
    }

    fun registerCallback(callback: SessionCallback?) {
        this.callback = callback
    }

    override fun cancelChallenge() {
        onChallengeCancelled()
    }

    /**
     * A null url throws here because of the non-null assertion.
     */
    override suspend fun onChallengeResponse(url: URL?, challenge: Challenge?): Boolean? =
        handleChallenge(challenge, url!!.toString())

    /**
     * Uses the same body parsing as handleBlockResponse.
     */
    override fun challengeFromResponse(url: URL, body: String): Challenge? = requestHelper.parseChallenge(body)
}
