/*
 * Wraps one CBOR item and converts it to Kotlin values. A null item is stored as SimpleValue.NULL,
 * so a missing map entry is still a usable value. The OrNull methods treat that null as absent.
 * asBoolean and asInt throw MessageException on a wrong type; the other conversions cast directly
 * and fail with ClassCastException. Nested arrays and maps are read inside CborArrayReader and
 * CborMap scopes. The short-named methods are aliases for the decoders.
 */
package mdoc.cbor

import app.failure.MessageException
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import iso.mdoc.CborFieldValue

class CborValue(iso: DataItem?) {
    @JvmField
    val value: DataItem = iso ?: SimpleValue.NULL

    val asKey: CborFieldValue
        get() = CborFieldValue(value)

    // The same item under the name the decoders use.
    val item: DataItem
        get() = value

    fun toFieldValue(): CborFieldValue = asKey

    fun <T> mapArray(block: CborArrayReader.() -> T): T =
        CborArrayReader(value as co.nstant.`in`.cbor.model.Array).run(block)

    fun asBoolean(): Boolean =
        when (value) {
            SimpleValue.TRUE -> true
            SimpleValue.FALSE -> false
            else -> throw MessageException("Cannot convert ${value::class} to a boolean.")
        }

    fun asBytes(): ByteArray = (value as ByteString).bytes

    /**
     * Only SimpleValue.NULL gives null; any other non-byte-string item still fails the cast in
     * asBytes.
     */
    fun asBytesOrNull(): ByteArray? =
        if (value == SimpleValue.NULL) null
        else asBytes()

    /**
     * NegativeInteger holds the signed value, so both branches only narrow it. The narrowing keeps
     * the low bits, so 2^32+1 becomes 1.
     */
    fun asInt(): Int =
        when (value) {
            is UnsignedInteger -> value.value.toLong()
            is NegativeInteger -> value.value.toLong()
            else -> throw MessageException("Cannot convert ${value::class} to an int.")
        }.toInt()

    fun <T> mapMap(block: CborMap.() -> T): T =
        CborMap(value as co.nstant.`in`.cbor.model.Map).run(block)

    fun <T> array(block: CborArrayReader.() -> T): T = mapArray(block)

    fun <T> map(block: CborMap.() -> T): T = mapMap(block)

    fun convert(converter: CborCodec): Any = converter.fromDataItem(value)

    /**
     * The converter is skipped for SimpleValue.NULL, so converters never receive a missing entry
     * through this path.
     */
    fun convertOrNull(converter: CborCodec): Any? =
        if (value == SimpleValue.NULL) null else convert(converter)

    fun int(): Int = asInt()

    fun string(): String = asString()

    fun bytes(): ByteArray = asBytes()

    fun decode(converter: CborCodec): Any = convert(converter)

    fun decodeOptional(converter: CborCodec): Any? = convertOrNull(converter)

    val dataItem: DataItem
        get() = value

    fun boolean(): Boolean = asBoolean()

    fun bytesOrNull(): ByteArray? = asBytesOrNull()

    /**
     * The encoded CBOR item that this byte string carries (the content of an embedded-CBOR byte
     * string under tag 24).
     */
    fun encode(): ByteArray = asBytes()

    fun asString(): String = (value as UnicodeString).string
}
