/*
 * Decodes a `devices/status` body with the DeviceUpdate serializer looked up by type. It checks
 * that each backend step name maps to its UpdateStep and that the steps keep the body's order. The
 * `required` flags are decoded but not asserted.
 */
package com.pririvia.mia.sdk.sdk.users

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 7: the steps of `GET devices/status` name what CertificateManager does with the client certificate. */
class DeviceUpdateTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = serializer(DeviceUpdate::class.java) as KSerializer<DeviceUpdate>

    @Test
    fun theBackendsStepNamesMapToTheCertificateSteps() {
        val body = """{"steps":[{"name":"certificateNeedsRenewal","required":true},{"name":"certificateNeedsExtension","required":true},
            {"name":"certificateSwitch","required":false},{"name":"certificateNeedsAcknowledge","required":true}]}"""
        // Each decoded step is cast to DeviceUpdateStep, so a step of any other type fails the
        // test with a ClassCastException.
        val steps = Json.decodeFromString(serializer, body).deviceUpdateSteps.map { (it as DeviceUpdateStep).stepName }
        assertEquals(listOf(UpdateStep.CERTIFICATE_RENEWAL, UpdateStep.CERTIFICATE_NEEDS_EXTENSION, UpdateStep.CERTIFICATE_SWITCH, UpdateStep.CERTIFICATE_ACKNOWLEDGE), steps)
    }
}
