package gatt

import app.bluetooth.ServiceCharacteristics
import java.util.UUID

/**
 * The GATT service of the mdoc peripheral server mode (ISO 18013-5, 8.3.3.1.1): a service UUID
 * chosen per engagement and the three characteristics with the UUIDs the standard fixes.
 */
class ServiceDefinition {
    var serviceUUID: UUID? = null

    /** The characteristics for the current [serviceUUID]; it must be set first. */
    val characteristics: ServiceCharacteristics
        get() = ServiceCharacteristics(
            serviceUUID ?: throw IllegalStateException("Missing ServiceUUID"),
            STATE_UUID,
            CLIENT_TO_SERVER_UUID,
            SERVER_TO_CLIENT_UUID,
        )

    companion object {
        val STATE_UUID: UUID = UUID.fromString("00000001-a123-48ce-896b-4c76973373e6")
        val CLIENT_TO_SERVER_UUID: UUID = UUID.fromString("00000002-a123-48ce-896b-4c76973373e6")
        val SERVER_TO_CLIENT_UUID: UUID = UUID.fromString("00000003-a123-48ce-896b-4c76973373e6")
    }
}
