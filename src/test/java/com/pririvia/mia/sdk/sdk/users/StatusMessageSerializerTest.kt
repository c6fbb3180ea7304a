package com.pririvia.mia.sdk.sdk.users

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class StatusMessageSerializerTest {
    // looked up by type, as the Retrofit converter of the app's API interfaces does
    @Suppress("UNCHECKED_CAST")
    private val serializer = serializer(StatusMessage::class.java) as KSerializer<StatusMessage>

    @Test
    fun roundTripThroughTheGeneratedSerializer() {
        val message = Json.decodeFromString(serializer, """{"status":"suspended","statusReason":"lost"}""")
        assertEquals(UserStatus.Suspended, message.status)
        assertEquals("lost", message.statusReason)
        assertEquals(message, Json.decodeFromString(serializer, Json.encodeToString(serializer, message)))

        // the reason is optional: left out on input it is null, and null is not written
        val bare = Json.decodeFromString(serializer, """{"status":"active"}""")
        assertNull(bare.statusReason)
        assertEquals("""{"status":"active"}""", Json.encodeToString(serializer, bare))
    }

    @Test
    fun aMessageWithoutStatusIsRefused() {
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(serializer, """{"statusReason":"lost"}""")
        }
    }
}
