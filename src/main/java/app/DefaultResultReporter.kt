/*
 * Wraps each raw result string, alone or with a success flag and error code, in a ResultEvent,
 * maps it with its attributes, and sends it in the background. Both report overloads end in echo,
 * so report returns before the send finishes.
 */
package app

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.setOnCapturedPointerListener
import o.setOnGroupClickListener

@setOnCapturedPointerListener
class DefaultResultReporter @Inject constructor(
        private val sender: ResultSender,
        private val mapper: ResultEventMapper,
        private val context: setOnGroupClickListener
) : ResultReporter {

    override fun report(resultRaw: String) {
        val result = ResultEvent.Raw(resultRaw)
        echo(result)
    }

    override fun report(resultRaw: String, success: Boolean, errorCode: Int?) {
        val result = ResultEvent.Detailed(resultRaw, success, errorCode)
        echo(result)
    }

    /**
     * Maps [result] and hands it to [sender] on a new coroutine running in [context].
     */
    private fun echo(result: ResultEvent) {
        // A new scope is built per event and not kept, so nothing here can cancel or await the
        // send.
        CoroutineScope(context).launch {
            sender.send(mapper.map(result, result.attributes))
        }
    }
}
