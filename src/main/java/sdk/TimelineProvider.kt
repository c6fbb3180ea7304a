package sdk

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pririvia.mia.sdk.sdk.timeline.events.DeviceChangedEventImpl
import com.pririvia.mia.sdk.sdk.timeline.events.RequestAcceptedEventImpl
import com.pririvia.mia.sdk.sdk.timeline.events.RequestDeniedEventImpl
import com.pririvia.mia.sdk.sdk.timeline.events.RequestTimeoutEventImpl
import events.TimelineEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * The SDK's timeline (the history tab): [pagedEvents] pages through the user's events on the backend.
 * Lives in the scope "SDK_KOIN_SCOPE", like the other APIs reached with the main certificate.
 */
class TimelineProvider(api: TimelineApi, json: Json) {

    /** The backend's Json settings, with the four event kinds told apart by their "type". */
    private val eventJson = Json(json) {
        serializersModule = SerializersModule {
            polymorphic(TimelineEvent::class) {
                subclass(DeviceChangedEventImpl::class, serializer(DeviceChangedEventImpl.Companion.serializer()))
                subclass(RequestAcceptedEventImpl::class, serializer(RequestAcceptedEventImpl.Companion.serializer()))
                subclass(RequestDeniedEventImpl::class, serializer(RequestDeniedEventImpl.Companion.serializer()))
                subclass(RequestTimeoutEventImpl::class, serializer(RequestTimeoutEventImpl.Companion.serializer()))
            }
        }
    }

    val pagedEvents: Flow<PagingData<TimelineEvent>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            TimelinePagingSource(api, eventJson)
        }.flow

    private companion object {
        const val PAGE_SIZE = 20

        /** The Java events' generated serializers are raw KSerializers. */
        @Suppress("UNCHECKED_CAST")
        fun <T> serializer(raw: KSerializer<*>): KSerializer<T> = raw as KSerializer<T>
    }
}
