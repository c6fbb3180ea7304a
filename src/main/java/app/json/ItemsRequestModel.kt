package app.json

import app.cose.CoseConverter
import app.cose.CoseSign1

/**
 * One document request of a device request: the encoded items request, kept as its bytes, and the
 * reader's optional COSE_Sign1 authentication over it.
 */
class ItemsRequestModel @JvmOverloads constructor(
    @JvmField val itemsRequest: ByteArray,
    @JvmField val readerAuth: CoseSign1?,
    /** End of the validity that the holder grants when the reader asks to keep the data. */
    @JvmField val validUntil: String? = null,
) : app.session.result.Request {
    /** The items request, decoded from [itemsRequest]. */
    val request: ItemsRequest by lazy { ItemsRequest.serializer.decode(itemsRequest) as ItemsRequest }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemsRequestModel) return false
        return itemsRequest.contentEquals(other.itemsRequest) && readerAuth == other.readerAuth
    }

    override fun hashCode(): Int = 31 * itemsRequest.contentHashCode() + (readerAuth?.hashCode() ?: 0)

    override fun toString(): String =
        "ItemsRequestModel(itemsRequest=${itemsRequest.contentToString()}, readerAuth=$readerAuth)"

    companion object {
        /** Type 8 of [CoseConverter] encodes and decodes these. */
        @JvmField
        val CODEC = CoseConverter(8)
    }
}
