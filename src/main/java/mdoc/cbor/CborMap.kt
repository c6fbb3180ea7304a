/*
 * Wraps a decoded CBOR map for lookup by text, int or wrapped key, returning each entry as a
 * CborValue. The wrapped key set is built eagerly at construction. The text, int and long views of
 * the keys are built by CborListSupplier on first read and cached in Lazy fields. Most of the
 * later members are aliases under the decoders' names.
 */
package mdoc.cbor

import app.common.toCborNumber
import co.nstant.`in`.cbor.model.UnicodeString
import iso.mdoc.CborFieldValue

class CborMap(val item: co.nstant.`in`.cbor.model.Map) {
    val keys: Set<CborFieldValue> =
        item
            .keys
            .map(::CborFieldValue)
            .toSet()

    val lazyKeyValues: Lazy<Any?> = lazy(CborListSupplier(this, 0))
    val lazyIntKeys: Lazy<Any?> = lazy(CborListSupplier(this, 1))
    val longKeys: Lazy<Any?> = lazy(CborListSupplier(this, 2))

    /**
     * A missing key reads as SimpleValue.NULL, so the Array cast fails there, just as it does for
     * any entry that is not an array.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getArray(key: String, block: CborValue.() -> T): ArrayList<T> =
        (getEntry(key).value as co.nstant.`in`.cbor.model.Array).dataItems
            .map { CborValue(it) }
            .map { it.block() } as ArrayList<T>

    /**
     * A missing key does not throw here: the null lookup result becomes SimpleValue.NULL inside
     * CborValue.
     */
    fun getByIndex(index: Int): CborValue {
        val key = index.toCborNumber()

        return CborValue(
            item[key]
        )
    }

    fun getByKey(key: CborFieldValue): CborValue =
        CborValue(
            item[key.item]
        )

    fun getEntry(key: String): CborValue {
        return CborValue(
            item[UnicodeString(key)],
        )
    }

    fun keyValues(): Set<*> = lazyKeyValues.value as Set<*>

    fun getConverted(key: String, converter: CborCodec): Any? =
        getEntry(key).convert(converter)

    fun getConvertedOrNull(key: String, converter: CborCodec): Any? =
        getEntry(key).convertOrNull(converter)

    fun getString(key: String): String = getEntry(key).asString()

    // The same lookups and views under the names the decoders use.
    val raw: co.nstant.`in`.cbor.model.Map
        get() = item

    /**
     * Reading this throws on first access if any key is not a CBOR number, because the long view
     * casts every key.
     */
    @Suppress("UNCHECKED_CAST")
    val numberKeys: Set<Long>
        get() = longKeys.value as Set<Long>

    @Suppress("UNCHECKED_CAST")
    fun stringKeys(): Set<String> = keyValues() as Set<String>

    operator fun get(key: CborFieldValue): CborValue = getByKey(key)

    operator fun get(index: Int): CborValue = getByIndex(index)

    operator fun get(key: String): CborValue = getEntry(key)

}
