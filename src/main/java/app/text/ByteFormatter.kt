package app.text

/** Byte arrays as text, so that their contents can be compared as strings. */
object ByteFormatter {
    /** The bytes as lower-case hex, two digits each; an empty array gives "". */
    @JvmStatic
    fun format(bytes: ByteArray): String =
        bytes.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
}

/** The text encoding of byte arrays used to compare digest values by content. */
object TextCodec {
    /** The bytes as lower-case hex, the same text ByteFormatter.format gives. */
    @JvmStatic
    fun encode(bytes: ByteArray): String = ByteFormatter.format(bytes)
}
