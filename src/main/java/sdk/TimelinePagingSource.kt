package sdk

import androidx.paging.PagingSource
import androidx.paging.PagingState
import events.TimelineEvent
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

/** Loads the timeline page by page (keys are page numbers from 0); a page shorter than asked for is the last. */
class TimelinePagingSource(private val api: TimelineApi, private val json: Json) : PagingSource<Int, TimelineEvent>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TimelineEvent> {
        val page = params.key ?: 0
        return try {
            val response = api.getEvents(page, params.loadSize)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                return LoadResult.Error(IllegalStateException("GET timeline answered ${response.code()}"))
            }
            val events = body.mapNotNull { element ->
                // An event of a kind this app does not know is left out.
                runCatching { json.decodeFromJsonElement(PolymorphicSerializer(TimelineEvent::class), element) }
                    .onFailure { Timber.w(it, "Skipping timeline event") }
                    .getOrNull()
            }
            LoadResult.Page(
                data = events,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (body.size < params.loadSize) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TimelineEvent>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) ?: state.closestPageToPosition(it)?.nextKey?.minus(1) }
}
