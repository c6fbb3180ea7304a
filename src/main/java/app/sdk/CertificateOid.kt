package app.sdk

import model.CardId

/**
 * The roles a device certificate can carry in its id extension (OID 1.2.40.0.10.2.6.1.1, read by
 * app.common.matchesExtensionValue). The id stored there is the entry's name.
 */
enum class CertificateOid : CardId {
    /** The certificate of a registered holder, issued after registration and attestation. */
    Holder;

    /** The id as the extension stores it. */
    override val value: String
        get() = name
}
