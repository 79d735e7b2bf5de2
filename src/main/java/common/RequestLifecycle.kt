/*
 * Adds one interceptor that wraps each pass through a pipeline phase in a request object and links
 * it to a value taken from the scope. Failures are reported to the request before being rethrown.
 */
package common

import o.animateTransform
import o.copySign
import o.descriptorString
import o.evictAll
import o.getBinderReceivedTransactions
import o.getResource
import o.halfToShortBits
import o.performContextClick
import o.setCertificate

class RequestLifecycle private constructor() {
    companion object Plugin : halfToShortBits<setCertificate, RequestLifecycle> {
        override val invoke: performContextClick<RequestLifecycle> = performContextClick("RequestLifecycle")

        override operator fun invoke(transform: animateTransform<setCertificate, setCertificate>): RequestLifecycle {
            return RequestLifecycle()
        }

        override fun values(child: RequestLifecycle, scope: getBinderReceivedTransactions) {
            scope.MediaBrowserCompatCustomActionResultReceiver().invokeSuspend(evictAll.values.valueOf()) {
                val request = getResource.invokeSuspend(create().invokeSuspend())
                // The !! throws NullPointerException when the scope holds no entry for
                // descriptorString.values_3.
                copySign.invoke(request, scope.invoke()[descriptorString.values_3]!!)
                try {
                    create().invokeSuspend(request)
                    // proceed with the rest of the pipeline
                    create()
                } catch (e: Throwable) {
                    // The error is handed to the request, then rethrown so callers still see the
                    // failure.
                    request.values(e)
                    throw e
                } finally {
                    // Runs after both success and failure.
                    request.valueOf()
                }
            }
        }
    }
}
