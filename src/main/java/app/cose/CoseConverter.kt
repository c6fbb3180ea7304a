/*
 * Adapts one LazyConverter per numeric type code to the CborCodec interface and adds COSE helpers.
 * The type passed to the constructor picks the converter built into codec. It also picks the class
 * that decode and fromDataItem cast their result to, and that toDataItem casts its input to, so an
 * object of the wrong class fails with ClassCastException. computeMac builds a MAC0 structure over
 * a payload and runs the cipher suite's MAC on Dispatchers.Default. createSignature1Structure
 * builds the matching Signature1 input, and fromPublicKey turns a JCA EC public key into a
 * PublicCoseKey by finding its named curve.
 */
package app.cose

import app.cipher.CipherSuite
import app.json.ItemsRequestModel
import app.json.MdocDecoder
import app.json.Namespace
import app.json.ProtectionModel
import app.json.RequestInfo as JsonRequestInfo
import app.navigation.MultiLambda
import app.session.result.SessionEstablishment
import app.session.result.SessionTranscriptContainer
import app.session.result.ValueDecoder
import app.state3.coseKeyBuild
import app.state3.deviceEngagementBuild
import cose.RenameRegistrationTask
import co.nstant.`in`.cbor.model.DataItem as CborItem
import engagement.security.PublicCoseKey
import engagement.security.CoseCurveType
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util
import org.bouncycastle.util.BigIntegers
import iso.mdoc.DigestAlgorithm
import iso.mdoc.HeaderValues
import iso.mdoc.MobileSecurityObject
import iso.mdoc.ValidityInfo
import mdoc.cbor.CborCodec
import mdoc.cbor.EncodedCborObject
import mdoc.cbor.convert.LazyConverter
import engagement.DocumentRequest
import mdoc.response.CoseMac0
import mdoc.response.DeviceAuth
import mdoc.response.DeviceAuthenticationData
import mdoc.response.DeviceResponse
import mdoc.response.DeviceSigned
import mdoc.response.ErrorItems
import mdoc.response.HeaderMap
import mdoc.response.IssuerSigned
import mdoc.response.IssuerSignedItemDecoded
import mdoc.response.MacStructure
import mdoc.response.PermissionToReuse
import mdoc.response.StructureBuilders
import mdoc.response.SenderAuthenticationData
import mdoc.response.deviceSignedConverter
import mdoc.response.errorItemsConverter
import mdoc.response.issuerSignedConverter
import mdoc.response.issuerSignedItemDecodedConverter
import mdoc.response.permissionToReuseConverter
import mdoc.response.senderAuthenticationDataConverter
import java.security.GeneralSecurityException
import java.security.PublicKey
import java.security.interfaces.ECPublicKey
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Type codes 1 through 21 each get their own converter pair; 0 and every other value share the
 * fallback pair in the else branch.
 */
class CoseConverter(val type: Int) : CborCodec {

    /**
     * Built once when the object is created and chosen only by type; for example, type 16 gets
     * StructureBuilders(7) with deviceSignedConverter.
     */
    @JvmField
    val codec: LazyConverter = when (type) {
        1 -> LazyConverter(RenameRegistrationTask(2), deviceEngagementBuild)
        2 -> LazyConverter(RenameRegistrationTask(6), coseKeyBuild)
        3 -> LazyConverter(RenameRegistrationTask(11), ValueDecoder(1))
        4 -> LazyConverter(RenameRegistrationTask(13), ValueDecoder(5))
        5 -> LazyConverter(RenameRegistrationTask(15), ValueDecoder(8))
        6 -> LazyConverter(RenameRegistrationTask(17), ValueDecoder(11))
        7 -> LazyConverter(RenameRegistrationTask(19), ValueDecoder(14))
        8 -> LazyConverter(RenameRegistrationTask(22), ValueDecoder(21))
        9 -> LazyConverter(RenameRegistrationTask(24), ValueDecoder(25))
        10 -> LazyConverter(RenameRegistrationTask(26), ValueDecoder(29))
        11 -> LazyConverter(RenameRegistrationTask(28), MdocDecoder(2))
        12 -> LazyConverter(RenameRegistrationTask(29), MdocDecoder(15))
        13 -> LazyConverter(StructureBuilders(1), MdocDecoder(19))
        14 -> LazyConverter(StructureBuilders(3), MdocDecoder(23))
        15 -> LazyConverter(StructureBuilders(5), MdocDecoder(27))
        16 -> LazyConverter(StructureBuilders(7), deviceSignedConverter)
        17 -> LazyConverter(StructureBuilders(9), errorItemsConverter)
        18 -> LazyConverter(StructureBuilders(11), issuerSignedConverter)
        19 -> LazyConverter(StructureBuilders(13), issuerSignedItemDecodedConverter)
        20 -> LazyConverter(StructureBuilders(15), permissionToReuseConverter)
        21 -> LazyConverter(StructureBuilders(19), senderAuthenticationDataConverter)
        else -> LazyConverter(RenameRegistrationTask(0), MultiLambda(26))
    }

    /**
     * Delegates to codec and casts the result. The cast list starts at 0 while codec's list starts
     * at 1, so type 0 decodes with the fallback converter into SignatureStructure, and any type
     * above 20 or below 0 is cast to SenderAuthenticationData.
     */
    override fun decode(data: ByteArray): Any {
        return when (type) {
            0 -> codec.decode(data) as SignatureStructure
            1 -> codec.decode(data) as DocumentRequest
            2 -> codec.decode(data) as PublicCoseKey
            3 -> codec.decode(data) as SessionEstablishment
            4 -> codec.decode(data) as SessionTranscriptContainer
            5 -> codec.decode(data) as DigestAlgorithm
            6 -> codec.decode(data) as MobileSecurityObject
            7 -> codec.decode(data) as ValidityInfo
            8 -> codec.decode(data) as ItemsRequestModel
            9 -> codec.decode(data) as Namespace
            10 -> codec.decode(data) as ProtectionModel
            11 -> codec.decode(data) as JsonRequestInfo
            12 -> codec.decode(data) as CoseMac0
            13 -> codec.decode(data) as DeviceAuth
            14 -> codec.decode(data) as DeviceAuthenticationData
            15 -> codec.decode(data) as DeviceResponse
            16 -> codec.decode(data) as DeviceSigned
            17 -> codec.decode(data) as ErrorItems
            18 -> codec.decode(data) as IssuerSigned
            19 -> codec.decode(data) as IssuerSignedItemDecoded
            20 -> codec.decode(data) as PermissionToReuse
            else -> codec.decode(data) as SenderAuthenticationData
        }
    }

    /**
     * Uses the same type-to-class mapping as decode, but starts from an already parsed CBOR item
     * instead of raw bytes.
     */
    override fun fromDataItem(dataItem: CborItem): Any {
        return when (type) {
            0 -> codec.fromDataItem(dataItem) as SignatureStructure
            1 -> codec.fromDataItem(dataItem) as DocumentRequest
            2 -> codec.fromDataItem(dataItem) as PublicCoseKey
            3 -> codec.fromDataItem(dataItem) as SessionEstablishment
            4 -> codec.fromDataItem(dataItem) as SessionTranscriptContainer
            5 -> codec.fromDataItem(dataItem) as DigestAlgorithm
            6 -> codec.fromDataItem(dataItem) as MobileSecurityObject
            7 -> codec.fromDataItem(dataItem) as ValidityInfo
            8 -> codec.fromDataItem(dataItem) as ItemsRequestModel
            9 -> codec.fromDataItem(dataItem) as Namespace
            10 -> codec.fromDataItem(dataItem) as ProtectionModel
            11 -> codec.fromDataItem(dataItem) as JsonRequestInfo
            12 -> codec.fromDataItem(dataItem) as CoseMac0
            13 -> codec.fromDataItem(dataItem) as DeviceAuth
            14 -> codec.fromDataItem(dataItem) as DeviceAuthenticationData
            15 -> codec.fromDataItem(dataItem) as DeviceResponse
            16 -> codec.fromDataItem(dataItem) as DeviceSigned
            17 -> codec.fromDataItem(dataItem) as ErrorItems
            18 -> codec.fromDataItem(dataItem) as IssuerSigned
            19 -> codec.fromDataItem(dataItem) as IssuerSignedItemDecoded
            20 -> codec.fromDataItem(dataItem) as PermissionToReuse
            else -> codec.fromDataItem(dataItem) as SenderAuthenticationData
        }
    }

    /**
     * The input is cast before it reaches codec, so an object of the wrong class for this type
     * fails with ClassCastException before any encoding starts.
     */
    override fun toDataItem(input: Any): CborItem {
        return when (type) {
            0 -> codec.toDataItem(input as SignatureStructure)
            1 -> codec.toDataItem(input as DocumentRequest)
            2 -> codec.toDataItem(input as PublicCoseKey)
            3 -> codec.toDataItem(input as SessionEstablishment)
            4 -> codec.toDataItem(input as SessionTranscriptContainer)
            5 -> codec.toDataItem(input as DigestAlgorithm)
            6 -> codec.toDataItem(input as MobileSecurityObject)
            7 -> codec.toDataItem(input as ValidityInfo)
            8 -> codec.toDataItem(input as ItemsRequestModel)
            9 -> codec.toDataItem(input as Namespace)
            10 -> codec.toDataItem(input as ProtectionModel)
            11 -> codec.toDataItem(input as JsonRequestInfo)
            12 -> codec.toDataItem(input as CoseMac0)
            13 -> codec.toDataItem(input as DeviceAuth)
            14 -> codec.toDataItem(input as DeviceAuthenticationData)
            15 -> codec.toDataItem(input as DeviceResponse)
            16 -> codec.toDataItem(input as DeviceSigned)
            17 -> codec.toDataItem(input as ErrorItems)
            18 -> codec.toDataItem(input as IssuerSigned)
            19 -> codec.toDataItem(input as IssuerSignedItemDecoded)
            20 -> codec.toDataItem(input as PermissionToReuse)
            else -> codec.toDataItem(input as SenderAuthenticationData)
        }
    }

    /**
     * Encodes through whatever converter this instance holds, so the output follows the
     * DeviceResponse layout only when the instance was created with type 15.
     */
    fun encodeMac(input: DeviceResponse): ByteArray = codec.encode(input)

    /**
     * Encodes with this instance's converter; the type 0 instance, such as
     * SignatureStructure.DEFAULT_CODEC, is the one whose decode yields SignatureStructure.
     */
    fun encodeSignatureStructure(input: SignatureStructure): ByteArray = codec.encode(input)

    /**
     * The MAC input is the MAC0 context string, the encoded protected header, an empty external
     * AAD and the payload. Running the MAC on Dispatchers.Default lets the suspending caller's
     * thread move on while the tag is computed.
     */
    suspend fun computeMac(cipherSuite: CipherSuite, macKey: SecretKeySpec, payload: ByteArray): CoseMac0 {
        // protected header: alg (1) = HMAC 256/256 (5)
        val headers = HeaderMap()
        headers.put(HeaderValues.fromInt(1), HeaderValues.fromInt(5))
        // Encoded once and reused both in the result and in the MAC input, so the authenticated
        // bytes are exactly the bytes carried; a second encoding could differ byte for byte.
        val protectedHeaderBytes = HeaderMap.DEFAULT_CODEC.codec.encode(headers)
        val protectedHeader = EncodedCborObject(protectedHeaderBytes)
        // External AAD is empty here, so a verifier must also use an empty value to reproduce the
        // same tag.
        val macStructure = MacStructure("MAC0", protectedHeaderBytes, ByteArray(0), payload)
        val tag = withContext(Dispatchers.Default) {
            cipherSuite.mac(macKey, macStructure)
        }
        // Unprotected headers are empty, and the payload is not among the values passed to the
        // result, so a receiver has to obtain the payload separately to check the tag.
        return CoseMac0(protectedHeader, emptyMap(), null, tag)
    }

    /**
     * Only two cases exist: type 1 encodes a DocumentRequest, and every other type casts the input
     * to PublicCoseKey.
     */
    fun encodeAsBytes(input: Any): ByteArray = when (type) {
        1 -> codec.encode(input as DocumentRequest)
        else -> codec.encode(input as PublicCoseKey)
    }

    companion object {
        /**
         * Fills the signature structure with the Signature1 context and an empty external AAD. The
         * protected header must be passed already encoded, because those exact bytes are what gets
         * signed.
         */
        fun createSignature1Structure(protectedHeader: ByteArray, payload: ByteArray): SignatureStructure {
            return SignatureStructure("Signature1", protectedHeader, ByteArray(0), payload)
        }

        /**
         * Identifies the curve by comparing domain parameters rather than by name, since only the
         * parameters are read from the key; non-EC keys are rejected up front.
         */
        fun fromPublicKey(publicKey: PublicKey): PublicCoseKey {
            if (publicKey !is ECPublicKey) {
                throw IllegalArgumentException("Can only be used with instances of ECPublicKey (either jce or bc implementation)")
            }

            // Converts the JCA parameter spec into Bouncy Castle's form so it can be compared
            // field by field with the named-curve table entries.
            val publicKeyParams = EC5Util.convertSpec(publicKey.params)

            for (name in ECNamedCurveTable.getNames()) {
                // The table yields untyped names, hence the cast.
                val curveName = name as String
                val curveParams = ECNamedCurveTable.getParameterSpec(curveName)
                // A curve matches only if the order, cofactor, curve equation and base point all
                // agree.
                if (curveParams.n == publicKeyParams.n &&
                    curveParams.h == publicKeyParams.h &&
                    curveParams.curve.equals(publicKeyParams.curve) &&
                    curveParams.g.normalize().equals(publicKeyParams.g)
                ) {
                    // Throws NoSuchElementException if the matched table name has no CoseCurveType
                    // entry; the loop does not go on to try other names for the same curve.
                    val secCurve = CoseCurveType.entries.first { it.curveName == curveName }
                    // Rounds the field size in bits up to whole bytes: 256 bits gives (256 + 7) /
                    // 8 = 32, and 521 bits gives 528 / 8 = 66.
                    val byteLength = (publicKeyParams.curve.fieldSize + 7) / 8
                    // Coordinates are written unsigned and left-padded with zeros to byteLength,
                    // so X and Y keep the same fixed width even when a value has leading zero
                    // bytes.
                    return PublicCoseKey(
                        secCurve,
                        BigIntegers.asUnsignedByteArray(byteLength, publicKey.w.affineX),
                        BigIntegers.asUnsignedByteArray(byteLength, publicKey.w.affineY),
                        null
                    )
                }
            }

            // Reached when no named curve in the table has matching parameters.
            throw GeneralSecurityException("Could not find name for curve")
        }
    }
}
