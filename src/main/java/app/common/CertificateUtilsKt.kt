@file:JvmName("CertificateUtilsKt")
@file:JvmMultifileClass

package app.common

import android.util.Base64
import model.CardId
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.openssl.jcajce.JcaPEMWriter
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.StringWriter
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Any failure, including malformed Base64 or a non-X.509 payload, is logged and turns into null
 * instead of propagating.
 */
fun String.parsePemCertificate(): X509Certificate? = try {
    val certificateFactory = CertificateFactory.getInstance("X.509")
    // Only the header followed by a newline is stripped; the footer is removed regardless of what
    // follows it.
    val base64 = replace(Regex("-----BEGIN CERTIFICATE-----\n"), "")
        .replace(Regex("-----END CERTIFICATE-----"), "")
    val generateCertificate = certificateFactory.generateCertificate(
        ByteArrayInputStream(Base64.decode(base64, Base64.DEFAULT))
    ) as X509Certificate
    generateCertificate
} catch (e: Exception) {
    Timber.e(e, "Unable to convert $this to X509Certificate.")
    null
}

/**
 * Returns the common name for the certificate.
 */
fun getCommonName(certificate: X509Certificate): String? {
    // Tokens are split on commas and trimmed, so the result is everything after "CN=" up to the
    // next comma; null when no token starts with it.
    for (token in certificate.subjectX500Principal.name.split(",").toTypedArray()) {
        if (token.trim().startsWith("CN=")) {
            return token.trim().substring(3)
        }
    }
    return null
}

/**
 * Returns true if the id stored in the certificate's extension equals the given [cardId].
 *
 * @return true if ids match.
 */
fun X509Certificate.matchesExtensionValue(cardId: CardId): Boolean {
    // Without the extension there is nothing to compare, so the ids never match.
    val extensionValue = getExtensionValue("1.2.40.0.10.2.6.1.1") ?: return false
    // getExtensionValue returns the value still wrapped in a DER OCTET STRING, which is unwrapped
    // before the inner sequence is read.
    val sequence = ASN1InputStream(ASN1OctetString.getInstance(extensionValue).octets).readObject() as ASN1Sequence
    // Element 1 must be a tagged object; any other structure throws a ClassCastException here.
    val encoded = sequence.getObjectAt(1) as ASN1TaggedObject

    // Implicit tagging (explicit = false) reads the tagged content as an octet string holding the
    // id as UTF-8.
    return ASN1OctetString.getInstance(
        encoded, false
    ).octets.toString(Charsets.UTF_8) == cardId.value
}

@Throws(IOException::class)
fun X509Certificate.toPemString(): String {
    val stringWriter = StringWriter()
    val pemWriter = JcaPEMWriter(stringWriter)
    // Closing flushes the PEM text into the StringWriter; reading the writer before this could
    // return incomplete output.
    pemWriter.writeObject(this)
    pemWriter.close()
    return stringWriter.toString()
}
