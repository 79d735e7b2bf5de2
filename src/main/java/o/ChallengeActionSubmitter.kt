/*
 * Turns a user action into a challenge request and sends it, returning failures as results instead
 * of throwing them. Impl copies the fixed fields of the base extras and sets the one field that
 * matches the action's kind. It then waits one second before the client call. The work runs on the
 * injected coroutine context.
 */
package o

import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal interface ChallengeActionSubmitter {
    suspend operator fun invoke(
        action: onActionModeFinished
    ): startPostponedEnterTransition

    /**
     * Builds a challenge request for each action from the base [extras] and sends it through [client].
     */
    class Impl(
        private val extras: getResultExtras,
        private val reporter: getTitleColor,
        private val client: navigateUpToFromChild,
        private val context: CoroutineContext
    ) : ChallengeActionSubmitter {

        companion object {
            /**
             * One second in milliseconds, waited before each send.
             */
            private val timeout: Long = TimeUnit.SECONDS.toMillis(1)
        }

        /**
         * Builds the client from the provider, passing it the same reporter and context that the
         * submitter keeps.
         */
        constructor(
            extras: getResultExtras,
            reporter: getTitleColor,
            clientProvider: navigateUpToFromChild.valueOf,
            context: CoroutineContext
        ) : this(
            extras = extras,
            reporter = reporter,
            client = clientProvider.create(
                reporter,
                context
            ),
            context = context
        )

        override suspend operator fun invoke(
            action: onActionModeFinished
        ): startPostponedEnterTransition {
            return withContext(context) {
                // Fields not named here are not copied from extras, so each request carries only
                // the version, ids, extensions and the field the action sets.
                var withMessageExtensions: getResultExtras = getResultExtras(
                    messageVersion = extras.messageVersion,
                    threeDsServerTransId = extras.threeDsServerTransId,
                    acsTransId = extras.acsTransId,
                    sdkTransId = extras.sdkTransId,
                    messageExtensions = extras.messageExtensions
                )

                // The when must cover all five action kinds, and each branch fills one field: for
                // example, a valueOf action sets transStatus from its create().
                withMessageExtensions = when (action) {
                    is onActionModeFinished.invoke -> withMessageExtensions.copy(
                        errorDetail = action.invokeSuspend()
                    )

                    is onActionModeFinished.valueOf -> withMessageExtensions.copy(
                        transStatus = action.create()
                    )

                    is onActionModeFinished.values -> withMessageExtensions.copy(
                        whitelistStatus = setSelectedGroup.invoke(true)
                    )

                    is onActionModeFinished.invokeSuspend -> withMessageExtensions.copy(
                        whiteListStatusSource = setSelectedGroup.invoke(true)
                    )

                    is onActionModeFinished.create -> withMessageExtensions.copy(
                        challengeCancel = getResultExtras.valueOf.UserSelected
                    )
                }

                // Delegates to the private overload, which does the delay and the send.
                invoke(withMessageExtensions)
            }
        }

        /**
         * Waits [timeout] before sending [cReq]; a failure is reported and returned as a result.
         */
        private suspend operator fun invoke(
            cReq: getResultExtras
        ): startPostponedEnterTransition {
            delay(timeout)

            return runCatching {
                client.invokeSuspend(cReq)
            }.onFailure {
                // The report embeds cReq.sanitize() rather than the raw request, and keeps the
                // original throwable as its cause.
                reporter.reportError(
                    RuntimeException(
                        """
                            Failed to execute challenge request.

                            CReq = ${cReq.sanitize()}
                        """.trimIndent(),
                        it
                    )
                )
            }.getOrElse {
                // The same throwable is wrapped as a result, so callers get a value instead of an
                // exception.
                startPostponedEnterTransition.values(it)
            }
        }
    }
}
