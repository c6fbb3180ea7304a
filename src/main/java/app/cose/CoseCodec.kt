/*
 * Maps an integer kind to one CBOR converter for one mdoc or COSE structure, and routes decode,
 * toDataItem and fromDataItem through it, casting to the class that kind expects. The kind is
 * fixed at construction. `codec` is chosen once from it, and each method switches on the same kind
 * again only to pick the cast. Separately, sign and signWithHeaders build a detached CoseSign1
 * whose signature signWith computes off the caller's thread. These signing methods read none of
 * the kind state, so any instance can sign.
 */
package app.cose

import app.json.ItemsRequest
import app.json.Namespaces
import app.json.ReaderAuthenticationEncoded
import app.json.DeviceRequest
import app.reader.ReaderIntentOption
import app.session.result.SessionData
import app.session.result.SessionTranscript
import engagement.security.Security2
import iso.mdoc.DeviceKeyInfo
import iso.mdoc.ValueDigests
import iso.mdoc.DigestIDs
import iso.mdoc.HeaderValues
import iso.mdoc.MobileSecurityObjectData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mdoc.cbor.CborCodec
import mdoc.cbor.convert.LazyConverter
import cose.RenameRegistrationTask
import mdoc.response.StructureBuilders
import app.json.MdocDecoder
import app.session.result.ValueDecoder
import app.navigation.MultiLambda
import app.state3.bleOptionsBuild
import app.state3.securityBuild
import app.state3.itemsRecordBuild
import mdoc.response.deviceSignedConverter
import mdoc.response.errorsConverter
import mdoc.response.issuerSignedItemConverter
import mdoc.response.macStructureConverter
import mdoc.response.documentConverter
import mdoc.response.senderAuthenticationConverter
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

/**
 * kind is meant to be one of the Kind_ constants in the companion; it is not checked here, and any
 * other number takes the else branches of codec and of the three switches.
 */
class CoseCodec(val kind: Int) : CborCodec {

    // Kinds without a converter of their own fall back to the CoseSign1 converter.
    @JvmField
    val codec: LazyConverter = when (kind) {
        // COSE_Sign1 is written as its four-element array by PayloadBuilderBlock (the encoder that
        // app.di.DefinitionFactory's default branch builds); RenameRegistrationTask(0) writes the
        // Signature1 structure instead.
        Kind_CoseSign1 -> LazyConverter({ encoder: mdoc.cbor.CborEncoder, value: Any? -> encoder.writeArray(PayloadBuilderBlock(value as CoseSign1, 0)) }, MultiLambda(23))
        // In each LazyConverter the first argument is the writing side, as the (encoder, value)
        // shape of the Kind_CoseSign1 lambda shows. Kinds 1 to 12 write through
        // RenameRegistrationTask, each with its own argument.
        Kind_ReaderIntentOption -> LazyConverter(RenameRegistrationTask(1), bleOptionsBuild)
        Kind_Security2 -> LazyConverter(RenameRegistrationTask(7), securityBuild)
        Kind_SessionData2 -> LazyConverter(RenameRegistrationTask(10), itemsRecordBuild)
        Kind_SessionTranscript -> LazyConverter(RenameRegistrationTask(12), ValueDecoder(3))
        Kind_DeviceKeyEntry -> LazyConverter(RenameRegistrationTask(14), ValueDecoder(6))
        Kind_DigestIds -> LazyConverter(RenameRegistrationTask(16), ValueDecoder(9))
        Kind_MobileSecurityObjectData -> LazyConverter(RenameRegistrationTask(18), ValueDecoder(12))
        Kind_DeviceNamespaces -> LazyConverter(RenameRegistrationTask(20), ValueDecoder(16))
        Kind_StringOption -> LazyConverter(RenameRegistrationTask(21), ValueDecoder(18))
        Kind_ItemsRequest -> LazyConverter(RenameRegistrationTask(23), ValueDecoder(23))
        Kind_Namespaces -> LazyConverter(RenameRegistrationTask(25), ValueDecoder(27))
        Kind_ReaderAuthenticationEncoded -> LazyConverter(RenameRegistrationTask(27), MdocDecoder(1))
        // From here on the kinds are mdoc.response types, and they write through StructureBuilders
        // instead of RenameRegistrationTask.
        Kind_DataElementMap -> LazyConverter(StructureBuilders(0), MdocDecoder(17))
        Kind_DeviceAuthentication -> LazyConverter(StructureBuilders(2), MdocDecoder(21))
        Kind_DeviceNameSpaces -> LazyConverter(StructureBuilders(4), MdocDecoder(25))
        // Kinds 16 to 21 read through named converters from mdoc.response rather than a numbered
        // decoder instance.
        Kind_DeviceSigned -> LazyConverter(StructureBuilders(7), deviceSignedConverter)
        Kind_Errors -> LazyConverter(StructureBuilders(10), errorsConverter)
        Kind_IssuerSignedItem -> LazyConverter(StructureBuilders(12), issuerSignedItemConverter)
        Kind_MacStructure -> LazyConverter(StructureBuilders(14), macStructureConverter)
        Kind_Document -> LazyConverter(StructureBuilders(16), documentConverter)
        Kind_SenderAuthentication -> LazyConverter(StructureBuilders(18), senderAuthenticationConverter)
        else -> LazyConverter(RenameRegistrationTask(0), MultiLambda(23))
    }

    /**
     * Decoding always goes through codec. The cast afterwards only checks the result against this
     * kind's class, so bytes that decode to another type fail with ClassCastException instead of
     * returning a wrong object.
     */
    override fun decode(data: ByteArray): Any {
        return when (kind) {
            // Kind 0 goes through decodeSign1, which does the same codec.decode and cast, so this
            // branch and CoseSign1.fromBytes always agree.
            Kind_CoseSign1 -> decodeSign1(data)
            Kind_ReaderIntentOption -> codec.decode(data) as ReaderIntentOption
            Kind_Security2 -> codec.decode(data) as Security2
            Kind_SessionData2 -> codec.decode(data) as SessionData
            Kind_SessionTranscript -> codec.decode(data) as SessionTranscript
            Kind_DeviceKeyEntry -> codec.decode(data) as DeviceKeyInfo
            Kind_DigestIds -> codec.decode(data) as DigestIDs
            Kind_MobileSecurityObjectData -> codec.decode(data) as MobileSecurityObjectData
            // Constant names and result classes differ in places: kind 5 yields DeviceKeyInfo,
            // kind 8 ValueDigests and kind 9 DeviceRequest. Go by the cast, not the constant name,
            // when adding or moving a kind.
            Kind_DeviceNamespaces -> codec.decode(data) as ValueDigests
            Kind_StringOption -> codec.decode(data) as DeviceRequest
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
            // After Kind_Document only the else branch remains, and Kind_SenderAuthentication, 21,
            // is served there rather than by a case of its own.
            Kind_Document -> codec.decode(data) as Document
            else -> codec.decode(data) as SenderAuthentication
        }
    }

    /**
     * Here the cast is on the input and happens before the converter runs, so an object of the
     * wrong class for this kind throws ClassCastException before any encoding starts.
     */
    override fun toDataItem(input: Any): CborItem {
        return when (kind) {
            // For kind 0 this goes through the PayloadBuilderBlock writer chosen in codec. The
            // item is therefore the message itself, not the Signature1 structure that signWith
            // encodes.
            Kind_CoseSign1 -> codec.toDataItem(input as CoseSign1)
            Kind_ReaderIntentOption -> codec.toDataItem(input as ReaderIntentOption)
            Kind_Security2 -> codec.toDataItem(input as Security2)
            Kind_SessionData2 -> codec.toDataItem(input as SessionData)
            Kind_SessionTranscript -> codec.toDataItem(input as SessionTranscript)
            Kind_DeviceKeyEntry -> codec.toDataItem(input as DeviceKeyInfo)
            Kind_DigestIds -> codec.toDataItem(input as DigestIDs)
            Kind_MobileSecurityObjectData -> codec.toDataItem(input as MobileSecurityObjectData)
            Kind_DeviceNamespaces -> codec.toDataItem(input as ValueDigests)
            Kind_StringOption -> codec.toDataItem(input as DeviceRequest)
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

    /**
     * The inverse of toDataItem for an already parsed CBOR item. No bytes are parsed: codec
     * converts the item, and the result is cast with the same kind-to-class pairing as decode.
     */
    override fun fromDataItem(dataItem: CborItem): Any {
        return when (kind) {
            Kind_CoseSign1 -> codec.fromDataItem(dataItem) as CoseSign1
            Kind_ReaderIntentOption -> codec.fromDataItem(dataItem) as ReaderIntentOption
            Kind_Security2 -> codec.fromDataItem(dataItem) as Security2
            Kind_SessionData2 -> codec.fromDataItem(dataItem) as SessionData
            Kind_SessionTranscript -> codec.fromDataItem(dataItem) as SessionTranscript
            Kind_DeviceKeyEntry -> codec.fromDataItem(dataItem) as DeviceKeyInfo
            Kind_DigestIds -> codec.fromDataItem(dataItem) as DigestIDs
            Kind_MobileSecurityObjectData -> codec.fromDataItem(dataItem) as MobileSecurityObjectData
            Kind_DeviceNamespaces -> codec.fromDataItem(dataItem) as ValueDigests
            Kind_StringOption -> codec.fromDataItem(dataItem) as DeviceRequest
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

    /**
     * The 22 kind values run from 0 to 21 without gaps and are only compared for equality. A new
     * kind needs a branch in codec and in all three methods, or it falls into the else branches.
     */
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

    /**
     * Same as sign, but the result carries one unprotected header entry. The signature covers only
     * the protected header and payload, so this list is not bound by it and can be replaced
     * without breaking verification.
     */
    suspend fun signWithHeaders(
        key: PrivateKey,
        unprotectedHeader: List<*>,
        payload: ByteArray,
    ): CoseSign1 {
        // The sign methods and signWith all read HexBytesHolder.hexBytes, so the protected header
        // stored in the result is exactly the one that was signed. Changing one side alone would
        // make CoseSign1.verify return false.
        val protected = HexBytesHolder.hexBytes
        // Unprotected header: label 33 mapped to the given list
        val unprotected = mapOf(HeaderValues.fromInt(33) to HeaderValues.fromCollection(unprotectedHeader))
        // ECDSA signing is CPU work, so it runs on Dispatchers.Default, and the caller suspends
        // until the signature is ready.
        val signature = withContext(Dispatchers.Default) { signWith(payload, key) }
        // The payload field is null, so the message is detached. Verifying it later needs the same
        // payload passed as aad to CoseSign1.verify.
        return CoseSign1(protected, unprotected, null, signature)
    }

    suspend fun sign(key: PrivateKey, payload: ByteArray): CoseSign1 {
        val protected = HexBytesHolder.hexBytes
        // No unprotected headers, but an empty map rather than null, because CoseSign1 declares
        // this field non-null.
        val unprotected = emptyMap<Any, Any>()
        val signature = withContext(Dispatchers.Default) { signWith(payload, key) }
        return CoseSign1(protected, unprotected, null, signature)
    }

    /**
     * ECDSA over SHA-256 of the encoded Signature1 structure (protected header, empty external
     * AAD, payload); the JCA signature comes back DER-encoded.
     */
    private fun signWith(payload: ByteArray, key: PrivateKey): ByteArray {
        val toBeSigned = SignatureStructure.DEFAULT_CODEC.encodeSignatureStructure(
            CoseConverter.createSignature1Structure(HexBytesHolder.hexBytes, payload)
        )
        // Each call gets a new Signature instance, so concurrent sign calls share no signing
        // state.
        val signature = java.security.Signature.getInstance("SHA256withECDSA")
        signature.initSign(key)
        signature.update(toBeSigned)
        return signature.sign()
    }

    /**
     * Called for kind 0 by decode and by CoseSign1.fromBytes. The cast throws ClassCastException
     * if codec yields anything other than a CoseSign1.
     */
    fun decodeSign1(data: ByteArray): CoseSign1 {
        return codec.decode(data) as CoseSign1
    }
}
