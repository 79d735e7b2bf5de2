package o

/**
 * Runs the owner's empty-list handler when the list is null or empty
 * and the owner's flag is set.
 */
internal class EmptyCheckContinuation(
    private val owner: FeatureDrawable,
) {
    /**
     * Null and empty lists count alike; a false flag suppresses the handler.
     */
    suspend fun invokeSuspend(list: List<*>?) {
        if (list.isNullOrEmpty()) {
            if (owner.emptyListEnabled().value as Boolean) {
                owner.onEmptyList()
            }
        }
    }
}
