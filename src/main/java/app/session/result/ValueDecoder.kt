/*
 * Decodes CBOR values into session and mdoc model objects, with the constructor's kind choosing
 * the target. Most targets take two steps: an outer kind calls mapMap or mapArray with a second
 * ValueDecoder, and that decoder's branch reads the fields (for example 1→2, 3→4, 6→7 and so on up
 * to 27→28). Nested fields are passed on to other codecs, such as PublicCoseKey.CODEC,
 * DigestIDs.serializer and Namespace.serializer. Kind 19 reuses kind 20 for each docRequests
 * element. Receivers are cast without checks, so input of the wrong shape throws
 * ClassCastException.
 */
package app.session.result

import app.callback.ConnectionCallback
import mdoc.cbor.convert.LazyConverter
import app.cose.CoseSign1
import app.encoding.CborConverters
import app.json.DeviceRequest
import app.json.ItemsRequest
import app.json.ItemsRequestModel
import app.json.MdocDecoder
import app.json.Namespace
import app.json.Namespaces
import app.json.ProtectionModel
import app.json.RequestInfo
import app.navigation.MultiLambda
import app.numbers.CborNumbers
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DoublePrecisionFloat
import co.nstant.`in`.cbor.model.HalfPrecisionFloat
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.SinglePrecisionFloat
import co.nstant.`in`.cbor.model.Map as CborItemMap
import engagement.DocumentRequest
import engagement.security.PublicCoseKey
import iso.mdoc.AuthenticatorInfo2
import iso.mdoc.CborFieldValue
import iso.mdoc.DeviceKeyInfo
import iso.mdoc.DigestAlgorithm
import iso.mdoc.DigestIDs
import iso.mdoc.MobileSecurityObject
import iso.mdoc.MobileSecurityObjectData
import iso.mdoc.ValidityInfo
import iso.mdoc.ValueDigests
import mdoc.cbor.CborArrayReader
import mdoc.cbor.CborMap
import mdoc.cbor.CborValue
import mdoc.cbor.EncodedCborObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class ValueDecoder(
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The receiver's type depends on kind: a CborMap for the field-reading branches, a
     * CborArrayReader for kind 4, and a CborValue for all others.
     */
    override operator fun invoke(receiver: Any?): Any? {
        when (this.kind) {
            0 -> {
                val map = receiver as CborMap
                val encryptedData = map.getEntry("data").asBytesOrNull()
                val status = map.getEntry("status")
                // A CBOR null status becomes a Kotlin null instead of being passed to asInt.
                val statusCode = if (status.item == SimpleValue.NULL) null else status.asInt()
                return SessionData(encryptedData, statusCode)
            }
            1 -> {
                return (receiver as CborValue).mapMap(ValueDecoder(2)) as SessionEstablishment
            }
            2 -> {
                val map = receiver as CborMap
                // eReaderKey is first read as an encoded CBOR object through the LazyConverter,
                // then decoded again from that object with PublicCoseKey.CODEC.
                val eReaderKey = (map.getConverted("eReaderKey", LazyConverter(ConnectionCallback(9, 24L), MultiLambda(5))) as EncodedCborObject).decode(PublicCoseKey.CODEC) as PublicCoseKey
                val encryptedMessage = map.getEntry("data").asBytes()
                return SessionEstablishment(encryptedMessage, eReaderKey)
            }
            3 -> {
                return (receiver as CborValue).mapArray(ValueDecoder(4)) as SessionTranscript
            }
            4 -> {
                val reader = receiver as CborArrayReader
                var handover: NFCHandover? = null
                // The handover is optional: an array of only two elements skips all handover
                // handling, and the transcript keeps a null handover.
                val handoverBytes: ByteArray? = if (reader.size > 2) {
                    // The third element is converted to a field value and re-encoded to bytes,
                    // because the classification below and NFCHandover.CODEC both work from bytes.
                    val fieldValue = CborValue(reader.array.dataItems[2]).toFieldValue()
                    val stream = ByteArrayOutputStream()
                    CborEncoder(stream).encode(fieldValue.item)
                    stream.toByteArray()
                } else {
                    null
                }
                if (handoverBytes != null) {
                    // An empty decode result falls back to CBOR null, which is classified as
                    // SPECIAL below, so the handover stays null.
                    val item = CborDecoder(ByteArrayInputStream(handoverBytes)).decode().firstOrNull() ?: SimpleValue.NULL
                    // The CBOR major type is mapped to AuthenticatorInfo2. SPECIAL is split
                    // further into boolean, double, float (single or half precision) and other
                    // simple values such as null.
                    val dataType = when (item.majorType) {
                        null -> AuthenticatorInfo2.INVALID
                        MajorType.INVALID -> AuthenticatorInfo2.INVALID
                        MajorType.UNSIGNED_INTEGER -> AuthenticatorInfo2.UNSIGNED_INTEGER
                        MajorType.NEGATIVE_INTEGER -> AuthenticatorInfo2.NEGATIVE_INTEGER
                        MajorType.BYTE_STRING -> AuthenticatorInfo2.BYTE_STRING
                        MajorType.UNICODE_STRING -> AuthenticatorInfo2.UNICODE_STRING
                        MajorType.ARRAY -> AuthenticatorInfo2.ARRAY
                        MajorType.MAP -> AuthenticatorInfo2.MAP
                        MajorType.TAG -> AuthenticatorInfo2.TAG
                        MajorType.SPECIAL -> when {
                            item == SimpleValue.TRUE || item == SimpleValue.FALSE -> AuthenticatorInfo2.BOOLEAN
                            item is DoublePrecisionFloat -> AuthenticatorInfo2.DOUBLE
                            item is SinglePrecisionFloat || item is HalfPrecisionFloat -> AuthenticatorInfo2.FLOAT
                            else -> AuthenticatorInfo2.SPECIAL
                        }
                    }
                    // An array decodes the handover and a special value (CBOR null) leaves it null.
                    // Every other type throws, so an unexpected third element fails the whole
                    // transcript.
                    when (dataType) {
                        AuthenticatorInfo2.ARRAY -> handover = NFCHandover.CODEC.decode(handoverBytes) as NFCHandover
                        AuthenticatorInfo2.SPECIAL -> Unit
                        else -> throw IllegalArgumentException("Unknown FieldValue type received: $dataType")
                    }
                }
                // Elements 0 and 1 are decoded only after the handover check, so a rejected third
                // element fails before either of them is read.
                val deviceEngagement = (reader.get(0, CborConverters.encodedCbor()) as EncodedCborObject).decode(DocumentRequest.CODEC) as DocumentRequest
                val readerKey = (reader.get(1, CborConverters.encodedCbor()) as EncodedCborObject).decode(PublicCoseKey.CODEC) as PublicCoseKey
                return SessionTranscript(deviceEngagement, readerKey, handover)
            }
            5 -> {
                val value = receiver as CborValue
                // Kind 5 expects a byte string holding an encoded transcript, decodes it with
                // SessionTranscript.CODEC, and wraps the result in SessionTranscriptContainer.
                val transcript = SessionTranscript.CODEC.decode(value.asBytes()) as SessionTranscript
                return SessionTranscriptContainer(transcript)
            }
            6 -> {
                return (receiver as CborValue).mapMap(ValueDecoder(7)) as DeviceKeyInfo
            }
            7 -> {
                val map = receiver as CborMap
                // deviceKey is always decoded, while keyInfo may be CBOR null, which gives a null
                // map.
                val deviceKey = map.getConverted("deviceKey", PublicCoseKey.CODEC) as PublicCoseKey
                val keyInfo = map.getEntry("keyInfo")
                val keyInfoItem = keyInfo.item
                val keyInfoMap = if (keyInfoItem == SimpleValue.NULL) {
                    null
                } else {
                    // A non-null keyInfo must be a CBOR map. Its entries are copied into a
                    // LinkedHashMap in the order infoMap.keys yields them, with each value
                    // converted to a field value.
                    val infoMap = CborMap(keyInfoItem as CborItemMap)
                    val entries = LinkedHashMap<CborFieldValue, CborFieldValue>()
                    for (key in infoMap.keys) {
                        entries[key] = infoMap.get(key).toFieldValue()
                    }
                    entries
                }
                return DeviceKeyInfo(deviceKey, keyInfoMap)
            }
            8 -> {
                val identifier = (receiver as CborValue).asString()
                // first throws NoSuchElementException when no DigestAlgorithm has the given
                // identifier.
                return DigestAlgorithm.values().first { it.identifier == identifier }
            }
            9 -> {
                return (receiver as CborValue).mapMap(ValueDecoder(10)) as DigestIDs
            }
            10 -> {
                val map = receiver as CborMap
                // Each number key becomes a Long digest ID whose value must be a byte string. A
                // missing raw entry falls back to CBOR null, and the ByteString cast then throws.
                // When two keys give the same Long, groupBy followed by first keeps the bytes of
                // the first one.
                val digests = map.numberKeys.groupBy({ it.toLong() }) { digestId ->
                    val item = map.raw.get(CborNumbers.of(digestId.toLong())) ?: SimpleValue.NULL
                    (item as ByteString).bytes
                }.mapValues { it.value.first() }
                return DigestIDs(LinkedHashMap(digests))
            }
            11 -> {
                val value = receiver as CborValue
                // Kind 11 decodes the embedded bytes with MobileSecurityObjectData.serializer and
                // copies all six of its fields, in the same order, into a MobileSecurityObject.
                val data = MobileSecurityObjectData.serializer.decode(value.asBytes()) as MobileSecurityObjectData
                return MobileSecurityObject(data.version, data.digest, data.valueDigests, data.deviceKeyInfo, data.docType, data.validityInfo)
            }
            12 -> {
                return (receiver as CborValue).mapMap(ValueDecoder(13)) as MobileSecurityObjectData
            }
            13 -> {
                val map = receiver as CborMap
                // None of the six fields is treated as optional here, unlike expectedUpdate in
                // kind 15 or version in kind 19.
                val version = map.getString("version")
                val digestAlgorithm = map.getConverted("digestAlgorithm", DigestAlgorithm.CODEC) as DigestAlgorithm
                val valueDigests = map.getConverted("valueDigests", ValueDigests.CODEC) as ValueDigests
                val deviceKeyInfo = map.getConverted("deviceKeyInfo", DeviceKeyInfo.CODEC) as DeviceKeyInfo
                val docType = map.getString("docType")
                val validityInfo = map.getConverted("validityInfo", ValidityInfo.CODEC) as ValidityInfo
                return MobileSecurityObjectData(version, digestAlgorithm, valueDigests, deviceKeyInfo, docType, validityInfo)
            }
            14 -> {
                return (receiver as CborValue).mapMap(ValueDecoder(15)) as ValidityInfo
            }
            15 -> {
                val map = receiver as CborMap
                // The three dates are kept as the strings read, with no date parsing. Only
                // expectedUpdate may be CBOR null, which gives null.
                val signed = map.getEntry("signed").asString()
                val validFrom = map.getEntry("validFrom").asString()
                val validUntil = map.getEntry("validUntil").asString()
                val expectedUpdate = map.getEntry("expectedUpdate")
                val expectedUpdateString = if (expectedUpdate.item == SimpleValue.NULL) null else expectedUpdate.asString()
                return ValidityInfo(signed, validFrom, validUntil, expectedUpdateString)
            }
            16 -> {
                return (receiver as CborValue).mapMap(ValueDecoder(17)) as ValueDigests
            }
            17 -> {
                val map = receiver as CborMap
                // Keeps one DigestIDs per namespace key, and groupBy with first keeps the first
                // per key.
                val digests = map.stringKeys().groupBy({ it }) { namespace ->
                    map.getConverted(namespace, DigestIDs.serializer) as DigestIDs
                }.mapValues { it.value.first() }
                return ValueDigests(digests)
            }
            18 -> {
                return (receiver as CborValue).mapMap(ValueDecoder(19)) as DeviceRequest
            }
            19 -> {
                val map = receiver as CborMap
                val version = map.getEntry("version")
                // A CBOR null version becomes null. docRequests is read as an array, and each
                // element goes through kind 20.
                val versionString = if (version.item == SimpleValue.NULL) null else version.asString()
                val docRequests = map.getArray("docRequests", ValueDecoder(20))
                return DeviceRequest(versionString, docRequests)
            }
            20 -> {
                // Kind 20 does not read the map itself; it passes the whole value to
                // ItemsRequestModel.CODEC.
                return (receiver as CborValue).convert(ItemsRequestModel.CODEC) as ItemsRequestModel
            }
            21 -> {
                return (receiver as CborValue).mapMap(ValueDecoder(22)) as ItemsRequestModel
            }
            22 -> {
                val map = receiver as CborMap
                // itemsRequest stays as raw bytes here. readerAuth is optional and becomes null
                // through getConvertedOrNull.
                val itemsRequest = map.getEntry("itemsRequest").asBytes()
                val readerAuth = map.getConvertedOrNull("readerAuth", CoseSign1.CODEC) as CoseSign1?
                return ItemsRequestModel(itemsRequest, readerAuth)
            }
            23 -> {
                return (receiver as CborValue).mapMap(ValueDecoder(24)) as ItemsRequest
            }
            24 -> {
                val map = receiver as CborMap
                val docType = map.getString("docType")
                // nameSpaces must be present and is converted with Namespaces.serializer, while
                // requestInfo may be absent and then gives null.
                val nameSpaces = map.getEntry("nameSpaces").convert(Namespaces.serializer) as Namespaces
                val requestInfo = map.getEntry("requestInfo").convertOrNull(RequestInfo.serializer) as RequestInfo?
                return ItemsRequest(docType, nameSpaces, requestInfo)
            }
            25 -> {
                return (receiver as CborValue).mapMap(ValueDecoder(26)) as Namespace
            }
            26 -> {
                val map = receiver as CborMap
                val elements = LinkedHashMap<String, Boolean>()
                for (key in map.keys) {
                    // Element names come from each key's text, in map.keys order. If two keys have
                    // the same text, the later key's boolean overwrites the earlier one.
                    elements[key.text] = map.get(key).asBoolean()
                }
                return Namespace(elements)
            }
            27 -> {
                return (receiver as CborValue).mapMap(ValueDecoder(28)) as Namespaces
            }
            28 -> {
                val map = receiver as CborMap
                val namespaces = LinkedHashMap<String, Namespace>()
                for (key in map.keys) {
                    // Each namespace value is decoded with Namespace.serializer and stored under
                    // its key's text, so a repeated text keeps only the last namespace.
                    val namespace = map.get(key).convert(Namespace.serializer) as Namespace
                    namespaces[key.text] = namespace
                }
                return Namespaces(namespaces)
            }
            else -> {
                // Any kind outside 0 through 28, negative values included, maps an array with
                // MdocDecoder(0) and casts the result to ProtectionModel.
                return (receiver as CborValue).mapArray(MdocDecoder(0)) as ProtectionModel
            }
        }
    }
}
