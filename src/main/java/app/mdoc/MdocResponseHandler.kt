/*
 * Builds mdoc device responses from stored documents and the holder's grants.
 * matchGrantedDocuments pairs each requested document with its granted entry and its stored
 * DocumentInfo by docType, then calls buildDocument for each match. buildDocument keeps only the
 * stored issuer-signed items that were both requested and granted, and records the others as
 * errors. It then builds the device namespaces, using buildDeviceNameSpaces for shared documents
 * or a permission-to-reuse entry otherwise, and gets device authentication over them from
 * SessionEncryption. The companion buildRequest returns a response that carries no documents, only
 * error items and a status.
 */
package app.mdoc

import android.util.Base64
import android.util.Log
import app.cose.CoseSign1
import app.json.ItemsRequestModel
import app.json.Namespace
import app.mdoc.session.CoseMac0Result
import app.mdoc.session.CoseSign1Result
import engagement.DeviceAuthType
import app.mdoc.session.SessionEncryption
import app.session.result.SessionTranscript
import iso.mdoc.CborFieldValue
import kotlinx.serialization.json.Json
import mdoc.DocumentInfo
import mdoc.response.Document
import mdoc.response.DeviceAuth
import mdoc.response.DeviceNameSpace
import mdoc.response.DeviceNameSpaces
import mdoc.response.DeviceResponse
import mdoc.response.DeviceSigned
import mdoc.response.DocumentErrors
import mdoc.response.ErrorItems
import mdoc.response.Errors
import mdoc.response.IssuerSigned
import mdoc.response.IssuerSignedItem
import mdoc.response.PermissionToReuse
import mdoc.response.ResponseDocuments
import mdoc.response.DeviceResponseStatus
import mdoc.response.SenderAuthentication
import mdoc.response.SharedDocumentInfo
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class MdocResponseHandler {
    companion object {
        /**
         * Each missing field maps to error code 0 inside a single ErrorItems. For example,
         * ["a","b"] gives {a:0, b:0}. An empty list leaves docErrors null, so the response carries
         * neither documents nor errors.
         */
        @JvmStatic
        fun buildRequest(missingFields: List<String>, status: DeviceResponseStatus): DeviceResponse {
            val docErrors = if (missingFields.isNotEmpty()) {
                DocumentErrors(
                    listOf(
                        ErrorItems(
                            buildMap<String, Int> {
                                for (field in missingFields) {
                                    put(field, 0)
                                }
                            }
                        )
                    )
                )
            } else null

            return DeviceResponse(
                null,
                docErrors,
                status,
                0
            )
        }
    }

    /**
     * Requests with no granted entry or no stored document are skipped with a stdout message and
     * add no error entry. The status is OK even when nothing matched. With duplicate docTypes,
     * firstOrNull uses the first grant and the first stored document.
     */
    suspend fun matchGrantedDocuments(
        sessionEncryption: SessionEncryption,
        documents: List<DocumentInfo>,
        requestedDocuments: List<ItemsRequestModel>,
        grantedDocuments: List<ItemsRequestModel>,
        definitionType: DeviceAuthType
    ): DeviceResponse{
        val responseDocs: MutableList<Document> = mutableListOf()

        for (requested in requestedDocuments) {
            // Only put granted parts of a document
            val granted = grantedDocuments.firstOrNull {
                it.request.docType == requested.request.docType
            }

            if (granted == null) {
                println("Requested document of type ${requested.request.docType} not in list of granted documents.")
                continue
            }

            val document = documents.firstOrNull { it.docType == granted.request.docType }

            if (document == null) {
                println("Requested document of type ${granted.request.docType} not found.")
                continue
            }

            responseDocs.add(
                buildDocument(
                    sessionEncryption = sessionEncryption,
                    documentInfo = document,
                    requested =  requested,
                    granted = granted,
                    docRole = definitionType
                )
            )
        }

        return DeviceResponse(
                ResponseDocuments(responseDocs),
                null,
                DeviceResponseStatus.OK,
                0
            )
    }

    /**
     * Turns one stored document into a response Document in four steps: the filtered issuer items,
     * per-namespace errors, device namespaces, and device authentication over the encoded
     * namespaces.
     */
    suspend fun buildDocument(
        sessionEncryption: SessionEncryption,
        documentInfo: DocumentInfo,
        requested: ItemsRequestModel,
        granted: ItemsRequestModel,
        docRole: DeviceAuthType
    ): Document {
        val docType = granted.request.docType

        // Build issuer signed
        // Stored values: namespace -> (element -> Base64 encoded item)
        val issuerSignedItems = Json.Default.decodeFromString(
            MapSerializer(String.serializer(), MapSerializer(String.serializer(), String.serializer())),
            documentInfo.json
        ) as Map<String, Map<String, String>>
        val issuerSignedItemsRequested = requested.request
        val issuerSignedItemsGranted = granted.request

        val issuerSignedParts = mutableMapOf<String, List<IssuerSignedItem>>()
        val issuerErrorParts = mutableMapOf<String, ErrorItems>()

        // The loop walks the requested namespaces, so granted namespaces that were not requested
        // never reach the response.
        for (requestedNamespace in (issuerSignedItemsRequested.namespaces.namespaces as Map<String, Namespace>).entries) {
            val items = mutableListOf<IssuerSignedItem>()
            val errors = mutableMapOf<String, Int>()
            val storedNamespace = issuerSignedItems[requestedNamespace.key]
            val grantedNamespace = (issuerSignedItemsGranted.namespaces.namespaces as Map<String, Namespace>)[requestedNamespace.key]

            // For docType "org.iso.18013.5.1.mDL", a granted namespace without "portrait" turns
            // every requested element in it into an error. For example, if only family_name is
            // granted, family_name is reported as an error. For other docTypes this flag is always
            // true.
            val hasPortrait = if (issuerSignedItemsGranted.docType == "org.iso.18013.5.1.mDL" &&
                grantedNamespace?.fields?.containsKey("portrait") != true) {
                false
            } else true

            // Only the keys of the requested fields matter here; their Boolean values are not
            // read.
            for (key in (requestedNamespace.value.fields as Map<String, Boolean>).keys) {
                val value = storedNamespace?.get(key)
                val hasKey = grantedNamespace?.fields?.containsKey(key) == true

                // An element is returned only when it is stored, granted in the same namespace,
                // and passes the portrait rule. Any other element gets error code 0.
                if (value != null &&
                    hasKey &&
                    hasPortrait
                ) {
                    // The stored string is Base64 text of an already encoded item, and the decoded
                    // bytes are wrapped without further parsing.
                    val b64Decoded = Base64.decode(value, Base64.DEFAULT)
                    items.add(IssuerSignedItem(b64Decoded))
                } else {
                    errors[key] = 0
                }
            }
            // Namespaces with no returned items are left out. A namespace can appear both here and
            // in the errors if it is partly granted.
            if (items.isNotEmpty()) {
                issuerSignedParts[requestedNamespace.key] = items
            }
            if (errors.isNotEmpty()) {
                issuerErrorParts[requestedNamespace.key] = ErrorItems(errors)
            }
        }

        // Build device auth
        val sessionTranscript = sessionEncryption.createSessionTranscript()

        // A present sharedDocInfo marks a document that was shared to this device. In that case it
        // carries sender authentication and the original DeviceSigned instead of a reuse
        // permission.
        val origDocInfo = documentInfo.sharedDocInfo
        // If we were shared the document
        val deviceNamespaces = if (origDocInfo != null) {
            buildDeviceNameSpaces(origDocInfo, documentInfo.docType, sessionTranscript)
        } else {
            // See if we need to provide permission to reuse
            val requestInfo = granted.request.requestInfo
            val validUntil = granted.validUntil

            // A reuse permission is added only when intent to reuse is true, a device key is given
            // and the grant has a validUntil. If any of these is missing, the namespaces are
            // empty.
            if (requestInfo?.intentToReuse == true &&
                requestInfo.deviceKey != null &&
                validUntil != null
            ) {
                DeviceNameSpaces(
                    listOf(
                        DeviceNameSpace(
                            "org.iso.7367.1.PermissionToReuse",
                            mapOf(
                                "permissionToReuse" to CborFieldValue(
                                    PermissionToReuse.DESCRIPTOR.codec.toDataItem(
                                        PermissionToReuse(
                                            requestInfo.deviceKey,
                                            sessionTranscript,
                                            validUntil
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            } else {
                DeviceNameSpaces(emptyList<DeviceNameSpace>())
            }
        }

        // These same bytes are both passed to key agreement and placed in DeviceSigned, so the MAC
        // or signature covers exactly what is sent.
        val deviceNamespacesBytes =
            DeviceNameSpaces.DESCRIPTOR.codec.encode(deviceNamespaces)

        // Add to document
        val response = documentInfo.keyPair
        // The runtime type of the result decides which DeviceAuth slot is filled, a COSE_Mac0 or a
        // COSE_Sign1. Any other result type throws.
        val deviceAuth = when (val result = sessionEncryption.performKeyAgreement(
            response,
            docType,
            deviceNamespacesBytes,
            docRole
        )) {
            is CoseMac0Result -> DeviceAuth(null, result.coseMac0)
            is CoseSign1Result -> DeviceAuth(result.coseSign1, null)
            else -> throw IllegalStateException("Unknown device authentication result $result")
        }

        // The stored issuerAuth is decoded as COSE_Sign1 and forwarded with the filtered items.
        // Errors is null when every requested element was returned.
        return Document(
            docType,
            IssuerSigned(
                issuerSignedParts,
                CoseSign1.CODEC.decodeSign1(documentInfo.issuerAuth)
            ),
            DeviceSigned(
                nameSpacesBytes = deviceNamespacesBytes,
                deviceAuth = deviceAuth
            ),
            if (issuerErrorParts.isNotEmpty()) Errors(issuerErrorParts) else null
        )
    }

    /**
     * Produces two namespaces, in this order: a sender signature bound to the current session,
     * then the original device-signed data the document came with.
     */
    suspend fun buildDeviceNameSpaces(
        sharedInfo: SharedDocumentInfo,
        docType: String,
        sessionTranscript: SessionTranscript
    ): DeviceNameSpaces {
        val namespace = buildList<DeviceNameSpace> {
            // Initialize deviceAuth with values from shared doc info
            val docSenderSignature = SenderAuthentication(sessionTranscript, docType)
            // Signs the encoded SenderAuthentication, which holds the session transcript and
            // docType, with the sender's private key. The sender's encoded certificate is put in
            // the headers as a one-element list.
            val signature = CoseSign1.CODEC.signWithHeaders(
                sharedInfo.senderPrivateKey,
                listOf(sharedInfo.senderCertificate.encoded),
                SenderAuthentication.serializer.codec.encode(docSenderSignature)
            )
            add(
                DeviceNameSpace(
                    "org.iso.7367.1.SenderAuth",
                    mapOf(
                        "senderAuth" to CborFieldValue(
                            CoseSign1.CODEC.codec.toDataItem(signature)
                        )
                    )
                )
            )


            // The original DeviceSigned bytes are decoded and then converted to a CBOR data item,
            // so they are embedded as structured CBOR rather than as an opaque byte string. Bytes
            // that fail to decode make this method fail.
            add(
                DeviceNameSpace(
                    "org.iso.7367.1.OriginalDeviceAuth",
                    mapOf(
                        "originalDeviceSigned" to CborFieldValue(
                            DeviceSigned
                                .deviceSignedCodec
                                .codec
                                .toDataItem(
                                    DeviceSigned
                                        .deviceSignedCodec
                                        .codec
                                        .decode(sharedInfo.originalDeviceSignedBytes)
                                )
                        )
                    )
                )
            )
        }

        return DeviceNameSpaces(namespace)
    }

}
