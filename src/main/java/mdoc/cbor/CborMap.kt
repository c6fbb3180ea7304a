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

    /**
     * Each key view is built on first access, at most once even across threads, then reused.
     */
    val lazyKeyValues: Lazy<Any?> = lazy(CborListSupplier(this, 0))
    val lazyIntKeys: Lazy<Any?> = lazy(CborListSupplier(this, 1))
    val longKeys: Lazy<Any?> = lazy(CborListSupplier(this, 2))

    /**
     * A missing key or non-array entry fails the cast to Array.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: Any> getArray(key: String, block: CborValue.() -> T): ArrayList<T> =
        (getEntry(key).value as co.nstant.`in`.cbor.model.Array).dataItems
            .map { CborValue(it) }
            .map { it.block() } as ArrayList<T>

    /**
     * The index is looked up as a numeric map key, not as a position.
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

    /**
     * A missing key gives a value wrapping CBOR null; the failure, if any, comes at conversion.
     */
    fun getEntry(key: String): CborValue {
        return CborValue(
            item[UnicodeString(key)],
        )
    }

    fun keyValues(): Set<*> = lazyKeyValues.value as Set<*>

    fun <T : Any> getConverted(key: String, converter: CborConverter<T?>): T? =
        getEntry(key).convert(converter)

    /**
     * An absent key or explicit null returns null without calling the converter.
     */
    fun <T : Any> getConvertedOrNull(key: String, converter: CborConverter<T?>): T? =
        getEntry(key).convertOrNull(converter)

    fun getString(key: String): String = getEntry(key).asString()

}
