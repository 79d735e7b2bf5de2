/*
 * Fetches a message by key and, if it is available, sends its text by email or SMS, reporting each
 * stage to the caller's callbacks; lookup errors and send errors are caught separately.
 */
package o

class MessageSender @releasePointerCapture constructor(
    private val repository: MessageRepository,
    private val messageApi: MessageApi
) {

    /**
     * Looks up the message for [key] and delivers it over [channel],
     * reporting each stage through the given callbacks.
     */
    suspend fun send(
        key: String,
        recipient: String,
        channel: DeliveryChannel,
        onUnavailable: suspend () -> Unit,
        onLookupFailure: suspend (Throwable) -> Unit,
        onSending: suspend () -> Unit,
        onSent: suspend (Message) -> Unit,
        onSendFailure: suspend (Throwable) -> Unit
    ) {
        runCatching { repository.fetch(key) }
            .onSuccess { lookup ->
                if (!lookup.isAvailable()) {
                    onUnavailable()
                    // Returns from this lambda only, so neither onSending nor the send runs.
                    return@onSuccess
                }
                // Called before the send attempt, so it always comes before either onSent or
                // onSendFailure.
                onSending()
                runCatching {
                    // A null message here throws inside runCatching and reaches onSendFailure, not
                    // onLookupFailure.
                    val text = lookup.message()!!.text()
                    when (channel) {
                        DeliveryChannel.EMAIL ->
                            messageApi.sendEmail(text, recipient)

                        // SMS sends the text without the recipient.
                        DeliveryChannel.SMS ->
                            messageApi.sendSms(text)

                        else ->
                            throw onViewTranslationResponse()
                    }
                }
                    .onSuccess { onSent(it) }
                    .onFailure { onSendFailure(it) }
            }
            .onFailure { onLookupFailure(it) }
    }
}
