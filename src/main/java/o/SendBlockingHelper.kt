package o

internal object SendBlockingHelper {

    @JvmStatic
    fun <E> create(delegate: signum<E>, element: E): intBitsToFloat<Unit> {
        // A successful immediate attempt returns success without blocking.
        delegate.valueOf(element).onSuccess {
            return intBitsToFloat.values.valueOf(Unit)
        }
        // The element could not be sent at once, so send it while blocking the calling thread.
        return runBlocking {
            // A failure here is returned as a failed result rather than thrown.
            val result = runCatching { delegate.valueOf(element) }
            if (result.isSuccess) {
                intBitsToFloat.values.valueOf(Unit)
            } else {
                intBitsToFloat.values.invoke(result.exceptionOrNull())
            }
        }
    }
}
