/*
 * Starts a web-based authentication for a payment intent's next action. authenticate picks the URL
 * to open, an optional return URL and two cancel flags based on the kind of next action, and
 * reports an analytics event for the redirect kinds. It then passes everything to launchWebAuth,
 * which builds AuthParams and starts the launcher that the provider returns for the host, on the
 * injected coroutine context. For two redirect kinds, the URI is turned into text through a method
 * found by reflection, whose class and method names come from decryptString, which resolves its
 * per-character helpers through ReflectionCache using names built by decodeBytes. pendingSources
 * is shared mutable state, and the 3DS1 branch removes each entry it reads.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.stripe.android.model.StripeIntent
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Singleton scope means one instance, so pendingSources and the providers are shared by every
 * authenticate call.
 */
@Singleton
internal class WebAuthenticator @Inject constructor(
    private val repositoryProvider: (PaymentHost) -> AuthLauncher,
    private val analyticsReporter: AnalyticsReporter,
    private val analyticsRequestFactory: PaymentAnalyticsRequestFactory,
    @Named("enableLogging") private val enableLogging: Boolean,
    private val context: CoroutineContext,
    private val pendingSources: MutableMap<String, String>,
    @Named("publishableKey") private val publishableKey: () -> String,
    @Named("isInstantApp") private val isInstantApp: Boolean,
    private val urlProvider: ReturnUrlProvider
) : Authenticator<StripeIntent>() {

    /**
     * Throws IllegalArgumentException for any next action outside the five handled kinds, and for
     * an OXXO voucher URL that is empty.
     */
    override suspend fun authenticate(
        host: PaymentHost,
        stripeIntent: StripeIntent,
        requestOptions: ApiCall.Options
    ) {
        // These are vals with no initializer, so every branch of the when must assign authUrl and
        // both flags. returnUrl stays null unless a branch sets it.
        val authUrl: String
        var returnUrl: String? = null
        val shouldCancelSource: Boolean
        val shouldCancelIntentOnUserNavigation: Boolean
        when (val nextAction = stripeIntent.nextActionData) {
            is StripeIntent.NextActionData.write.values -> {
                authUrl = nextAction.create()
                // A null id leaves returnUrl null. remove consumes the entry, so a second
                // authentication for the same id gets no return URL.
                val id = stripeIntent.MediaBrowserCompatCustomActionResultReceiver()
                if (id != null) {
                    returnUrl = pendingSources.remove(id)
                }

                analyticsReporter.report(analyticsRequestFactory.invoke(PaymentAnalyticsEvent.Auth3ds1Sdk))

                // Only this branch asks the launcher to cancel the source.
                shouldCancelSource = true
                shouldCancelIntentOnUserNavigation = true
            }
            is StripeIntent.NextActionData.invokeSuspend -> {
                analyticsReporter.report(analyticsRequestFactory.invoke(PaymentAnalyticsEvent.AuthRedirect))

                val uri: Uri = nextAction.bLK_()
                // The URI is turned into text through a reflective call whose names are stored encoded
                authUrl = try {
                    // Offset, length and shift are built from platform calls plus constants and
                    // passed to decryptString, which writes the decoded name into slot 0 of the
                    // array.
                    val classOffset = ExpandableListView.getPackedPositionChild(0L) + 175
                    val classLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15
                    val classShift = 6 - View.getDefaultSize(0, 0)
                    val className = arrayOfNulls<Any>(1)
                    decryptString(false, classOffset, classLength, classShift, charArrayOf(), className)
                    // The class is loaded by the decoded name. Its no-argument method is then
                    // invoked with uri as the receiver, and the result is cast to String.
                    val cls = Class.forName(className[0] as String)
                    val methodOffset = (KeyEvent.getMaxKeyCode() shr 16) + 184
                    val methodLength = 8 - TextUtils.indexOf("", "")
                    val methodShift = 6 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString(false, methodOffset, methodLength, methodShift, charArrayOf(), methodName)
                    cls.getMethod(methodName[0] as String).invoke(uri) as String
                } catch (exce: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error. Without a cause, the throwable
                    // itself is rethrown.
                    throw exce.cause ?: exce
                }
                // The return URL comes from the action itself here, not from pendingSources.
                returnUrl = nextAction.valueOf()

                shouldCancelSource = false
                shouldCancelIntentOnUserNavigation = true
            }
            is StripeIntent.NextActionData.create -> {
                analyticsReporter.report(analyticsRequestFactory.invoke(PaymentAnalyticsEvent.AuthRedirect))

                val uri: Uri = nextAction.bLF_()
                authUrl = try {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    // The offset depends on the sign of the CPU time: a positive value gives 174,
                    // zero gives 175 and a negative value gives 176.
                    val classOffset = 175 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                    val classLength = 15 - KeyEvent.getDeadChar(0, 0)
                    val classShift = 6 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val className = arrayOfNulls<Any>(1)
                    decryptString(false, classOffset, classLength, classShift, charArrayOf(), className)
                    val cls = Class.forName(className[0] as String)
                    val methodOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 184
                    val methodLength = MotionEvent.axisFromString("") + 9
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    // A positive elapsed time gives a shift of 6, zero gives 7 and a negative
                    // value gives 8.
                    val methodShift = 7 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString(false, methodOffset, methodLength, methodShift, charArrayOf(), methodName)
                    cls.getMethod(methodName[0] as String).invoke(uri) as String
                } catch (exce: Throwable) {
                    throw exce.cause ?: exce
                }
                returnUrl = nextAction.values()

                shouldCancelSource = false
                shouldCancelIntentOnUserNavigation = true
            }
            is StripeIntent.NextActionData.DisplayOxxoDetails -> {
                // A null URL fails the !! with NullPointerException. An empty one fails takeIf and
                // raises IllegalArgumentException.
                authUrl = nextAction.hostedVoucherUrl!!.takeIf { it.isNotEmpty() }
                    ?: throw IllegalArgumentException("null hostedVoucherUrl for DisplayOxxoDetails")

                shouldCancelSource = false
                // The voucher page sets neither cancel flag, so leaving it cancels nothing.
                shouldCancelIntentOnUserNavigation = false
            }
            is StripeIntent.NextActionData.values -> {
                authUrl = nextAction.valueOf()
                // Unlike the redirect branches, the return URL here comes from the injected
                // provider.
                returnUrl = urlProvider.value()

                shouldCancelSource = false
                shouldCancelIntentOnUserNavigation = false
            }
            else -> throw IllegalArgumentException(
                "WebAuthenticator can't process nextActionData: $nextAction"
            )
        }

        // The request code is derived from the intent, so each intent type maps to its own code.
        val requestCode = AuthRequestCode.forIntent(stripeIntent)
        launchWebAuth(
            host = host,
            stripeIntent = stripeIntent,
            requestCode = requestCode,
            clientSecret = stripeIntent.invokeSuspend().orEmpty(),
            authUrl = authUrl,
            stripeAccount = requestOptions.stripeAccount,
            returnUrl = returnUrl,
            shouldCancelSource = shouldCancelSource,
            shouldCancelIntentOnUserNavigation = shouldCancelIntentOnUserNavigation
        )
    }

    /**
     * A null client secret arrives here as an empty string, because the caller applies orEmpty.
     * objectId is treated the same way.
     */
    private suspend fun launchWebAuth(
        host: PaymentHost,
        stripeIntent: StripeIntent,
        requestCode: Int,
        clientSecret: String,
        authUrl: String,
        stripeAccount: String?,
        returnUrl: String?,
        shouldCancelSource: Boolean,
        shouldCancelIntentOnUserNavigation: Boolean
    ) {
        // Starts the web authentication for the host on the injected context
        withContext(context) {
            // The provider is called with the host on every launch. publishableKey is read at
            // launch time, so the current key is always sent.
            repositoryProvider(host).start(
                AuthContract.AuthParams(
                    objectId = stripeIntent.MediaBrowserCompatCustomActionResultReceiver().orEmpty(),
                    requestCode = requestCode,
                    clientSecret = clientSecret,
                    url = authUrl,
                    returnUrl = returnUrl,
                    enableLogging = enableLogging,
                    stripeAccountId = stripeAccount,
                    shouldCancelSource = shouldCancelSource,
                    shouldCancelIntentOnUserNavigation = shouldCancelIntentOnUserNavigation,
                    publishableKey = publishableKey(),
                    isInstantApp = isInstantApp
                )
            )
        }
    }

    private companion object {
        private val encodedBytes = byteArrayOf()
        private val seedByte = 195
        /**
         * Passed as the second argument to the reflected per-character mapping in decryptString.
         */
        private var keySeed = -1632270439

        // Decodes an encoded char sequence into startTimeMicros[0]
        private fun decryptString(
            thrown: Boolean,
            c: Int,
            `package`: Int,
            parcel: Int,
            cancellationSignal: CharArray,
            startTimeMicros: Array<Any?>
        ) {
            // The state object holds the loop index, the current source char and the shift. The
            // reflected helper receives it and moves the index forward.
            val `object` = DecodeState()
            var array = CharArray(`package`)
            `object`.index = 0
            // The loop relies on the reflected call below to advance index. Without that call,
            // index stays at zero and the loop never ends.
            while (`object`.index < `package`) {
                `object`.temp = cancellationSignal[`object`.index]
                // Each output char starts as the source char code plus the offset c.
                array[`object`.index] = (c + `object`.temp.code).toChar()
                val id = `object`.index
                val current = array[id]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(current.code, keySeed)
                    // The reflected method is cached in ReflectionCache.methods under a fixed key,
                    // so the class lookup and the name decoding run only on first use.
                    var method = ReflectionCache.methods[602942914]
                    if (method == null) {
                        val cls = ReflectionCache.lookupClass(
                            1337 - Color.alpha(0),
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 13
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods[602942914] = method
                    }
                    // Invoked as a static method with a null receiver, passing the char code and
                    // keySeed. The returned Char replaces the char at this index.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (exce: Throwable) {
                    throw exce.cause ?: exce
                }
                array[id] = charValue
                // The reflected call advances the state's index
                try {
                    val args = arrayOf<Any?>(`object`, `object`)
                    var method = ReflectionCache.methods[2110142399]
                    if (method == null) {
                        val cls = ReflectionCache.lookupClass(
                            1522 - (Process.myTid() shr 22),
                            AndroidCharacter.getMirror('0') + 41271,
                            13 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[2110142399] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (exce: Throwable) {
                    throw exce.cause ?: exce
                }
            }
            // A positive shift rotates the array left. For example, length 5 and shift 2 turn
            // "abcde" into "cdeab". A shift larger than the length makes arraycopy throw.
            if (parcel > 0) {
                `object`.shift = parcel
                val arrayOf2 = CharArray(`package`)
                System.arraycopy(array, 0, arrayOf2, 0, `package`)
                System.arraycopy(arrayOf2, 0, array, `package` - `object`.shift, `object`.shift)
                System.arraycopy(arrayOf2, `object`.shift, array, 0, `package` - `object`.shift)
            }
            // When thrown is true, the rotated chars are reversed, so "cdeab" becomes "baedc".
            if (thrown) {
                val arrayOf3 = CharArray(`package`)
                `object`.index = 0
                while (`object`.index < `package`) {
                    // Fills the reversed array from the end of the source. The reflected call
                    // below advances the index, as in the first loop.
                    arrayOf3[`object`.index] = array[`package` - `object`.index - 1]
                    try {
                        val args = arrayOf<Any?>(`object`, `object`)
                        var method = ReflectionCache.methods[2110142399]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = ReflectionCache.lookupClass(
                                1522 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (41319 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 13
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[2110142399] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (exce: Throwable) {
                        throw exce.cause ?: exce
                    }
                }
                array = arrayOf3
            }
            // The result goes into slot 0 of the caller's array, which acts as an out-parameter.
            startTimeMicros[0] = String(array)
        }

        // Builds a string from encodedBytes into pieces[0]
        private fun decodeBytes(token: Int, prefix: Short, morphemes: Short, pieces: Array<Any?>) {
            // index starts at 3 - 3*token and is incremented before each write, so the first read
            // from encodedBytes is at 4 - 3*token. Each step of morphemes starts b two lower.
            var index = 3 - token * 3
            var b = 99 - morphemes * 2
            val table = prefix * 4
            val destBuf = encodedBytes
            // table is prefix*4, and the output holds table + 1 bytes. With prefix 0, as in every
            // call here, the loop returns after writing only the starting b and never reads
            // encodedBytes.
            val out = ByteArray(table + 1)
            var n = -1
            if (destBuf == null) {
                n = -1
                b = index + table
            }
            while (true) {
                index++
                n++
                out[n] = b.toByte()
                if (n == table) {
                    // The hibyte constructor maps each byte to a char with a high byte of 0, so
                    // negative bytes become chars 128 to 255.
                    pieces[0] = java.lang.String(out, 0).toString()
                    return
                }
                // Each next byte is a running sum: the previous value plus the next table entry.
                b = destBuf[index] + b
            }
        }
    }
}
