/*
 * Maps each emitted list through MediaItemMapper.toMediaItem before passing it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ListMapCollector<T>(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) = downstream.emit(MediaItemMapper.toMediaItem(value))
}
