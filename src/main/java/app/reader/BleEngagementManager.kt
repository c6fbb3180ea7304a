/*
 * Runs the holder side of an mdoc presentation over BLE. createDeviceEngagement shuts down any
 * earlier advertiser and GATT server, starts a new one under a random service UUID and caches an
 * encoded engagement token. Decrypted requests go through a reader-authentication check, and the
 * result is published as RequestedDocuments or as a ReaderAuthError state. buildDeviceResponse,
 * sendResponse and sendErrorResponse build response bytes through MdocSession. All three write
 * them through sendDataInChunks, which needs the bleConnection and GATT server that
 * createDeviceEngagement stores, so engagement must come first.
 */
package app.reader

import android.bluetooth.BluetoothManager
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import mdoc.MdocSession
import mdoc.DocumentInfo
import app.mdoc.DeviceRole
import app.mdoc.MdocResponseHandler
import app.cose.CoseConverter
import app.json.ItemsRequestModel
import mdoc.response.SharedDocumentInfo
import java.security.interfaces.ECPublicKey
import app.session.result.CborDecodeError
import app.session.result.EncryptionError
import app.session.result.ResponseBase
import app.session.result.SessionTerminate
import app.session.result.Success
import app.bluetooth.BleAdvertiser
import app.bluetooth.BleRole
import app.bluetooth.ChunkWriter
import app.bluetooth.GattServer
import app.bluetooth.ConnectionState
import app.json.DeviceRequest
import app.json.ItemsRequest
import app.json.Namespace
import app.json.Namespaces
import app.json.ProtectionModel
import app.json.ReaderAuthenticationEncoded
import app.json.RequestInfo
import com.pririvia.mia.sdk.sdk.iso.DocumentNamespace
import com.pririvia.mia.sdk.sdk.iso.DocumentSharingInfo
import com.pririvia.mia.sdk.sdk.iso.Documents
import com.pririvia.mia.sdk.sdk.iso.NameSpaceItem
import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments
import app.sdk.ScopeProvider
import app.definitions.DefinitionRepository
import app.bluetooth.ContextHolder
import app.ui4.KoinHelper
import encoding.encode
import engagement.DeviceAuthType
import engagement.security.PublicCoseKey
import errors.SdkException
import gatt.ServiceDefinition
import app.applock.AppLockKeyStore
import org.koin.core.Koin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.CardLogger
import mdoc.response.DeviceResponse
import mdoc.response.DeviceResponseStatus
import minerix.JwtToken
import app.cards2.CardRepository
import org.koin.core.scope.Scope
import app.settings.SettingsService
import app.settings.SettingsServiceDefaults
import util.logTag
import java.util.UUID

/** Coordinates BLE device engagement and mdoc request handling. */
class BleEngagementManager : ScopeProvider {
    /**
     * Set only by createDeviceEngagement. While it is null, sendDataInChunks logs an error and
     * drops outgoing data.
     */
    var bleConnection: BleAdvertiser? = null
    /**
     * Cached token; createDeviceEngagement rebuilds the BLE stack whenever either this or
     * bleConnection is missing.
     */
    var engagementToken: String? = null
    val environment: SettingsService = SettingsServiceDefaults.INSTANCE
    private val keyStoreManager: Lazy<AppLockKeyStore> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<AppLockKeyStore>() }
    /**
     * This and gattServerFactory resolve the same ContextHolder type from the same scope; only its
     * context is read.
     */
    private val serverFactory: Lazy<ContextHolder> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<ContextHolder>() }
    private val gattServerFactory: Lazy<ContextHolder> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<ContextHolder>() }
    private val nameResolver: Lazy<DefinitionRepository> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<DefinitionRepository>() }
    private val cardRepository: Lazy<CardRepository> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<CardRepository>() }
    /**
     * Reset to NO_DEVICE_FOUND on every rebuild; the advertiser's status callback posts each later
     * state here.
     */
    val deviceStatus = MutableLiveData(ConnectionState.NO_DEVICE_FOUND)
    /**
     * processRequest posts ReaderAuthError here and sendResponse posts Reset or HseError; it
     * starts as IdleState.
     */
    val engagementState = MutableLiveData<ReaderAuthResult>(IdleState)

    /** Mediator combining the engagement state and the connection status. */
    val stateMediator = MediatorLiveData<Any?>()
    /**
     * Filled by processRequest once every requested document has passed the reader-authentication
     * check.
     */
    val documentRequests = MutableLiveData<RequestedDocuments>()
    val documentRequestsOutput: LiveData<RequestedDocuments> = documentRequests

    init {
        // The engagement state is passed on as it is; the BLE status becomes presentation states
        // (ReaderCallbackHandler), so the mediator carries ReaderAuthResult values only.
        stateMediator.addSource(engagementState, ObserverAdapter(ReaderCallbackHandler(this, 0)))
        stateMediator.addSource(deviceStatus, ObserverAdapter(ReaderCallbackHandler(this, 1)))
    }

    /**
     * The scope is looked up again on each access, while the lazy fields above resolve their
     * dependency once, on first use.
     */
    override fun getKoin(): Koin {
        return KoinHelper.defaultKoin()
    }

    override val scope: Scope
        get() = KoinHelper.getOrCreateScope(this, "SDK_KOIN_SCOPE")

    /** Creates the BLE engagement token and advertising stack, unless both already exist. */
    suspend fun createDeviceEngagement(): JwtToken {
        // When both values already exist, the stored connection is kept and the cached token is
        // returned unchanged.
        if (engagementToken == null || bleConnection == null) {
            // An earlier connection is torn down before a new one is built, so only one advertiser
            // and GATT server stay active.
            val previousConnection = bleConnection
            if (previousConnection != null) {
                val previousContext = previousConnection.context
                try {
                    try {
                        // Advertising is stopped with the same callback object that started it,
                        // and the GATT server is closed and detached.
                        previousConnection.advertiser?.stopAdvertising(previousConnection.advertiseCallback)
                        previousConnection.gattServer?.let { server ->
                            server.close()
                            previousConnection.gattServer = null
                        }
                        // Reports GATT_SHUTDOWN through the old connection's own event sink before
                        // it is replaced.
                        previousConnection.eventSink(
                            previousConnection,
                            "Stopped BLE Gatt Server",
                            ConnectionState.GATT_SHUTDOWN,
                        )
                        Log.d(previousConnection.logTag, "Stopped Gatt Server")
                    } catch (e: Exception) {
                        Log.e(previousConnection.logTag, "Error stopping GattServer", e)
                    }
                } finally {
                    // Runs even if stopping failed. Android throws IllegalArgumentException when
                    // the receiver was never registered, and that case is only logged.
                    try {
                        previousContext.unregisterReceiver(previousConnection.stateReceiver)
                    } catch (e: IllegalArgumentException) {
                        Log.d(previousConnection.logTag, "Unable to unregister receiver as it is not registered yet.")
                    }
                }
            } else {
                // Reached on the first call, when there is nothing to close yet.
                CardLogger.error("Error closing BleConnection, no connection found.")
            }
            // Cleared before the rebuild, so if role selection throws below, the token stays null
            // and the next call tries again.
            engagementToken = null
            deviceStatus.postValue(ConnectionState.NO_DEVICE_FOUND)
            val bluetoothProfile = serverFactory.value
            // Every engagement gets a fresh UUID, so a reader must use the one carried in the new
            // token.
            val serviceUuid = UUID.randomUUID()
            val advertisingSupported =
                (bluetoothProfile.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
                    .adapter.bluetoothLeAdvertiser != null
            val scanningSupported =
                (bluetoothProfile.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
                    .adapter.bluetoothLeScanner != null
            // Role choice: advertiser and scanner present gives PERIPHERAL_SERVER, scanner only
            // gives CENTRAL_CLIENT, and neither gives PERIPHERAL_SERVER. Only CENTRAL_CLIENT
            // reaches the throw below.
            val role =
                if (advertisingSupported && scanningSupported) {
                    BleRole.PERIPHERAL_SERVER
                } else if (scanningSupported) {
                    BleRole.CENTRAL_CLIENT
                } else {
                    BleRole.PERIPHERAL_SERVER
                }
            if (role != BleRole.PERIPHERAL_SERVER) {
                throw NotImplementedError("$role is not supported yet")
            }
            // Carries the new service UUID and is the only option encoded into the token at the
            // end of this block.
            val options = ReaderIntentOption(true, false, serviceUuid, null, null)
            CardLogger.debug("ServiceUUID to search for: $serviceUuid")
            val connectionFactory = gattServerFactory.value
            if (serviceUuid == null) {
                throw IllegalArgumentException("Missing ServiceUUID")
            }
            val dataHandler = ReaderCallbackHandler(this, 2)
            // Incoming GATT data is passed unchanged to the handler built with index 2.
            val onDataReceived: (ByteArray) -> Unit = { data ->
                dataHandler.invoke(data)
            }
            // Drops the message text and keeps only the state; postValue allows calls from
            // non-main threads.
            val onStatusChanged: (String, ConnectionState) -> Unit = { _, status -> deviceStatus.postValue(status) }
            val serviceDefinition = ServiceDefinition()
            serviceDefinition.serviceUUID = serviceUuid
            Log.d(serviceDefinition.logTag, "ServiceUUID set to ${serviceDefinition.serviceUUID}")
            val characteristics = serviceDefinition.characteristics
            val context = connectionFactory.context
            // The advertiser and the GATT server share the characteristics list from one
            // ServiceDefinition.
            val connection =
                BleAdvertiser(
                    context,
                    characteristics,
                    { _, message, status -> onStatusChanged(message, status) },
                    onDataReceived,
                )
            try {
                // GATT server events are sent into the advertiser's eventSink, so both components
                // report through the same path.
                connection.gattServer =
                    GattServer(
                        context,
                        characteristics,
                        { message, status -> connection.eventSink(connection, message, status) },
                        onDataReceived,
                    )
                connection.startAdvertising()
            } catch (e: Exception) {
                Log.e(connection.logTag, "Error starting GattServer", e)
                connection.eventSink(connection, "Error starting GattServer", ConnectionState.ERROR)
            }
            bleConnection = connection
            engagementToken = MdocSession.encodeDeviceEngagement(listOf(options))
        }
        // Guards the nullable field after the block; error code 5 is raised when no token is
        // present.
        val token = engagementToken ?: throw SdkException("Error creating DeviceEngagement token.", 5, false)
        return JwtToken(token)
    }

    /** Sends an error response to the connected reader. */
    suspend fun sendErrorResponse(message: String) {
        // Builds a GENERAL_ERROR response whose only entry is the message. Unlike sendResponse, it
        // leaves engagementState unchanged.
        val response =
            MdocResponseHandler.buildRequest(
                listOf(message),
                DeviceResponseStatus.GENERAL_ERROR,
            )
        // The response is MAC-encoded and passed with a null result argument before it is chunked
        // out.
        sendDataInChunks(
            MdocSession.buildResultData(DeviceRole.MDOC, DeviceResponse.DESCRIPTOR.encodeMac(response), null),
        )
    }

    /**
     * Handles raw mdoc request data received over BLE, verifies reader
     * authentication and publishes the requested documents.
     */
    suspend fun processRequest(
        data: ByteArray,
    ) {
        // Posted straight to the mediator, so Connected replaces its value without passing through
        // either source.
        stateMediator.postValue(Connected)
        CardLogger.debug("Received Data: " + data.encode())
        // Decryption relies on the session state MdocSession holds from the engagement.
        val requestData = MdocSession.decryptAndParse(DeviceRole.MDOC, data)

        when (requestData) {
            is Success -> {
                val parsedRequest = requestData.request
                when (parsedRequest) {
                    is DeviceRequest -> {
                        val docRequests = parsedRequest.docRequests as List<ItemsRequestModel>
                        // Per request: no requestInfo, or intentToReuse false or null, passes.
                        // With intentToReuse true, deviceKey, deviceKeyAuthentication and an
                        // active sessionEncryption must all be present, or the request fails. Then
                        // the signature is verified over the session transcript with empty bytes.
                        // Example: intentToReuse true with no deviceKey gives false.
                        val authResults =
                            docRequests.associateWith { docReq ->
                                docReq.request.requestInfo?.let { reqInfo ->
                                    if (reqInfo.intentToReuse != true) {
                                        true
                                    } else {
                                        reqInfo.deviceKey?.let { deviceKey ->
                                            reqInfo.deviceKeyAuthentication?.let { auth ->
                                                val publicKey = deviceKey.publicKey.value as java.security.PublicKey
                                                MdocSession.state.sessionEncryption?.let {
                                                    auth.verify(
                                                        publicKey,
                                                        ReaderAuthenticationEncoded.serializer.codec.encode(
                                                            ReaderAuthenticationEncoded(
                                                                ProtectionModel(
                                                                    it.createSessionTranscript(),
                                                                    ByteArray(0),
                                                                ),
                                                            ),
                                                        ),
                                                    )
                                                } ?: false
                                            }
                                        } ?: false
                                    }
                                } ?: true
                            }
                        // Collects the docType of every request that failed; a docType requested
                        // twice can appear twice.
                        val failedDocs =
                            authResults
                                .filter { (_, authResult) -> !authResult }
                                .map { (docRequest, _) -> docRequest.request.docType }
                        // All or nothing: a single failed request means nothing is published and
                        // only ReaderAuthError is posted.
                        if (failedDocs.isEmpty()) {
                            // Each request becomes one Documents entry, with the docType,
                            // namespaces and element identifiers translated for display.
                            docRequests
                                .map { docReq ->
                                    Documents(
                                        /* name = */ nameResolver.value.translate(docReq.request.docType),
                                        /* docType = */ docReq.request.docType,
                                        /* documentNamespace = */
                                            (docReq.request.namespaces.namespaces as Map<String, Namespace>).mapValues { (namespace, elements) ->
                                                DocumentNamespace(
                                                    /* name = */ nameResolver.value.translate(namespace),
                                                    /* namespace = */ namespace,
                                                    /* namespaceItems = */
                                                        (elements.fields as Map<String, Boolean>).map { (key, value) ->
                                                            // The SDK item's third field is the reader's intent to retain
                                                            // (isRequired here), the fourth whether the element is shared
                                                            // (isToBeRetained here; the selective-disclosure switch sets it).
                                                            NameSpaceItem(
                                                                /* name = */ key,
                                                                /* displayName = */ nameResolver.value.translate(key),
                                                                /* isRequired = */ value,
                                                                /* isToBeRetained = */ true,
                                                            )
                                                        },
                                                )
                                            },
                                        /* documentSharingInfo = */
                                            docReq.request.requestInfo?.let {
                                                // A null intentToReuse becomes false, and the device
                                                // key, if any, is passed on as an EC public key.
                                                DocumentSharingInfo(
                                                    it.intentToReuse ?: false,
                                                    it.deviceKey?.publicKey?.value as ECPublicKey?,
                                                )
                                            },
                                        /* proximityState = */ null,
                                    )
                                }.also { docs ->
                                    documentRequests.postValue(
                                        RequestedDocuments(
                                            /* documents = */ docs,
                                        ),
                                    )
                                }
                        } else {
                            // Posts a fresh copy of the failed docType list.
                            engagementState.postValue(ReaderAuthError(ArrayList(failedDocs)))
                        }
                    }

                    else -> {
                        // A parsed request that is not a DeviceRequest ends the session, which
                        // sendResponse maps to Reset.
                        sendResponse(SessionTerminate())
                    }
                }
            }
            is CborDecodeError,
            is SessionTerminate,
            is EncryptionError,
            -> {
                // Decode, termination and encryption results are sent back as they are, and
                // sendResponse also maps them to engagement states.
                sendResponse(requestData)
            }
        }
    }

    /** Sends a session response to the connected reader and updates the engagement state. */
    suspend fun sendResponse(
        responseBase: ResponseBase,
    ) {
        // With a baseRequest, an empty response is encoded using the DeviceResponse's status, or
        // GENERAL_ERROR for any other message type. Without one, null is passed.
        val encodedResponse =
            MdocSession
                .buildResultData(
                    DeviceRole.MDOC,
                    responseBase.baseRequest?.let { message ->
                        val responseStatus =
                            (message as? DeviceResponse)?.status
                                ?: DeviceResponseStatus.GENERAL_ERROR
                        DeviceResponse.DESCRIPTOR.encodeMac(
                            MdocResponseHandler.buildRequest(
                                emptyList(),
                                responseStatus,
                            ),
                        )
                    },
                    responseBase,
                )
        // CborDecodeError and SessionTerminate both become Reset (the session is ended), and
        // EncryptionError becomes HseError. Any other result leaves the engagement state unchanged.
        val state: ReaderAuthResult? =
            when (responseBase) {
                is CborDecodeError,
                is SessionTerminate,
                -> Reset
                is EncryptionError -> HseError
                else -> null
            }
        if (state != null) {
            engagementState.postValue(state)
        }
        // The state is posted before the bytes are written, so observers see it even if no
        // connection is left to send on.
        sendDataInChunks(encodedResponse)
    }

    /** Builds and sends a device response for the approved documents to the reader. */
    suspend fun buildDeviceResponse(
        docType: String,
        documents: RequestedDocuments,
        operation: DeviceAuthMode,
    ) {
        // Loaded per docType before the card lookup, so it is loaded even when no card is found.
        val deviceKeyPair = keyStoreManager.value.loadKeyPair(docType)
        val nsAccess = mutableListOf<ItemsRequestModel>()
        val nsDenied = mutableListOf<ItemsRequestModel>()
        val presentedDocuments = mutableListOf<DocumentInfo>()
        // With no offline card, all three lists stay empty, yet handleRequest still runs and its
        // output is still sent.
        val card = cardRepository.value.getOfflineCard(docType)
        if (card != null) {
            (documents.documents as List<Documents>).forEach { document ->
                (document.documentItems as Map<String, DocumentNamespace>).entries.forEach { namespaces ->
                    val namespaceElements = LinkedHashMap<String, Boolean>()
                    val deniedNamespaceElements = LinkedHashMap<String, Boolean>()
                    (namespaces.value.dataItems as List<NameSpaceItem>).forEach { item ->
                        if (item.toBeReturned) {
                            // Only items marked to be returned enter the access map. Example:
                            // items a (returned) and b (not) give access {a} and full {a, b}.
                            namespaceElements[item.identifier] = item.toBeRetained
                        }
                        // Every item enters this map whatever its return flag, and each is mapped
                        // to its retain flag.
                        deniedNamespaceElements[item.identifier] = item.toBeRetained
                    }
                    val sharingInfo = document.sharingInfo
                    // The request info is rebuilt from the user-facing sharing info, with the
                    // receiver key converted to a COSE key.
                    val requestInfo =
                        if (sharingInfo == null) {
                            null
                        } else {
                            RequestInfo(
                                sharingInfo.intentToReuse,
                                sharingInfo.receiverPublicKey?.let { CoseConverter.fromPublicKey(it) },
                                null,
                            )
                        }
                    // One request per namespace, so a document with two namespaces adds two
                    // entries to each list and two DocumentInfo entries.
                    val accessRequest =
                        ItemsRequest(
                            document.documentNameTranslationKey,
                            Namespaces(mapOf(namespaces.key to Namespace(namespaceElements))),
                            requestInfo,
                        )
                    val fullRequest =
                        ItemsRequest(
                            document.documentNameTranslationKey,
                            Namespaces(mapOf(namespaces.key to Namespace(deniedNamespaceElements))),
                            requestInfo,
                        )
                    // Only the access model carries the document's shareUntil value.
                    nsAccess.add(
                        ItemsRequestModel(ItemsRequest.serializer.codec.encode(accessRequest), null, /* proximityState = */ document.shareUntil),
                    )
                    // The full request goes into the list that is passed to handleRequest before
                    // the access list.
                    nsDenied.add(ItemsRequestModel(ItemsRequest.serializer.codec.encode(fullRequest), null))
                    // Cards with a certificate chain are additionally signed with the main SDK key.
                    val signingCredentials =
                        card.deviceSigned?.let { certificateChain ->
                            val certificate = keyStoreManager.value.loadCertificate("MIA_MAIN_CERT")
                            val privateKey = keyStoreManager.value.getKeyPair().private
                            SharedDocumentInfo(certificateChain, certificate, privateKey)
                        }
                    // Every entry is built from the one offline card fetched for docType,
                    // whichever document or namespace is being processed.
                    presentedDocuments.add(
                        DocumentInfo(
                            card.isoDocType,
                            card.namespaces,
                            card.mso,
                            deviceKeyPair,
                            signingCredentials,
                        ),
                    )
                }
            }
        }
        // An exhaustive mapping: SIGNATURE gives a COSE_Sign1 device signature and MAC gives a
        // COSE_Mac0 device MAC.
        val authType =
            when (operation) {
                DeviceAuthMode.SIGNATURE -> DeviceAuthType.CoseSign1
                DeviceAuthMode.MAC -> DeviceAuthType.CoseMac0
            }
        // The argument order is presented documents, full requests, access requests, then the auth
        // type.
        val responseBytes =
            MdocSession.handleRequest(
                DeviceRole.MDOC,
                presentedDocuments,
                nsDenied,
                nsAccess,
                authType,
            )
        // The response goes out on the same characteristic path used for session and error
        // responses.
        sendDataInChunks(responseBytes)
    }

    /** Writes the encoded data to the active BLE session in MTU sized chunks. */
    private fun sendDataInChunks(encodedResult: ByteArray) {
        val connection = bleConnection
        if (connection != null) {
            // With a connection but no GATT server, nothing is sent and nothing is logged.
            val server = connection.gattServer
            if (server != null) {
                val serverCharacteristic =
                    server.serviceCharacteristics.server2ClientCharacteristic
                // 23 bytes are assumed when no MTU was negotiated with the device.
                val negotiatedMtu =
                    server.mtuMap[server.device?.address]
                        ?: 23
                // Six bytes of the MTU are reserved. With the default MTU of 23 a chunk holds 17
                // bytes, and with a negotiated MTU of 185 it holds 179.
                val maxChunkSize =
                    negotiatedMtu - 6
                val writer =
                    ChunkWriter(
                        encodedResult,
                        maxChunkSize,
                        server.bleGattServer,
                        serverCharacteristic,
                        server.device,
                        server.eventSink,
                    )
                // The writer is registered as the server's pending transfer before the first part
                // is written.
                server.pending = writer
                // Example: a 40-byte payload at MTU 23 exceeds 17, so 17 bytes go out now with the
                // header, as an 18-byte write. The other 23 bytes stay in the buffer.
                if (writer.buffer.remaining() > maxChunkSize) {
                    // Large payloads need to be chunked for transmission.
                    Log.i(
                        writer.logTag,
                        "Writing first part of data: # of bytes left is " +
                            writer.buffer.remaining(),
                    )
                    val firstChunk = ByteArray(maxChunkSize)
                    // ByteBuffer.get(dst, offset, length) moves the buffer position forward by
                    // maxChunkSize, so the first part is not sent again later.
                    writer.buffer[firstChunk, 0, maxChunkSize]
                    // The first part is prefixed with a header byte of 1.
                    val dataToSend =
                        byteArrayOf(
                            1,
                        ) + firstChunk
                    writer.send(dataToSend)
                    Log.i(writer.logTag, "New dataPart: " + dataToSend.encode())
                    // Notify the event sink
                    server.eventSink(
                        "First dataPart written",
                        ConnectionState.TRANSFER_IN_PROGRESS,
                    )
                } else {
                    // A payload no longer than one chunk is handed to the writer in a single step,
                    // without the first-part header.
                    writer.finish()
                }
            }
        } else {
            // Connection was already closed
            CardLogger.error("Error sending data, BLE Connection already closed.")
        }
    }
}
