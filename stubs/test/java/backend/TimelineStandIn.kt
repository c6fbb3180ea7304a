// Backend stand-in (stubs/, see README), the timeline part: the backend's list of what happened to a person's eID
// (device changes, requests accepted, denied or expired), newest first, served page by page as GET timeline?page=&size=.
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

object TimelineStandIn {
    /** The events of each person (by user id), in the order they happened. */
    val events = mutableMapOf<String, MutableList<JsonObject>>()
    /** The page query of each GET timeline, in the order they came. */
    val pagesAsked = mutableListOf<Int>()

    /** The eID moved to the device named [deviceName] at [date] (epoch milliseconds). */
    @Synchronized
    fun deviceChanged(user: Backend.User, id: Long, date: Long, deviceName: String) = add(user, buildJsonObject {
        put("type", "deviceChanged"); put("id", id); put("date", date); put("name", deviceName)
    })

    /** A request of [senderName] was accepted, denied or expired ([type] requestAccepted, requestDenied or requestTimeout). */
    @Synchronized
    fun request(user: Backend.User, type: String, id: Long, date: Long, senderName: String, claims: Map<String, String> = emptyMap()) =
        add(user, buildJsonObject {
            put("type", type); put("id", id); put("date", date); put("name", senderName)
            put("consentDisplayType", if (claims.isEmpty()) "None" else "ProfileData")
            put("claims", buildJsonArray { claims.forEach { (name, value) -> add(buildJsonObject { put("first", name); put("second", value) }) } })
        })

    private fun add(user: Backend.User, event: JsonObject) {
        events.getOrPut(user.id) { mutableListOf() } += event
    }

    /** GET timeline?page=&size=: one page of the person's events, newest first. */
    @Synchronized
    fun page(userId: String, request: RecordedRequest): MockResponse {
        val page = request.requestUrl?.queryParameter("page")?.toIntOrNull() ?: 0
        val size = request.requestUrl?.queryParameter("size")?.toIntOrNull() ?: 20
        pagesAsked += page
        val newestFirst = events[userId].orEmpty().sortedByDescending { it["date"].toString().toLong() }
        val body = buildJsonArray { newestFirst.drop(page * size).take(size).forEach { add(it) } }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
