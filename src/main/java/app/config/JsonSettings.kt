package app.config

import kotlinx.serialization.json.JsonBuilder

/**
 * Settings handed to Json(Json.Default) { ... } by the FIDO HTTP client (FidoHttpClient), which
 * reads the "app" object of an INIT_REG message. kind picks the settings; 0 is the only one used:
 * unknown keys are skipped, as in the project's other JSON readers.
 */
class JsonSettings(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (kind) {
            else -> builder.ignoreUnknownKeys = true
        }
    }
}
