package mdoc

import mdoc.response.SharedDocumentInfo
import java.security.KeyPair

/**
 * A stored document that can be presented to a reader: its doc type, its issuer-signed items as
 * JSON (namespace -> element -> Base64 of the encoded IssuerSignedItem), the encoded issuer
 * COSE_Sign1, the device key pair, and, for a document that was shared to this device, the
 * sender's information.
 */
class DocumentInfo(
    val docType: String,
    val json: String,
    val issuerAuth: ByteArray,
    val keyPair: KeyPair,
    val sharedDocInfo: SharedDocumentInfo? = null,
)
