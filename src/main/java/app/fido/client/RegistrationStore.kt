package app.fido.client

import android.content.Context
import kotlinx.serialization.json.Json

/**
 * What the FIDO response jobs read and write on the HTTP client that runs them (FidoHttpClient):
 * its context, its JSON codec, and the status and body handed back to the FIDO library.
 */
interface RegistrationStore {
    val context: Context
    val json: Json
    var status: Int
    var responseBody: String?
}
