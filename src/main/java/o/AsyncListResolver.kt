/*
 * Resolves requests whose source is an item list. It matches the items against the request's two
 * criteria and asks firstAvailable for a value that is ready now. If nothing is left to load, it
 * returns that value at once. Otherwise it starts an AsyncListLoader in a background scope and
 * returns a handle to it.
 */
package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

public class AsyncListResolver(
    private val asyncCache: AsyncResultCache = AsyncResultCache(),
    injectedContext: CoroutineContext = EmptyCoroutineContext
) {
    /**
     * Later context elements override earlier keys, so an injected exception handler replaces the
     * ignoring one. The SupervisorJob takes the injected Job as its parent. One failed load then
     * does not cancel the others, and cancelling the injected Job cancels them all.
     */
    private var loadScope: CoroutineScope

    companion object {
        private val ignoringExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Failures of background loads are deliberately ignored.
            }
        }

        private val matcher = ItemMatcher()
    }

    init {
        this.loadScope = CoroutineScope(
            ignoringExceptionHandler + injectedContext + SupervisorJob(injectedContext[Job])
        )
    }

    public fun resolve(
        request: ResolveRequest,
        loader: ItemLoader,
        onAsyncCompletion: (ResolveResult.Immediate) -> Unit,
        createDefault: (ResolveRequest) -> Any
    ): ResolveResult? {
        // Only list sources are handled: any other source yields null, and nothing is matched,
        // cached or launched.
        if (request.source !is ItemListSource) {
            return null
        }

        val found = firstAvailable(
            matcher.match(
                (request.source as ItemListSource).items,
                request.primaryCriterion,
                request.secondaryCriterion
            ),
            request,
            asyncCache,
            loader,
            createDefault
        )

        // The first part is non-null only when some matched items still need loading; the second
        // is the value available now.
        val asyncItems = found.component1()
        val synchronousValue = found.component2()

        // Everything was available right away, so no background loading is needed.
        if (asyncItems == null) {
            return ResolveResult.Immediate(synchronousValue)
        }

        val asyncLoader = AsyncListLoader(
            asyncItems,
            synchronousValue,
            request,
            asyncCache,
            onAsyncCompletion,
            loader
        )

        // Start loading right away in the caller's thread until the first suspension.
        loadScope.launch(start = CoroutineStart.UNDISPATCHED) {
            asyncLoader.load()
        }
        // This returns while loading may still be running; the finished result arrives later
        // through onAsyncCompletion.
        return ResolveResult.Async(asyncLoader)
    }
}
