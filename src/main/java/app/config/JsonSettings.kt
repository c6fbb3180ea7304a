package app.config

import kotlinx.serialization.json.JsonBuilder

/**
 * Settings handed to Json(Json.Default) { ... } by the FIDO HTTP client (FidoHttpClient), which
 * reads the "app" object of an INIT_REG message. kind picks the settings; 0 is the only one used:
 * lenient and skipping unknown keys, as the project's other JSON readers; lenient, because the
 * client reads the "app" object as a map of strings although some of its values are not quoted
 * (qrSupported is a boolean).
 */
class JsonSettings(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (kind) {
            else -> {
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
            }
        }
    }
}
