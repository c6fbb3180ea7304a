package app.state3

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import mdoc.cbor.CborValue
import mdoc.cbor.EncodedCborObject
import app.cbor.converters.ComposedConverter
import app.cbor.tags.TagFunction
import app.cipher.CipherSuite
import app.cose.CoseCurve
import app.cose.CoseKey
import app.cose.Security
import app.engagement.BleOptions
import app.engagement.DeviceEngagement
import app.engagement.DeviceRetrievalMethod
import app.engagement.DeviceRetrievalMethods
import app.engagement.OtherRetrievalOptions
import app.engagement.RetrievalOptions
import app.mdoc.items.ByteStringArray
import app.mdoc.items.ItemsMapper
import app.mdoc.items.ItemsRecord
import app.navigation.MappingFunction
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.DoublePrecisionFloat
import co.nstant.`in`.cbor.model.HalfPrecisionFloat
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.SinglePrecisionFloat
import co.nstant.`in`.cbor.model.UnsignedInteger
import iso.mdoc.ItemType
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Hides the node from accessibility services.
 */
@OptIn(ExperimentalComposeUiApi::class)
val registrationStateDescriptor: SemanticsPropertyReceiver.() -> Unit = { invisibleToUser() }

val headingDescriptor: SemanticsPropertyReceiver.() -> Unit = { heading() }

val bleOptionsBuild: CborValue.() -> BleOptions = {
    map {
        // A NULL entry counts as an absent value
        val firstModeElement = get(0)
        // An absent or NULL mode defaults to false.
        val firstMode = (if (firstModeElement.item == SimpleValue.NULL) null else firstModeElement.boolean()) ?: false
        val secondModeElement = get(1)
        val secondMode = (if (secondModeElement.item == SimpleValue.NULL) null else secondModeElement.boolean()) ?: false
        val firstUuid = get(10).bytesOrNull()?.let {
            // Sixteen big-endian bytes: the first eight are the most significant bits and the next
            // eight the least significant. Fewer than sixteen bytes throws
            // BufferUnderflowException.
            val buffer = ByteBuffer.wrap(it)
            UUID(buffer.long, buffer.long)
        }
        val secondUuid = get(11).bytesOrNull()?.let {
            val buffer = ByteBuffer.wrap(it)
            UUID(buffer.long, buffer.long)
        }
        val addressElement = get(20)
        // A NULL address stays null rather than being read as text.
        val address = if (addressElement.item != SimpleValue.NULL) addressElement.string() else null
        BleOptions(firstMode, secondMode, firstUuid, secondUuid, address)
    }
}

val deviceEngagementBuild: CborValue.() -> DeviceEngagement = {
    map {
        val version = get(0).string()
        val security: Security = get(1).decode(Security.converter)
        // Retrieval methods are optional in the engagement map.
        val retrievalMethods: DeviceRetrievalMethods = get(2).decodeOptional(DeviceRetrievalMethods.converter)
        DeviceEngagement(version, security, retrievalMethods)
    }
}

/**
 * Elements after type and version supply options, and the last matching one wins. For type 2 only
 * map elements count. If none match, reading options when the method is built throws.
 */
val deviceRetrievalMethodDecoder: (DataItem) -> DeviceRetrievalMethod = {
    val items = (it as CborArray).dataItems
    val type = (items[0] as UnsignedInteger).value.toInt()
    val version = (items[1] as UnsignedInteger).value.toInt()
    lateinit var options: RetrievalOptions
    for (i in 2 until items.size) {
        val item = items[i]
        if (type == 2) {
            if (item.majorType == MajorType.MAP) {
                options = BleOptions.converter.decoder.decode(item)
            }
        } else {
            options = OtherRetrievalOptions()
        }
    }
    DeviceRetrievalMethod(type, version, options)
}

val deviceRetrievalMethodsDecoder: (DataItem) -> DeviceRetrievalMethods = {
    val list = ArrayList<DeviceRetrievalMethod>()
    for (item in (it as CborArray).dataItems) {
        // Keeps the methods in array order.
        list.add(DeviceRetrievalMethod.converter.decoder.decode(item))
    }
    DeviceRetrievalMethods(list)
}

/**
 * Labels follow COSE key parameters: 1 key type, -1 curve, -2 x, -3 y, 2 key id.
 */
val coseKeyBuild: CborValue.() -> CoseKey = {
    map {
        val keyType = get(1).int()
        val curveId = get(-1).int()
        val x = get(-2).bytes()
        val y = get(-3).bytes()
        val keyId = get(2).bytesOrNull()
        // A curve is found only when the key type is 2. Any other key type, or an unknown curve
        // id, makes first() throw NoSuchElementException.
        CoseKey(CoseCurve.entries.first { 2 == keyType && it.id == curveId }, x, y, keyId)
    }
}

val securityBuild: CborValue.() -> Security = {
    array {
        val cipherSuite: CipherSuite = read(0, CipherSuite.converter)
        // Element 1 holds the device key as an encoded CBOR item wrapped in tag 24.
        val deviceKey: EncodedCborObject = read(1, ComposedConverter(TagFunction(9, 24L), MappingFunction(5)))
        Security(cipherSuite, deviceKey)
    }
}

val byteStringArrayDecoder: (DataItem) -> ByteStringArray = {
    val list = ArrayList<ByteArray>()
    for (item in (it as CborArray).dataItems) {
        val itemType = when (item.majorType) {
            null -> ItemType.INVALID
            MajorType.INVALID -> ItemType.INVALID
            MajorType.UNSIGNED_INTEGER -> ItemType.INVALID
            MajorType.NEGATIVE_INTEGER -> ItemType.INVALID
            MajorType.BYTE_STRING -> ItemType.INVALID
            MajorType.UNICODE_STRING -> ItemType.INVALID
            MajorType.ARRAY -> ItemType.INVALID
            MajorType.MAP -> ItemType.INVALID
            MajorType.TAG -> ItemType.INVALID
            MajorType.SPECIAL -> if (item != SimpleValue.TRUE && item != SimpleValue.FALSE) {
                if (item is DoublePrecisionFloat) {
                    ItemType.INVALID
                } else if (item !is SinglePrecisionFloat && item !is HalfPrecisionFloat) {
                    ItemType.INVALID
                } else {
                    ItemType.INVALID
                }
            } else {
                ItemType.INVALID
            }
        }
        // Every element must be a byte string, or the cast throws ClassCastException.
        list.add((item as ByteString).bytes)
    }
    ByteStringArray(list)
}

val itemsRecordBuild: CborValue.() -> ItemsRecord = { map(ItemsMapper(0)) }
