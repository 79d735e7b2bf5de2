/*
 * Flow operator that launches a job running the transform for each upstream value. When a newer
 * value arrives, it first calls into the previous value's job and only then launches the next one.
 * The invoke override builds a copy with a new context, capacity and overflow, keeping the same
 * transform and upstream.
 */
package common

import o.asin
import o.codePoints
import o.cos
import o.descriptorString
import o.indent
import o.isAlphabetic
import o.isJavaLetterOrDigit
import o.isLetterOrDigit
import o.longBitsToDouble
import o.nullWriter
import o.setOnChildClickListener
import o.setOnGroupClickListener
import o.sleep
import o.toCharArray

class TransformLatestFlow<T, R>(
    player: suspend asin<R>.(T) -> Unit,
    flow: cos<T>,
    context: setOnGroupClickListener = setOnChildClickListener,
    capacity: Int = -2,
    overflow: longBitsToDouble = longBitsToDouble.SUSPEND
) : toCharArray<T, R>(
        flow, context, capacity, overflow
    ) {

    private val transform = player

    override fun invoke(
        context: setOnGroupClickListener,
        capacity: Int,
        overflow: longBitsToDouble
    ): indent<R> = TransformLatestFlow(
        transform, this@TransformLatestFlow.values, context, capacity, overflow
    )

    override suspend fun create(collector: asin<R>) {
        // When isJavaLetterOrDigit.invokeSuspend() is true, any collector other than sleep fails
        // with AssertionError.
        if (isJavaLetterOrDigit.invokeSuspend() && collector !is sleep) throw AssertionError()
        isLetterOrDigit.invokeSuspend {
            // job running the transform of the previous value
            var previousFlow: descriptorString? = null
            this@TransformLatestFlow.values.values { value ->
                previousFlow?.let {
                    // Both calls on the previous job happen, in this order, before the next job is
                    // launched.
                    it.invoke(codePoints())
                    it.invokeSuspend()
                }
                // Started with UNDISPATCHED and kept in previousFlow so the next value can reach
                // it.
                previousFlow = nullWriter.values(this, start = isAlphabetic.UNDISPATCHED) {
                    transform(collector, value)
                }
            }
        }
    }
}
