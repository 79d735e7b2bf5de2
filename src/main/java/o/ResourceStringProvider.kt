/*
 * Looks up a key's string resource id through the owner and returns that resource's text; texts
 * starting with a four-character marker prefix are decoded first.
 */
package o

import android.app.Application
import android.util.Base64
import java.nio.charset.StandardCharsets
import kotlin.experimental.xor

/** Resolves a key to its Android string resource, or to an empty string. */
internal class ResourceStringProvider(
    private val owner: FeatureDrawable,
    private val application: Application,
) : (String) -> String {
    override fun invoke(key: String): String {
        counter = (seed + 113) % 128
        // A key with no match, or a match without an id, falls through to the empty-string result.
        val resId = owner.stringResources().find(key)?.resId()
        val resolved = resId?.let { application.getString(it) }?.let {
            if (it.startsWith("&(&&")) {
                counter = (seed + 99) % 128
                val os = arrayOfNulls<Any>(1)
                // The marker is stripped before decoding, and decodeInto writes its result into
                // the one-slot array.
                decodeInto(it.substring(4), os)
                (os[0] as String).intern()
            } else it
        }
        return resolved ?: run {
            counter = (seed + 111) % 128
            ""
        }
    }

    private companion object {
        var counter: Int  = 1
        var xorKey: Byte  = -3
        var seed: Int     = 0

        // Base64-decodes, reverses the bytes and XORs each with the key.
        fun decodeInto(s: String, os: Array<Any?>) {
            val raw = Base64.decode(s, 0)
            val size = raw.size
            val result = ByteArray(size)
            var i = 0
            while (i < size) {
                // Example: for size 3, result[0] comes from raw[2] and result[2] comes from
                // raw[0].
                result[i] = (raw[size - i - 1] xor (xorKey))
                i++
            }
            os[0] = String(result, StandardCharsets.UTF_8)
        }
    }
}
