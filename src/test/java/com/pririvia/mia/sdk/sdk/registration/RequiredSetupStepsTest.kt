package com.pririvia.mia.sdk.sdk.registration

import app.certificate.FidoSetupStep
import app.certificate.SetupStepType
import app.certificate.TextInputSetupStep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 8: the steps of `GET setup` become the setup steps the app walks through, in the backend's order. */
class RequiredSetupStepsTest {
    @Suppress("UNCHECKED_CAST")
    private val serializer = serializer(RequiredSetupSteps::class.java) as KSerializer<RequiredSetupSteps>

    @Test
    fun passwordAndFidoStepsKeepTheirOrderAndAnUnknownStepBecomesOther() {
        val body = """{"steps":[{"step":"FIDO","required":true},{"step":"PASSWORD","required":false},{"step":"password","required":true}]}"""
        val steps = Json.decodeFromString(serializer, body).toSetupSteps()

        assertEquals(3, steps.size)
        val fido = steps[0] as FidoSetupStep
        assertEquals(SetupStepType.FIDO, fido.type)
        assertTrue(fido.required)
        val password = steps[1] as TextInputSetupStep
        assertEquals(SetupStepType.PASSWORD, password.type)
        assertEquals(false, password.isRequired)
        // names are matched case-sensitively, so "password" is a step kind the app does not know
        assertEquals(SetupStepType.OTHER, (steps[2] as TextInputSetupStep).type)
    }
}
