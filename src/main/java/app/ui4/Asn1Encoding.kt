package app.ui4

import java.io.ByteArrayOutputStream

/** The DER pieces that turn a raw (r || s) signature into an ASN.1 ECDSA signature. */
object Asn1Encoding {
    /** A DER INTEGER of the unsigned big-endian value: leading zeros dropped, a 0 byte kept before a high bit. */
    @JvmStatic
    fun encodeInteger(value: ByteArray): ByteArray {
        var start = 0
        while (start < value.size - 1 && value[start] == 0.toByte()) start++
        val magnitude = value.copyOfRange(start, value.size)
        val body = if (magnitude[0] < 0) byteArrayOf(0) + magnitude else magnitude
        val length = if (body.size <= 127) byteArrayOf(body.size.toByte()) else byteArrayOf(-127, body.size.toByte())
        return byteArrayOf(2) + length + body
    }

    /** The parts one after the other. */
    @JvmStatic
    fun concat(parts: List<ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        parts.forEach { out.write(it) }
        return out.toByteArray()
    }
}
