package design

import java.time.format.DateTimeFormatter
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaZoneId

/** [instant] as the wall-clock time in [timeZone], written with a date pattern such as "dd.MM.yyyy, HH:mm". */
fun formatDateTime(instant: Instant, timeZone: TimeZone, pattern: String): String =
    DateTimeFormatter.ofPattern(pattern).withZone(timeZone.toJavaZoneId())
        .format(java.time.Instant.ofEpochMilli(instant.toEpochMilliseconds()))
