/*
 * Wraps the key-store handle for a caller-given alias as the key-manager array an SSLContext
 * takes.
 */
package app.cert

import javax.net.ssl.KeyManager

class AliasKeyManagerLoader(
    private val client: NetworkClientFactory,
    private val alias: String
) {

    suspend fun load(): Array<KeyManager> {
        return arrayOf(
            client.certificateService.createKeyHandle(alias),
        )
    }
}
