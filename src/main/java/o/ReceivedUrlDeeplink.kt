/*
 * Builds a deeplink navigation from the current token's url plus a string read from the received
 * Uri. invoke resolves a class and a no-argument getter by reflection, gets their names at runtime
 * from decode, and calls the getter on receivedUrl. decode passes encodedChars through reflected
 * methods that it looks up once and keeps in ReflectionCache.methods. decodeName supplies one of
 * those method names from encodedBytes.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

private class ReceivedUrlDeeplink(
    private val receivedUrl: Uri
) : (UiState) -> UiState {

    override fun invoke(length: UiState): UiState {
        // The state must already hold a token; a null token throws NullPointerException before any
        // reflection runs.
        val base = length.token!!.url
        val query: String?
        try {
            val pointLength = PointF.length(0.0f, 0.0f)
            // Turns the sign of a value into 1, 0 or -1; PointF.length(0, 0) is 0, so classOffset
            // becomes 0, and the same pattern recurs below.
            val classOffset = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
            val complexToFloat = TypedValue.complexToFloat(0)
            val classKey = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val classCount = 15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val className = arrayOfNulls<Any>(1)
            decode(classOffset, classKey, classCount, className)
            // The decoded name must be a class that can be loaded here, or Class.forName throws
            // and the catch below rethrows it.
            val uriClass = Class.forName(className[0] as String)
            val methodOffset = 15 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val methodKey = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 52635).toChar()
            val methodCount = 11 - Color.red(0)
            val methodName = arrayOfNulls<Any>(1)
            decode(methodOffset, methodKey, methodCount, methodName)
            // Reads a string part of the received URL through a reflectively resolved getter
            query = uriClass.getMethod(methodName[0] as String).invoke(receivedUrl) as String?
        } catch (e: Throwable) {
            // Reflective invoke wraps exceptions thrown by the target, so the cause is rethrown
            // when present to keep the original error type.
            throw e.cause ?: e
        }

        // Example: base B and query Q give B&startPolling=true&Q; a null query is appended as the
        // text null.
        return length.copy(
            isLoading = false,
            step = UiState.Step.INTERMEDIATE_DEEPLINK,
            navigation = Navigation.Deeplink(
                url = base + "&startPolling=true&" + query
            )
        )
    }

    companion object {
        private val keyInt: Int = 19

        /**
         * Byte deltas that decodeName adds one after another to a running byte value.
         */
        private val encodedBytes: ByteArray = ByteArray(0)

        private var encodedKey: Long = -451461232276218539L

        /**
         * Source characters; decode reads count of them, starting at offset.
         */
        private var encodedChars: CharArray = CharArray(0)

        // Decodes an obfuscated string from encodedChars using reflectively loaded helper methods
        private fun decode(offset: Int, key: Char, count: Int, out: Array<Any?>) {
            // Works in two passes over count slots: the first turns each source char into a long
            // through two reflected calls, and the second narrows those longs to chars and joins
            // them into the string placed in out[0].
            val cursor = DecoderCursor()
            val decodedValues = LongArray(count)
            try {
                cursor.index = 0
                // The loop has no increment of its own, so it moves forward only if the reflected
                // method invoked with the cursor changes cursor.index.
                while (cursor.index < count) {
                    // slot is taken before the reflected advance call, so the result is stored at
                    // the index that was read.
                    val slot = cursor.index
                    val encoded = encodedChars[offset + cursor.index]

                    // Each reflected Method is loaded on first use and cached under a fixed
                    // integer key, so later characters and later decode calls reuse it.
                    var charMethod = ReflectionCache.methods.get(-1491382320)
                    if (charMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        charMethod = (ReflectionCache.loadClass(
                            36 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (22316 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 40
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1491382320, charMethod)
                    }
                    val mixed = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = ReflectionCache.methods.get(-72024193)
                    if (mixMethod == null) {
                        val mixOffset = TextUtils.indexOf("", '0', 0, 0) + 379
                        val mixKey = ((Process.myPid() shr 22) + 37192).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val mixClass = ReflectionCache.loadClass(
                            mixOffset,
                            mixKey,
                            18 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero.toInt(), zero, name)
                        mixMethod = mixClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-72024193, mixMethod)
                    }
                    // Combines the first result with the position, encodedKey and the caller's
                    // key.
                    val decoded = (mixMethod as Method).invoke(
                        null, mixed, cursor.index.toLong(), encodedKey, key.code
                    ) as Long
                    decodedValues[slot] = decoded

                    var advanceMethod = ReflectionCache.methods.get(-1518503679)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0') + 184,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 1695).toChar(),
                            TextUtils.getTrimmedLength("") + 13
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1518503679, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }

                val chars = CharArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    // Keeps only the low 16 bits, so a stored 0x10041 becomes the char 0x41.
                    chars[cursor.index] = decodedValues[cursor.index].toInt().toChar()

                    // Uses the same cache key as the first pass, so this lookup normally finds the
                    // method cached there.
                    var advanceMethod = ReflectionCache.methods.get(-1518503679)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("") + 183,
                            (TextUtils.indexOf("", '0') + 1696).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 13
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1518503679, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a method name from the running byte deltas in encodedBytes
        private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            val source = encodedBytes
            // With the zero arguments that decode passes, position starts at 4 and last is 0, so
            // the loop writes one byte and returns before reading source.
            var position = first * 4 + 4
            val last = second * 4
            var current = 66 - third * 4
            val bytes = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                current += position++
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // The hibyte constructor maps each byte to a char whose high byte is 0, giving
                    // values from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value plus the next delta from source, wrapping
                // when converted to Byte.
                val step = source[position]
                position++
                current += step
            }
        }
    }
}
