package o

/** Suspending task that hands [sink] to [Source.invoke] together with [source]; the scope is not used. */
class SourceToSinkCall(
    private val source: Source,
    private val sink: Sink
) : suspend (Scope) -> Unit {

    override suspend fun invoke(scope: Scope) {
        // Finishes only when Source.invoke returns; its exceptions reach the caller uncaught.
        Source.invoke(source, sink)
    }
}
