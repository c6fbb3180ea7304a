package mdoc.cbor

class EncodedCborObject(@JvmField val encoded: ByteArray) {
    /**
     * Decodes the held bytes with the given codec; the caller casts the result to the codec's type.
     */
    fun decode(codec: CborCodec): Any = codec.decode(encoded)

    internal fun <T> convert(converter: CborConverter<T>): T =
        converter.fromBytes(encoded)

    /**
     * Equality and hash go by byte contents, so instances over equal encodings match as map or set
     * keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncodedCborObject

        if (!encoded.contentEquals(other.encoded)) return false

        return true
    }

    override fun hashCode(): Int {
        return encoded.contentHashCode()
    }

    override fun toString(): String {
        return "EncodedCborObject(encoded=${encoded.contentToString()})"
    }
}
