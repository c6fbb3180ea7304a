package iso.mdoc

import app.cose.CoseConverter

/**
 * The digest algorithm named in a mobile security object, by its identifier text.
 */
enum class DigestAlgorithm(val identifier: String) {
    SHA256("SHA-256"),
    SHA384("SHA-384"),
    SHA512("SHA-512"),
    ;

    companion object {
        /** Type 5 of [CoseConverter] decodes the identifier text. */
        @JvmField
        val CODEC = CoseConverter(5)
    }
}
