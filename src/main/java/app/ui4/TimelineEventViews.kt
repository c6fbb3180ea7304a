/*
 * Shows a paged timeline of device and request events in Compose. showPagedTimeline looks up a
 * TimelineProvider in a Koin scope, collects its paged events and logs the refresh state. It then
 * passes the items to showEventList, which draws a divider and then a row for each loaded event.
 * showRequestEventStatus builds each row, picking the title, a localized description with the
 * formatted date, and an icon from the event's subtype.
 */
@file:JvmName("TimelineEventViews")

package app.ui4

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import design.AppTheme
import design.ListLayout
import design.formatDateTime
import events.DeviceChangedEvent
import events.RequestAcceptedEvent
import events.RequestDeniedEvent
import events.RequestTimeoutEvent
import events.TimelineEvent
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import li.llv.eidli.R
import org.koin.core.context.GlobalContext
import sdk.TimelineProvider
import timber.log.Timber

// Horizontal divider line between timeline entries.
@Composable
internal fun showTimelineItem(modifier: Modifier = Modifier) {
    val color = AppTheme.colors.divider
    val thickness = AppTheme.spacing.dividerThickness
    val startIndent = AppTheme.spacing.dividerStartIndent
    val endIndent = AppTheme.spacing.dividerEndIndent
    val verticalPadding = AppTheme.spacing.dividerVerticalPadding
    // The canvas is only as tall as the padding plus the stroke, so the padding ends up above the
    // line.
    Canvas(
        modifier.fillMaxWidth().height(verticalPadding + thickness),
    ) {
        // This centers the stroke half its thickness above the bottom edge, so it ends flush with
        // the edge. For example, a 17px height with a 1px thickness gives y = 16.5, and the stroke
        // covers 16 to 17.
        val y = size.height - thickness.toPx() / 2
        drawLine(
            color,
            Offset(startIndent.toPx(), y),
            Offset(size.width - endIndent.toPx(), y),
            thickness.toPx(),
        )
    }
}

@Composable
internal fun showRequestEventStatus(event: TimelineEvent, timeZone: TimeZone) {
    // Each of the four branches below overwrites all three values, so these defaults stay only for
    // a subtype that is not listed.
    var text = ""
    var description = ""
    var icon = 0
    // The timestamp is read as epoch milliseconds and formatted in the given zone with the
    // resource pattern. Every description embeds this date.
    val date = formatDateTime(
        Instant.fromEpochMilliseconds(event.timestamp),
        timeZone,
        stringResource(R.string.x_uix_generic_format_date),
    )
    when (event) {
        is DeviceChangedEvent -> {
            text = event.deviceName
            description = stringResource(R.string.x_uix_timeline_device_changed_desc, date)
            icon = R.drawable.x_ic_device_changed_24
        }
        is RequestAcceptedEvent -> {
            text = event.senderName
            description = stringResource(R.string.x_uix_timeline_request_accepted_desc, date)
            icon = R.drawable.x_ic_request_accepted_24
        }
        is RequestDeniedEvent -> {
            text = event.senderName
            description = stringResource(R.string.x_uix_timeline_request_denied_desc, date)
            icon = R.drawable.x_ic_request_denied_24
        }
        is RequestTimeoutEvent -> {
            text = event.senderName
            description = stringResource(R.string.x_uix_timeline_request_timeout_desc, date)
            // Timeouts reuse the denied icon and differ only in their description text.
            icon = R.drawable.x_ic_request_denied_24
        }
    }
    TimelineListItem(
        null,
        {
            Icon(painterResource(icon), contentDescription = null)
        },
        {
            Column {
                Text(text)
                Text(description)
            }
        },
    )
}

@Composable
internal fun showPagedTimeline(
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
) {
    // The provider is resolved from the scope with id "SDK_KOIN_SCOPE" on every composition, so
    // that scope must already exist.
    val provider = GlobalContext.get().getScope("SDK_KOIN_SCOPE").get<TimelineProvider>()
    val events = provider.pagedEvents.collectAsLazyPagingItems()

    // The refresh state is only logged. The list below is shown in every state, and append or
    // prepend states are not checked.
    when (events.loadState.refresh) {
        is LoadState.Error -> {
            Timber.e("ERROR loading items: ${(events.loadState.refresh as LoadState.Error).error.message}")
        }
        LoadState.Loading -> {
            Timber.d("Loading new items\u2026")
        }
        is LoadState.NotLoading -> {}
    }
    showEventList(events, timeZone)
}

@Composable
internal fun showEventList(
    events: LazyPagingItems<TimelineEvent>,
    timeZone: TimeZone,
) {
    ListLayout(null) {
        // Indexing into the paged items can trigger loading of further pages. Null entries are
        // placeholders and are skipped entirely, including their divider.
        items(count = events.itemCount) { position ->
            val entry = events[position]
            if (entry != null) {
                // The divider comes before each row, so the first row also has one above it.
                showTimelineItem()
                showRequestEventStatus(entry, timeZone)
            }
        }
    }
}
