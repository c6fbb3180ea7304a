/*
 * Builds Compose semantics presets and decodes CBOR engagement and request structures into model
 * objects. The builder lambdas run on a CborValue receiver and read entries by integer key through
 * map or by position through array. The DataItem decoders instead walk co.nstant arrays directly.
 * deviceRetrievalMethodsDecoder passes each array element to deviceRetrievalMethodDecoder.
 */
package app.state3

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import mdoc.cbor.CborValue
import mdoc.cbor.EncodedCborObject
import mdoc.cbor.convert.LazyConverter
import app.callback.ConnectionCallback
import app.cipher.CipherSuite
import engagement.security.CoseCurveType
import engagement.security.PublicCoseKey
import engagement.security.Security2
import app.reader.ReaderIntentOption
import engagement.DocumentRequest
import engagement.DeviceRequestModel
import engagement.ItemRequest
import app.engagement.OtherRetrievalOptions
import app.session.result.NFCHandover
import app.session.result.ValueDecoder
import app.session.result.SessionData
import app.navigation.MultiLambda
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.DoublePrecisionFloat
import co.nstant.`in`.cbor.model.HalfPrecisionFloat
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.SinglePrecisionFloat
import co.nstant.`in`.cbor.model.UnsignedInteger
import iso.mdoc.AuthenticatorInfo2
import java.nio.ByteBuffer
import java.util.UUID

/**
 * The opt-in is required because invisibleToUser is an experimental Compose API; applying this
 * descriptor hides the node from accessibility services.
 */
@OptIn(ExperimentalComposeUiApi::class)
val registrationStateDescriptor: SemanticsPropertyReceiver.() -> Unit = { invisibleToUser() }

val headingDescriptor: SemanticsPropertyReceiver.() -> Unit = { heading() }

/**
 * Keys 0 and 1 are flags, keys 10 and 11 are optional UUIDs and key 20 is an optional address
 * string.
 */
val bleOptionsBuild: CborValue.() -> ReaderIntentOption = {
    map {
        // A NULL entry counts as an absent value
        val firstModeElement = get(0)
        // A NULL entry, or a null from boolean(), becomes false, so the option always carries a
        // non-null flag.
        val firstMode = (if (firstModeElement.item == SimpleValue.NULL) null else firstModeElement.boolean()) ?: false
        val secondModeElement = get(1)
        val secondMode = (if (secondModeElement.item == SimpleValue.NULL) null else secondModeElement.boolean()) ?: false
        val firstUuid = get(10).bytesOrNull()?.let {
            val buffer = ByteBuffer.wrap(it)
            // ByteBuffer reads big-endian, so the first eight bytes become the most significant
            // half of the UUID; fewer than sixteen bytes throw BufferUnderflowException.
            UUID(buffer.long, buffer.long)
        }
        val secondUuid = get(11).bytesOrNull()?.let {
            val buffer = ByteBuffer.wrap(it)
            UUID(buffer.long, buffer.long)
        }
        val addressElement = get(20)
        val address = if (addressElement.item != SimpleValue.NULL) addressElement.string() else null
        ReaderIntentOption(firstMode, secondMode, firstUuid, secondUuid, address)
    }
}

/**
 * Key 0 is the version, key 1 the security structure and key 2 the retrieval methods, which may be
 * absent and then give null.
 */
val deviceEngagementBuild: CborValue.() -> DocumentRequest = {
    map {
        val version = get(0).string()
        val security: Security2 = get(1).decode(Security2.DEFAULT_INSTANCE) as Security2
        val retrievalMethods: ItemRequest? = get(2).decodeOptional(ItemRequest.CODEC) as ItemRequest?
        DocumentRequest(version, security, retrievalMethods)
    }
}

/**
 * Expects an array whose first two elements are unsigned integers for type and version; any other
 * shape fails with ClassCastException.
 */
val deviceRetrievalMethodDecoder: (DataItem) -> DeviceRequestModel = {
    val items = (it as CborArray).dataItems
    val type = (items[0] as UnsignedInteger).value.toInt()
    val version = (items[1] as UnsignedInteger).value.toInt()
    lateinit var options: Any
    for (i in 2 until items.size) {
        val item = items[i]
        // Each later element overwrites options, so for type 2 the last map wins, and for other
        // types only element presence matters. If nothing assigns options, reading it throws
        // UninitializedPropertyAccessException.
        if (type == 2) {
            if (item.majorType == MajorType.MAP) {
                options = ReaderIntentOption.CODEC.fromDataItem(item)
            }
        } else {
            options = OtherRetrievalOptions()
        }
    }
    DeviceRequestModel(type, version, options)
}

val deviceRetrievalMethodsDecoder: (DataItem) -> ItemRequest = {
    val list = ArrayList<DeviceRequestModel>()
    for (item in (it as CborArray).dataItems) {
        list.add(deviceRetrievalMethodDecoder(item))
    }
    ItemRequest(list)
}

val coseKeyBuild: CborValue.() -> PublicCoseKey = {
    map {
        // Labels 1, -1, -2, -3 and 2 hold key type, curve, x, y and the optional key id, as in the
        // COSE_Key layout.
        val keyType = get(1).int()
        val curveId = get(-1).int()
        val x = get(-2).bytes()
        val y = get(-3).bytes()
        val keyId = get(2).bytesOrNull()
        // first throws NoSuchElementException unless keyType is 2 and some curve id equals
        // curveId.
        PublicCoseKey(CoseCurveType.entries.first { 2 == keyType && it.id == curveId }, x, y, keyId)
    }
}

val securityBuild: CborValue.() -> Security2 = {
    array {
        val cipherSuite: CipherSuite = read(0, CipherSuite.Companion) as CipherSuite
        // Element 1 stays an EncodedCborObject wrapped by a LazyConverter instead of being decoded
        // into a key here.
        val deviceKey: EncodedCborObject = read(1, LazyConverter(ConnectionCallback(9, 24L), MultiLambda(5))) as EncodedCborObject
        Security2(cipherSuite, deviceKey)
    }
}

val byteStringArrayDecoder: (DataItem) -> NFCHandover = {
    val list = ArrayList<ByteArray>()
    for (item in (it as CborArray).dataItems) {
        val itemType = when (item.majorType) {
            null -> AuthenticatorInfo2.INVALID
            MajorType.INVALID -> AuthenticatorInfo2.INVALID
            MajorType.UNSIGNED_INTEGER -> AuthenticatorInfo2.INVALID
            MajorType.NEGATIVE_INTEGER -> AuthenticatorInfo2.INVALID
            MajorType.BYTE_STRING -> AuthenticatorInfo2.INVALID
            MajorType.UNICODE_STRING -> AuthenticatorInfo2.INVALID
            MajorType.ARRAY -> AuthenticatorInfo2.INVALID
            MajorType.MAP -> AuthenticatorInfo2.INVALID
            MajorType.TAG -> AuthenticatorInfo2.INVALID
            MajorType.SPECIAL -> if (item != SimpleValue.TRUE && item != SimpleValue.FALSE) {
                if (item is DoublePrecisionFloat) {
                    AuthenticatorInfo2.INVALID
                } else if (item !is SinglePrecisionFloat && item !is HalfPrecisionFloat) {
                    AuthenticatorInfo2.INVALID
                } else {
                    AuthenticatorInfo2.INVALID
                }
            } else {
                AuthenticatorInfo2.INVALID
            }
        }
        // Every element must be a byte string or this cast throws ClassCastException; itemType
        // does not change what is added.
        list.add((item as ByteString).bytes)
    }
    NFCHandover(list)
}

/**
 * The result of map with ValueDecoder(0) is cast to SessionData and fails with ClassCastException
 * on any other type.
 */
val itemsRecordBuild: CborValue.() -> SessionData = { map(ValueDecoder(0)) as SessionData }
