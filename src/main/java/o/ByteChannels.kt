/*
 * Suspends until the channel ends, then returns all remaining bytes.
 */
package o

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes

suspend fun readAllBytes(channel: ByteReadChannel): ByteArray {
    return channel.readRemaining().readBytes()
}
