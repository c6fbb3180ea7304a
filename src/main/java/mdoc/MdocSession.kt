/*
 * Runs the mdoc side of a secure session as a singleton whose shared state holds the device key
 * pair, the engagement, the reader key and one SessionEncryption. encodeDeviceEngagement has to
 * run first: it creates or reuses the key pair, stores the engagement and returns it as an "mdoc:"
 * text. Incoming bytes go through processReceivedData, which checks the CBOR shape and then
 * decrypts either a SessionEstablishment (no reader key stored yet) or a SessionData, building the
 * SessionEncryption lazily from the stored key, engagement and reader key. decodeDeviceMessage
 * classifies the decrypted bytes, and handleRequest and buildResultData encrypt replies and wrap
 * them in SessionData.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package mdoc

import android.util.Base64
import mdoc.cbor.EncodedCborObject
import app.cipher.CipherSuites
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.model.Map as CborMap
import co.nstant.`in`.cbor.model.UnicodeString
import app.crypto3.EcCurves
import engagement.DeviceRequestModel
import engagement.DocumentRequest
import engagement.ItemRequest
import engagement.DeviceAuthType
import org.bouncycastle.jce.ECNamedCurveTable
import app.failure.MessageException
import app.logging.CardLogger
import org.bouncycastle.crypto.AsymmetricCipherKeyPair
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.jce.provider.BouncyCastleProvider
import app.mdoc.DeviceRole
import app.json.ItemsRequest
import app.json.ItemsRequestModel
import app.json.DeviceRequest
import mdoc.response.DeviceResponse
import mdoc.response.DeviceResponseStatus
import app.session.result.CborDecodeError
import app.session.result.EncryptionError
import app.session.result.Request
import app.session.result.ResponseBase
import app.session.result.SessionData
import app.session.result.SessionEstablishment
import app.session.result.SessionTerminate
import app.session.result.Success
import engagement.security.PublicCoseKey
import engagement.security.Security2
import engagement.security.CoseCurveType
import app.mdoc.session.SessionEncryption
import app.mdoc.MdocResponseHandler
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.security.GeneralSecurityException
import java.security.Security
import java.util.NoSuchElementException

/**
 * MDOC protocol session manager
 * Handles mdoc protocol messages, CBOR encoding/decoding, and session encryption
 */
object MdocSession {
    init {
        // Replace the registered "BC" provider with the bundled Bouncy Castle provider
        Security.removeProvider("BC")
        // Position 1 puts Bouncy Castle first in the JCA lookup order, so requests that name no
        // provider resolve to it.
        Security.insertProviderAt(BouncyCastleProvider(), 1)
    }

    /**
     * Curve that generateKeyPair passes to EcCurves for every new device key.
     */
    val cryptoProvider = EcCurves.SECP256R1
    /**
     * Cipher suite identifier written into the Security2 part of each engagement.
     */
    val curve = CipherSuites.cipherSuite
    /**
     * Mutable state shared by all methods. encodeDeviceEngagement fills keyPair and engagement,
     * and the receive paths fill readerKey and sessionEncryption. Nothing in this object clears
     * them, so they stay set until overwritten.
     */
    val state = AuthenticatorInfo2(DeviceRole.MDOC, null, null, null, null)
    /**
     * Builds the granted-document response that handleRequest MACs and encrypts.
     */
    val transport = MdocResponseHandler()

    /**
     * Decode DeviceRequest from bytes
     */
    fun decodeDeviceMessage(bs: ByteArray): Request {
        CardLogger.debug("RequestMessage: ${bs.toHexString()}")

        val byteStream = ByteArrayInputStream(bs)
        // Decodes every top-level item in the input, so trailing extra items show up as extra list
        // entries.
        val cborBytes = CborDecoder(byteStream).decode()

        // Exactly one top-level item is accepted. Zero or several items produce a decoding-error
        // response instead of an exception.
        if (cborBytes.size != 1) {
            CardLogger.error("Expected 1 item, found ${cborBytes.size}")
            return DeviceResponse(null, null, DeviceResponseStatus.CBOR_DECODING_ERROR, 0)
        }

        val dataItem = cborBytes.first()
        if (dataItem !is CborMap) {
            CardLogger.error("DataItem is not a map")
            return DeviceResponse(null, null, DeviceResponseStatus.CBOR_VALIDATION_ERROR, 0)
        }

        val cborMap = dataItem

        // A map with "docRequests" is read as a DeviceRequest. Otherwise the map needs a "status"
        // key to be read as a DeviceResponse.
        if (UnicodeString("docRequests") in cborMap.keys) {
            val itemsRequest = DeviceRequest.CODEC.codec.decode(bs) as DeviceRequest

            // Only the major version is compared: "1.0" splits to ["1","0"] and passes, while
            // "2.1" fails.
            val supportedVersions = itemsRequest.version?.let {
                it.split(".")
            } ?: emptyList<String>()

            val versionSupported = when {
                supportedVersions.isNotEmpty() -> supportedVersions[0] == "1"
                else -> supportedVersions.isEmpty() && "" == "1"
            }

            // An unsupported version or an empty docRequests list returns a general-error
            // response, not the request.
            if (!versionSupported || itemsRequest.docRequests.isEmpty()) {
                return generalError()
            }

            // Every doc request is checked (and logged) before the result is decided
            val hasInvalidRequest = itemsRequest.docRequests.map { request ->
                try {
                    // Each request's itemsRequest bytes are decoded again. A null docType or a
                    // ClassCastException from either cast marks the request invalid, and any other
                    // exception reaches the caller.
                    val itemsRequestData = ItemsRequest.serializer.codec.decode((request as ItemsRequestModel).itemsRequest) as ItemsRequest
                    itemsRequestData.docType == null
                } catch (e: ClassCastException) {
                    CardLogger.error("ItemsRequest invalid: ${e.message}")
                    true
                }
            }.any { it }

            return if (hasInvalidRequest) {
                generalError()
            } else {
                itemsRequest
            }
        } else if (UnicodeString("status") !in cborMap.keys) {
            // A map with neither "docRequests" nor "status" is neither message type.
            CardLogger.error("No valid data found, neither DeviceRequest nor DeviceResponse.")
            return DeviceResponse(null, null, DeviceResponseStatus.CBOR_VALIDATION_ERROR, 0)
        }

        // A map that has "status" but no "version" also ends as a general error.
        if (UnicodeString("version") in cborMap.keys) {
            return DeviceResponse.DESCRIPTOR.codec.decode(bs) as DeviceResponse
        }
        return generalError()
    }

    fun generalError(): DeviceResponse {
        // The OK response only serves as a base that withStatus turns into GENERAL_ERROR.
        val defaultResponse = DeviceResponse(null, null, DeviceResponseStatus.OK, 0)
        return DeviceResponse.withStatus(defaultResponse, DeviceResponseStatus.GENERAL_ERROR)
    }

    @Throws(GeneralSecurityException::class)
    suspend fun encodeDeviceEngagement(docType: List<Any>): String {
        // Each requested doc type is wrapped in a DeviceRequestModel with -1 for both numeric
        // fields.
        val deviceRequestModel = ItemRequest(ArrayList(docType.map { DeviceRequestModel(-1, -1, it) }))
        // Reuses the stored key pair if one exists, so repeated engagements carry the same public
        // key.
        val keyPair = state.keyPair ?: generateKeyPair()

        val deviceKey = keyPair.public as ECPublicKeyParameters
        val domain = deviceKey.parameters
        val poolIent = ECNamedCurveTable.getNames()

        // Searches Bouncy Castle's named-curve table for the entry whose order, cofactor, curve
        // and generator equal the key's domain parameters.
        while (poolIent.hasMoreElements()) {
            val name = poolIent.nextElement() as String
            val params = ECNamedCurveTable.getParameterSpec(name)

            if (params.n == domain.n &&
                params.h == domain.h &&
                params.curve.equals(domain.curve) &&
                params.g.equals(domain.g)
            ) {
                // Only the first matching table name is looked up. If CoseCurveType has no entry
                // for it, this throws instead of trying later names with the same parameters.
                val curveName = CoseCurveType.entries.firstOrNull {
                    it.curveName == name
                } ?: throw NoSuchElementException("Collection contains no element matching the predicate.")

                val point = deviceKey.q
                val coordinateBytes = point.affineXCoord.encoded
                val coordinateBytes2 = point.affineYCoord.encoded

                // The key carries the curve and both affine coordinates, with the last field left
                // null.
                val publicCoseKey = PublicCoseKey(
                    curveName,
                    coordinateBytes,
                    coordinateBytes2,
                    null,
                )

                val encodedCoseKey = PublicCoseKey.CODEC.encodeAsBytes(publicCoseKey)
                val encodedCborObject = EncodedCborObject(encodedCoseKey)
                val documentRequest = DocumentRequest(
                    version = "1.0",
                    security = Security2(curve, encodedCborObject),
                    options = deviceRequestModel
                )

                // Stored before returning because decryptAndParse, parseReceivedData and
                // buildResultData all fail without an engagement.
                state.engagement = documentRequest
                // Flag value 11 combines Android's Base64 NO_PADDING, NO_WRAP and URL_SAFE flags,
                // giving one unpadded URL-safe line after the "mdoc:" prefix.
                return "mdoc:" + Base64.encodeToString(DocumentRequest.CODEC.encodeAsBytes(documentRequest), 11)
            }
        }
        throw GeneralSecurityException("Could not find name for curve")
    }

    /**
     * Overwrites any stored key pair, which drops the link to an engagement built from the
     * previous key.
     */
    suspend fun generateKeyPair(): AsymmetricCipherKeyPair {
        state.keyPair = EcCurves.generateKeyPair(cryptoProvider)
        return state.keyPair as AsymmetricCipherKeyPair
    }

    /**
     * Builds the device response only when a SessionEncryption already exists. Otherwise no
     * payload is produced and an EncryptionError travels to buildResultData as the status.
     */
    suspend fun handleRequest(
        resultCode: DeviceRole,
        response: List<DocumentInfo>,
        symmetricKey: List<ItemsRequestModel>,
        encodedSessionTranscriptBytes: List<ItemsRequestModel>,
        decodedRequest: DeviceAuthType
    ): ByteArray {
        val encryption = state.sessionEncryption

        val deviceResponseBytes = if (encryption == null) {
            null
        } else {
            val responseDeferred = transport.matchGrantedDocuments(encryption, response, symmetricKey, encodedSessionTranscriptBytes, decodedRequest)
            DeviceResponse.DESCRIPTOR.encodeMac(responseDeferred)
        }
        val processedDocuments = if (deviceResponseBytes == null) {
            EncryptionError()
        } else {
            null
        }

        return buildResultData(resultCode, deviceResponseBytes, processedDocuments)
    }

    /**
     * Returns a CborDecodeError unless the bytes form exactly one CBOR map. The parsed items are
     * discarded, and the helpers decode bs again.
     */
    suspend fun processReceivedData(resultCode: DeviceRole, bs: ByteArray): Any {
        val byteStream = ByteArrayInputStream(bs)
        try {
            val cborBytes = CborDecoder(byteStream).decode()
            if (cborBytes.size != 1) {
                throw IllegalArgumentException("DataItems should have length 1 but is ${cborBytes.size}")
            }

            val firstItem = cborBytes.first()
            if (firstItem !is CborMap) {
                throw IllegalArgumentException("ReceivedData is not a CborMap: $firstItem")
            }
        } catch (e: Exception) {
            CardLogger.exception(e, "Error decoding received data stream: ${bs.toHexString()}")
            return CborDecodeError()
        }

        val readerKey = state.readerKey
        // With no reader key stored, the message is treated as the first SessionEstablishment.
        // Afterwards it is read as SessionData.
        if (readerKey != null) {
            val establishmentResult = parseReceivedData(resultCode, bs, readerKey)
            if (establishmentResult != null) {
                return establishmentResult
            }
        }

        return decryptAndParse(resultCode, bs)
    }

    /**
     * Handles the reader's first message: it takes the reader key from the establishment, creates
     * the session encryption and decrypts the embedded request.
     */
    suspend fun decryptAndParse(resultCode: DeviceRole, bs: ByteArray): ResponseBase {
        val sessionEstablishment: SessionEstablishment = try {
            SessionEstablishment.CODEC.codec.decode(bs) as SessionEstablishment
        } catch (e: Exception) {
            // Decode failures are mapped to result types instead of thrown: a ClassCastException
            // ends the session, and unknown exceptions count as CBOR errors.
            return when (e) {
                is MessageException -> EncryptionError()
                is NoSuchElementException -> EncryptionError()
                is ClassCastException -> SessionTerminate()
                else -> CborDecodeError()
            }
        }

        val auth = state
        val scheduling = sessionEstablishment.eReaderKey
        // The reader key is stored before the engagement and key checks, so later messages take
        // the SessionData path even if this call returns an error.
        auth.readerKey = scheduling

        val location = auth.engagement ?: return CborDecodeError()
        val encryption = auth.keyPair ?: return CborDecodeError()

        val privateKey = encryption.private
        // An existing SessionEncryption is kept, so a second establishment does not rebuild keys
        // from the new reader key.
        if (auth.sessionEncryption == null) {
            auth.sessionEncryption = SessionEncryption(resultCode, privateKey, location, scheduling)
        }

        val sessionEncryption = auth.sessionEncryption ?: return EncryptionError()
        val decryptedData = sessionEncryption.decrypt(sessionEstablishment.encryptedMessage).getOrNull()

        return if (decryptedData != null) {
            // Logs the plaintext as hex in 2000-character pieces, which is 1000 bytes each.
            decryptedData.toHexString().chunked(2000).forEach { chunk ->
                CardLogger.debug("decrypted chunk: $chunk")
            }

            val deviceRequest: Request = decodeDeviceMessage(decryptedData)
            if (deviceRequest is DeviceRequest) {
                Success(deviceRequest)
            } else if (deviceRequest is DeviceResponse) {
                // Relies on declaration order: only the first DeviceResponseStatus constant counts
                // as success, and every other status ends the session.
                when (deviceRequest.status.ordinal) {
                    0 -> Success(deviceRequest)
                    1 -> {
                        SessionTerminate(deviceRequest)
                    }
                    2 -> SessionTerminate(deviceRequest)
                    3 -> SessionTerminate(deviceRequest)
                    else -> SessionTerminate(deviceRequest)
                }
            } else {
                CborDecodeError()
            }
        } else {
            EncryptionError()
        }
    }

    /**
     * Decrypts a SessionData message with the session built from the stored engagement, key pair
     * and the given reader key. Every path returns a non-null result.
     */
    suspend fun parseReceivedData(resultCode: DeviceRole, bs: ByteArray, readerKey: PublicCoseKey): ResponseBase? {
        val sessionData = SessionData.CODEC.codec.decode(bs) as SessionData

        val auth = state
        val scheduling = auth.engagement ?: return EncryptionError()

        val encryption = auth.keyPair ?: return EncryptionError()

        if (auth.sessionEncryption == null) {
            // Same argument order as in decryptAndParse, so both paths build an equivalent
            // session.
            auth.sessionEncryption = SessionEncryption(resultCode, encryption.private, scheduling, readerKey)
        }

        val sessionEnc = auth.sessionEncryption ?: return CborDecodeError()
        val originalData = sessionData.encryptedData ?: return CborDecodeError()
        val decrypted = sessionEnc.decrypt(originalData)

        val decryptedBytes = decrypted.getOrNull()

        return if (decryptedBytes != null) {
            decryptedBytes.toHexString().chunked(2000).forEach { chunk ->
                CardLogger.debug("decrypted chunk: $chunk")
            }

            val message = decodeDeviceMessage(decryptedBytes)
            if (message is DeviceResponse) {
                when (message.status.ordinal) {
                    0 -> {
                        // complete is called only for a successful DeviceResponse, after
                        // decryption and before reporting success.
                        sessionEnc.complete()
                        Success(message)
                    }
                    1 -> {
                        SessionTerminate(message)
                    }
                    2 -> SessionTerminate(message)
                    3 -> SessionTerminate(message)
                    else -> SessionTerminate(message)
                }
            } else if (message is DeviceRequest) {
                Success(message)
            } else if (decrypted.exceptionOrNull() != null) {
                EncryptionError()
            } else {
                // Falls back to the status field of SessionData: 10 and 11 map to encryption and
                // decode errors, 20 to termination, and any other value to a decode error.
                when (sessionData.status) {
                    10 -> EncryptionError()
                    11 -> CborDecodeError()
                    20 -> SessionTerminate()
                    else -> CborDecodeError()
                }
            }
        } else {
            EncryptionError()
        }
    }

    /**
     * Wraps a reply in SessionData. When engagement, key pair and reader key are all present, it
     * encrypts the payload, creating the session first if needed.
     */
    suspend fun buildResultData(
        resultCode: DeviceRole,
        payload: ByteArray?,
        error: ResponseBase?,
    ): ByteArray {
        val auth = state

        val engagement = auth.engagement
        if (engagement != null) {
            val encryption = auth.keyPair
            val scheduledTime = auth.readerKey
            if (encryption != null && scheduledTime != null) {
                if (auth.sessionEncryption == null) {
                    val privateKey = encryption.private
                    auth.sessionEncryption = SessionEncryption(resultCode, privateKey, engagement, scheduledTime)
                }

                var encrypted: ByteArray? = null
                // The status defaults to the error's code. It stays null when no error is given,
                // so a successful reply carries no status.
                var statusCode: Int? = error?.code
                val sessionEncryption = auth.sessionEncryption
                if (sessionEncryption != null && payload != null) {
                    try {
                        encrypted = sessionEncryption.encrypt(payload)
                    } catch (e: Exception) {
                        // If encryption throws, the encrypted data stays null and the status falls
                        // back to 10 unless an error code was given.
                        statusCode = error?.code ?: 10
                    }
                }

                // For example, a payload that encrypts with no error gives SessionData(ciphertext,
                // null), and a null payload with no error gives SessionData(null, null).
                return SessionData.CODEC.codec.encode(SessionData(encrypted, statusCode))
            }
        }

        // Without an established session only a status is sent, 10 when none is given
        val result = SessionData(
            encryptedData = null,
            status = error?.code ?: 10
        )

        return SessionData.CODEC.codec.encode(result)
    }
}
