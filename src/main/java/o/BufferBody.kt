package o

/**
 * Reads the whole content of [message] and returns a copy of it that holds the read bytes.
 */
internal suspend fun bufferBody(message: handleMessage): postAtFrontOfQueue {
    val content = message.IconCompatParcelizer().create()
    val raw = content.create().valueOf()

    // Keeps the message's own fields and swaps in the bytes already read.
    return postAtFrontOfQueue(
        message.create(),
        message.valueOf(),
        message.IconCompatParcelizer(),
        raw
    )
}
