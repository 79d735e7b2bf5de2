package app

import java.util.ArrayList
import javax.inject.Inject
import o.getDataokio
import o.getUtf8okio
import o.hex
import o.hmacSha256

/**
 * Loads the remaining pages of a [PagedSection] and merges their items into a single page.
 */
class PageCollector @Inject constructor(private val source: PageSource) {

    /**
     * Returns [pagination] unchanged when its page has no more items to load. Otherwise requests
     * the following pages, each starting after the cursor of the last collected item, until the
     * source reports no more pages or [MAX_ARTIFICIALLY_PAGINATION_EXECUTOR] items are reached,
     * and returns a new section holding every collected item.
     */
    @Throws(getDataokio::class, getUtf8okio::class, hex::class, hmacSha256::class)
    suspend fun loadAllPages(pagination: PagedSection): PagedSection {
        if (!pagination.page.hasMore) {
            // result hit end of pagination
            return pagination
        }
        val items = ArrayList<PagedItem>()
        items.addAll(pagination.page.items)
        // At least one page is always fetched once hasMore is true. last() throws
        // NoSuchElementException if that first page has no items.
        var result = source.fetchPage(PageRequest(pagination.id, items.last().cursor))
        items.addAll(result.items)

        // keep requesting pages until the source has no more of them or the item cap is reached
        while (result.hasMore && items.size < MAX_ARTIFICIALLY_PAGINATION_EXECUTOR) {
            result = source.fetchPage(PageRequest(pagination.id, items.last().cursor))
            items.addAll(result.items)
        }

        // hasMore, nextKey and progress come from the last fetched page, so callers can tell when
        // the cap cut loading short.
        return PagedSection(
                title = pagination.title,
                id = pagination.id,
                page = ItemPage(
                        items = items,
                        hasMore = result.hasMore,
                        nextKey = result.nextKey,
                        count = items.size,
                        progress = result.progress),
                flag = pagination.flag,
                detail = null)
    }

    companion object {
        private const val MAX_ARTIFICIALLY_PAGINATION_EXECUTOR = 100
    }
}
