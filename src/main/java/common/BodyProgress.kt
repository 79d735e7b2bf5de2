/*
 * Installs two interceptors: one wraps outgoing content and the other wraps incoming responses,
 * each in an observable form built around a listener. The companion Plugin is keyed by the name
 * "BodyProgress" and creates a fresh BodyProgress on every invoke call. Its values method hands
 * the scope to installInterceptors. Both interceptors look up a listener first and wrap only when
 * one is found.
 */
package common

import o.animateTransform
import o.dispatchProvideAutofillStructure
import o.evictAll
import o.getBinderReceivedTransactions
import o.halfToShortBits
import o.performContextClick
import o.putCount
import o.rethrowAsSocketException
import o.sendEmptyMessageAtTime
import o.setCertificate
import o.setOnGenericMotionListener

class BodyProgress {
    companion object Plugin : halfToShortBits<setCertificate, BodyProgress> {
        override val invoke: performContextClick<BodyProgress> = performContextClick("BodyProgress")

        override operator fun invoke(transform: animateTransform<setCertificate, setCertificate>): BodyProgress {
            return BodyProgress()
        }

        override fun values(feature: BodyProgress, scope: getBinderReceivedTransactions) {
            feature.installInterceptors(scope)
        }
    }

    private fun installInterceptors(scope: getBinderReceivedTransactions) {
        // The "ObservableContent" phase is registered on the pipeline, relative to
        // evictAll.values.invoke(), before the next statement attaches an interceptor to it.
        val accumulator = dispatchProvideAutofillStructure("ObservableContent")
        scope.MediaBrowserCompatCustomActionResultReceiver()
            .values(evictAll.values.invoke(), accumulator)
        scope.MediaBrowserCompatCustomActionResultReceiver().invokeSuspend(accumulator) { content ->
            val listener = create().values().invokeSuspend(rethrowAsSocketException.invokeSuspend())
                ?: return@invokeSuspend
            val observableContent = sendEmptyMessageAtTime(
                content as setOnGenericMotionListener,
                create().invokeSuspend(),
                listener
            )
            values(observableContent)
        }
        scope.RemoteActionCompatParcelizer().invokeSuspend(putCount.create.valueOf()) { response ->
            val listener = response.valueOf().valueOf().values().invokeSuspend(rethrowAsSocketException.values())
                ?: return@invokeSuspend
            val observableResponse = rethrowAsSocketException.create(response, listener)
            values(observableResponse)
        }
    }

}
