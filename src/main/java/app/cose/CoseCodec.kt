package app.cose

import app.json.ItemsRequest
import app.json.Namespaces
import app.json.ReaderAuthenticationEncoded
import app.json.StringOption
import app.reader.ReaderIntentOption
import app.session.result.SessionData2
import app.session.result.SessionTranscript
import engagement.security.Security2
import iso.mdoc.DeviceKeyEntry
import iso.mdoc.DeviceNamespaces
import iso.mdoc.DigestIds
import iso.mdoc.HeaderValues
import iso.mdoc.MobileSecurityObjectData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mdoc.cbor.CborCodec
import mdoc.converter.CborConverter
import mdoc.converter.decodeFromDataItem
import mdoc.converter.encodeToDataItem
import co.nstant.`in`.cbor.model.DataItem as CborItem
import mdoc.response.DataElementMap
import mdoc.response.DeviceAuthentication
import mdoc.response.DeviceNameSpaces
import mdoc.response.DeviceSigned
import mdoc.response.Document
import mdoc.response.Errors
import mdoc.response.IssuerSignedItem
import mdoc.response.MacStructure
import mdoc.response.SenderAuthentication
import java.security.PrivateKey

class CoseCodec(val kind: Int) : CborCodec {

    // Kinds without a converter of their own fall back to the CoseSign1 converter.
    val codec: CborConverter = when (kind) {
        Kind_ReaderIntentOption -> CborConverter({ encodeToDataItem(it as ReaderIntentOption) }, { decodeFromDataItem<ReaderIntentOption>(it) })
        Kind_Security2 -> CborConverter({ encodeToDataItem(it as Security2) }, { decodeFromDataItem<Security2>(it) })
        Kind_SessionData2 -> CborConverter({ encodeToDataItem(it as SessionData2) }, { decodeFromDataItem<SessionData2>(it) })
        Kind_SessionTranscript -> CborConverter({ encodeToDataItem(it as SessionTranscript) }, { decodeFromDataItem<SessionTranscript>(it) })
        Kind_DeviceKeyEntry -> CborConverter({ encodeToDataItem(it as DeviceKeyEntry) }, { decodeFromDataItem<DeviceKeyEntry>(it) })
        Kind_DigestIds -> CborConverter({ encodeToDataItem(it as DigestIds) }, { decodeFromDataItem<DigestIds>(it) })
        Kind_MobileSecurityObjectData -> CborConverter({ encodeToDataItem(it as MobileSecurityObjectData) }, { decodeFromDataItem<MobileSecurityObjectData>(it) })
        Kind_DeviceNamespaces -> CborConverter({ encodeToDataItem(it as DeviceNamespaces) }, { decodeFromDataItem<DeviceNamespaces>(it) })
        Kind_StringOption -> CborConverter({ encodeToDataItem(it as StringOption) }, { decodeFromDataItem<StringOption>(it) })
        Kind_ItemsRequest -> CborConverter({ encodeToDataItem(it as ItemsRequest) }, { decodeFromDataItem<ItemsRequest>(it) })
        Kind_Namespaces -> CborConverter({ encodeToDataItem(it as Namespaces) }, { decodeFromDataItem<Namespaces>(it) })
        Kind_ReaderAuthenticationEncoded -> CborConverter({ encodeToDataItem(it as ReaderAuthenticationEncoded) }, { decodeFromDataItem<ReaderAuthenticationEncoded>(it) })
        Kind_DataElementMap -> CborConverter({ encodeToDataItem(it as DataElementMap) }, { decodeFromDataItem<DataElementMap>(it) })
        Kind_DeviceAuthentication -> CborConverter({ encodeToDataItem(it as DeviceAuthentication) }, { decodeFromDataItem<DeviceAuthentication>(it) })
        Kind_DeviceNameSpaces -> CborConverter({ encodeToDataItem(it as DeviceNameSpaces) }, { decodeFromDataItem<DeviceNameSpaces>(it) })
        Kind_DeviceSigned -> CborConverter({ encodeToDataItem(it as DeviceSigned) }, { decodeFromDataItem<DeviceSigned>(it) })
        Kind_Errors -> CborConverter({ encodeToDataItem(it as Errors) }, { decodeFromDataItem<Errors>(it) })
        Kind_IssuerSignedItem -> CborConverter({ encodeToDataItem(it as IssuerSignedItem) }, { decodeFromDataItem<IssuerSignedItem>(it) })
        Kind_MacStructure -> CborConverter({ encodeToDataItem(it as MacStructure) }, { decodeFromDataItem<MacStructure>(it) })
        Kind_Document -> CborConverter({ encodeToDataItem(it as Document) }, { decodeFromDataItem<Document>(it) })
        Kind_SenderAuthentication -> CborConverter({ encodeToDataItem(it as SenderAuthentication) }, { decodeFromDataItem<SenderAuthentication>(it) })
        else -> CborConverter({ encodeToDataItem(it as CoseSign1) }, { decodeFromDataItem<CoseSign1>(it) })
    }

    override fun decode(data: ByteArray): Any {
        return when (kind) {
            Kind_CoseSign1 -> decodeSign1(data)
            Kind_ReaderIntentOption -> codec.decode(data) as ReaderIntentOption
            Kind_Security2 -> codec.decode(data) as Security2
            Kind_SessionData2 -> codec.decode(data) as SessionData2
            Kind_SessionTranscript -> codec.decode(data) as SessionTranscript
            Kind_DeviceKeyEntry -> codec.decode(data) as DeviceKeyEntry
            Kind_DigestIds -> codec.decode(data) as DigestIds
            Kind_MobileSecurityObjectData -> codec.decode(data) as MobileSecurityObjectData
            Kind_DeviceNamespaces -> codec.decode(data) as DeviceNamespaces
            Kind_StringOption -> codec.decode(data) as StringOption
            Kind_ItemsRequest -> codec.decode(data) as ItemsRequest
            Kind_Namespaces -> codec.decode(data) as Namespaces
            Kind_ReaderAuthenticationEncoded -> codec.decode(data) as ReaderAuthenticationEncoded
            Kind_DataElementMap -> codec.decode(data) as DataElementMap
            Kind_DeviceAuthentication -> codec.decode(data) as DeviceAuthentication
            Kind_DeviceNameSpaces -> codec.decode(data) as DeviceNameSpaces
            Kind_DeviceSigned -> codec.decode(data) as DeviceSigned
            Kind_Errors -> codec.decode(data) as Errors
            Kind_IssuerSignedItem -> codec.decode(data) as IssuerSignedItem
            Kind_MacStructure -> codec.decode(data) as MacStructure
            Kind_Document -> codec.decode(data) as Document
            else -> codec.decode(data) as SenderAuthentication
        }
    }

    override fun toDataItem(input: Any): CborItem {
        return when (kind) {
            Kind_CoseSign1 -> codec.toDataItem(input as CoseSign1)
            Kind_ReaderIntentOption -> codec.toDataItem(input as ReaderIntentOption)
            Kind_Security2 -> codec.toDataItem(input as Security2)
            Kind_SessionData2 -> codec.toDataItem(input as SessionData2)
            Kind_SessionTranscript -> codec.toDataItem(input as SessionTranscript)
            Kind_DeviceKeyEntry -> codec.toDataItem(input as DeviceKeyEntry)
            Kind_DigestIds -> codec.toDataItem(input as DigestIds)
            Kind_MobileSecurityObjectData -> codec.toDataItem(input as MobileSecurityObjectData)
            Kind_DeviceNamespaces -> codec.toDataItem(input as DeviceNamespaces)
            Kind_StringOption -> codec.toDataItem(input as StringOption)
            Kind_ItemsRequest -> codec.toDataItem(input as ItemsRequest)
            Kind_Namespaces -> codec.toDataItem(input as Namespaces)
            Kind_ReaderAuthenticationEncoded -> codec.toDataItem(input as ReaderAuthenticationEncoded)
            Kind_DataElementMap -> codec.toDataItem(input as DataElementMap)
            Kind_DeviceAuthentication -> codec.toDataItem(input as DeviceAuthentication)
            Kind_DeviceNameSpaces -> codec.toDataItem(input as DeviceNameSpaces)
            Kind_DeviceSigned -> codec.toDataItem(input as DeviceSigned)
            Kind_Errors -> codec.toDataItem(input as Errors)
            Kind_IssuerSignedItem -> codec.toDataItem(input as IssuerSignedItem)
            Kind_MacStructure -> codec.toDataItem(input as MacStructure)
            Kind_Document -> codec.toDataItem(input as Document)
            else -> codec.toDataItem(input as SenderAuthentication)
        }
    }

    override fun fromDataItem(dataItem: CborItem): Any {
        return when (kind) {
            Kind_CoseSign1 -> codec.fromDataItem(dataItem) as CoseSign1
            Kind_ReaderIntentOption -> codec.fromDataItem(dataItem) as ReaderIntentOption
            Kind_Security2 -> codec.fromDataItem(dataItem) as Security2
            Kind_SessionData2 -> codec.fromDataItem(dataItem) as SessionData2
            Kind_SessionTranscript -> codec.fromDataItem(dataItem) as SessionTranscript
            Kind_DeviceKeyEntry -> codec.fromDataItem(dataItem) as DeviceKeyEntry
            Kind_DigestIds -> codec.fromDataItem(dataItem) as DigestIds
            Kind_MobileSecurityObjectData -> codec.fromDataItem(dataItem) as MobileSecurityObjectData
            Kind_DeviceNamespaces -> codec.fromDataItem(dataItem) as DeviceNamespaces
            Kind_StringOption -> codec.fromDataItem(dataItem) as StringOption
            Kind_ItemsRequest -> codec.fromDataItem(dataItem) as ItemsRequest
            Kind_Namespaces -> codec.fromDataItem(dataItem) as Namespaces
            Kind_ReaderAuthenticationEncoded -> codec.fromDataItem(dataItem) as ReaderAuthenticationEncoded
            Kind_DataElementMap -> codec.fromDataItem(dataItem) as DataElementMap
            Kind_DeviceAuthentication -> codec.fromDataItem(dataItem) as DeviceAuthentication
            Kind_DeviceNameSpaces -> codec.fromDataItem(dataItem) as DeviceNameSpaces
            Kind_DeviceSigned -> codec.fromDataItem(dataItem) as DeviceSigned
            Kind_Errors -> codec.fromDataItem(dataItem) as Errors
            Kind_IssuerSignedItem -> codec.fromDataItem(dataItem) as IssuerSignedItem
            Kind_MacStructure -> codec.fromDataItem(dataItem) as MacStructure
            Kind_Document -> codec.fromDataItem(dataItem) as Document
            else -> codec.fromDataItem(dataItem) as SenderAuthentication
        }
    }

    companion object {
        internal const val Kind_CoseSign1 = 0
        internal const val Kind_ReaderIntentOption = 1
        internal const val Kind_Security2 = 2
        internal const val Kind_SessionData2 = 3
        internal const val Kind_SessionTranscript = 4
        internal const val Kind_DeviceKeyEntry = 5
        internal const val Kind_DigestIds = 6
        internal const val Kind_MobileSecurityObjectData = 7
        internal const val Kind_DeviceNamespaces = 8
        internal const val Kind_StringOption = 9
        internal const val Kind_ItemsRequest = 10
        internal const val Kind_Namespaces = 11
        internal const val Kind_ReaderAuthenticationEncoded = 12
        internal const val Kind_DataElementMap = 13
        internal const val Kind_DeviceAuthentication = 14
        internal const val Kind_DeviceNameSpaces = 15
        internal const val Kind_DeviceSigned = 16
        internal const val Kind_Errors = 17
        internal const val Kind_IssuerSignedItem = 18
        internal const val Kind_MacStructure = 19
        internal const val Kind_Document = 20
        internal const val Kind_SenderAuthentication = 21
    }

    suspend fun signWithHeaders(
        key: PrivateKey,
        unprotectedHeader: List<*>,
        payload: ByteArray,
    ): CoseSign1 {
        val protected = PROTECTED_HEADER
        // Unprotected header: label 33 mapped to the given list
        val unprotected = mapOf(HeaderValues.fromInt(33) to HeaderValues.fromCollection(unprotectedHeader))
        val signature = withContext(Dispatchers.Default) { signWith(payload, key) }
        return CoseSign1(protected, unprotected, null, signature)
    }

    suspend fun sign(key: PrivateKey, payload: ByteArray): CoseSign1 {
        val protected = PROTECTED_HEADER
        val unprotected = emptyMap<Any, Any>()
        val signature = withContext(Dispatchers.Default) { signWith(payload, key) }
        return CoseSign1(protected, unprotected, null, signature)
    }

    fun decodeSign1(data: ByteArray): CoseSign1 {
        return codec.decode(data) as CoseSign1
    }
}
