/*
 * Wraps another source so reads report progress. State, length and info pass straight through,
 * while create hands the content, resolved once, to trackProgress with the listener.
 */
package core

/**
 * Building one around a MenuBuilder source throws ErrorWrapper at once.
 */
internal class ObservedSource(
    private val delegate: SourceBase,
    private val data: CoroutineContextHolder,
    private val listener: suspend (Long, Long) -> Unit
) : SourceBase.Cancelled() {

    // The wrapped source is turned into a readable value once, when this object is built.
    private val content: SourceValue = when (delegate) {
        is SourceBase.StateRead -> BaseState.create(delegate.create())
        is SourceBase.MenuBuilder -> throw ErrorWrapper(delegate)
        is SourceBase.Empty -> SourceValue.empty()
        is SourceBase.Cancelled -> delegate.create()
        is SourceBase.Writer -> createFlow(DefaultScope, data, true) { delegate.create(it.output()) }.value()
    }

    override fun state(): SourceState = delegate.state()

    override fun length(): Long? = delegate.length()

    override fun info(): SourceInfo = delegate.info()

    override fun create(): SourceValue {
        // The length may be null, exactly as the wrapped source reports it.
        return trackProgress(content, data, length(), listener)
    }
}
