/*
 * Two produceState overloads remember one MutableState across recompositions and fill it from a
 * suspending producer started in a LaunchedEffect, whose scope wraps that state. The caller gets
 * the state at once, holding initialValue until the producer writes it.
 */
package o

public fun <T> produceState(
    initialValue: T,
    producer: suspend ProduceStateScope<T>.() -> Unit,
    composer: Composer,
    key: Int
): State<T> {
    composer.startReplaceableGroup(10454275)
    if (isTraceInProgress()) {
        traceEventStart(10454275, key, -1, "androidx.compose.runtime.produceState (ProduceState.kt:77)")
    }
    composer.startReplaceableGroup(-492369756)
    val target = composer.rememberedValue()
    // Composer.Empty marks the first composition; storing the new state lets recompositions reuse
    // it and ignore later initialValue arguments.
    val result = (if (target === Composer.Empty) {
        mutableStateOf(initialValue)
            .also { composer.updateRememberedValue(it) }
    } else {
        target
    }) as MutableState<T>
    composer.endReplaceableGroup()
    // Keyed by Unit, the producer runs once and is cancelled only when this call leaves the
    // composition.
    LaunchedEffect(
        Unit,
        {
            producer.invoke(
                ProduceStateScopeImpl<T>(
                    result,
                    coroutineContext
                )
            )
        },
        composer, 70
    )
    isTraceInProgress()
    composer.endReplaceableGroup()
    return result
}

public fun <T> produceState(
    initialValue: T,
    key1: Any?,
    key2: Any?,
    producer: suspend ProduceStateScope<T>.() -> Unit,
    composer: Composer,
    key: Int
): State<T> {
    composer.startReplaceableGroup(-1703169085)
    if (isTraceInProgress()) {
        traceEventStart(
            -1703169085, key, -1,
            "androidx.compose.runtime.produceState (ProduceState.kt:142)"
        )
    }
    composer.startReplaceableGroup(-492369756)
    val target = composer.rememberedValue()
    val result = (if (target === Composer.Empty) {
        mutableStateOf(initialValue)
            .also { composer.updateRememberedValue(it) }
    } else {
        target
    }) as MutableState<T>
    composer.endReplaceableGroup()
    // A change in key1 or key2 cancels and restarts the producer, while the remembered state keeps
    // its last value because it is not keyed.
    LaunchedEffect(
        key1, key2,
        {
            producer.invoke(
                ProduceStateScopeImpl<T>(
                    result,
                    coroutineContext
                )
            )
        },
        composer, 584
    )
    isTraceInProgress()
    composer.endReplaceableGroup()
    return result
}
