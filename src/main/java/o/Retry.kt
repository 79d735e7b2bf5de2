package o

import java.util.concurrent.TimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

/**
 * Runs [block] until it succeeds and returns its result. Waits [initialDelay] before the first
 * attempt and [delayMilliseconds] before each further one. A failed attempt is retried only while
 * [retryCondition] holds, and at most [times] attempts are made.
 */
internal suspend fun <T> retry(times: Int = Int.MAX_VALUE, initialDelay: Long = 0,
                               delayMilliseconds: Long = 100,
                               retryCondition: suspend (Throwable) -> Boolean, block: suspend () -> T): T = channelFlow {
    // Equals times - 1 only on the first pass, selecting initialDelay. With times = 3, failures
    // leave 2, then 1, and the failure at 0 throws.
    var curTimes = times - 1
    while (!isClosedForSend) {
        delay(if (curTimes == times - 1) initialDelay else delayMilliseconds)
        val result = runCatching { block() }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Checked before retryCondition, so the last allowed failure always raises
            // TimeoutException.
            if (curTimes == 0) throw TimeoutException("reached max number of retries")
            if (!retryCondition(error)) throw error
        } else {
            send(result.getOrThrow())
        }
        curTimes--
    }
}.first()

/**
 * True only for a StatusCodeException whose status is 202.
 */
internal fun isStatusAccepted(it: Throwable): Boolean {
    val error = it as? StatusCodeException
    return error?.statusCode?.equals(202) == true
}
