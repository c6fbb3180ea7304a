// Backend stand-in (stubs/, see README): the app's HTTPS backend is not here, so this small server takes its place on
// 127.0.0.1 for the tests and the start. It keeps real state (devices known by the client certificates it signed from
// their CSRs, users with status, setup steps and password, certificate renewal and revocation, registration codes,
// push tokens, cards and profiles) and answers the paths under app/api/v13/ that the app's API interfaces name.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.boolean
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map as CborMap
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okhttp3.tls.certificatePem
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.X509v3CertificateBuilder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.openssl.PEMParser
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.pkcs.PKCS10CertificationRequest
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.StringReader
import java.math.BigInteger
import java.net.InetAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class Backend : Dispatcher() {

    class User(val id: String, var status: String = "linked", var password: String? = null) {
        val setupSteps = linkedSetOf("PASSWORD", "FIDO")
        val profile = mutableMapOf<String, String>()
        val cards = mutableListOf<JsonObject>()
        val cardValues = mutableMapOf<String, JsonObject>()
        /** The relying party's FIDO UAF server for this person: the backend hands the app's FIDO messages on to it. */
        val uaf by lazy { UafServerStandIn(id) }
        /** The FIDO session keys handed out by POST fido/login. */
        val fidoSessionKeys = mutableSetOf<String>()
        /** The approval requests this person approved with FIDO (POST requests/{id}/fido), by id. */
        val fidoApprovals = mutableListOf<String>()
        /** A status the next FIDO approval of this person (POST requests/{id}/fido) is answered with instead (403 refused, 408 expired, 409 conflict); used once. */
        var fidoApprovalStatus: Int? = null
    }

    class Device(val id: String, val name: String, val manufacturer: String) {
        var user: User? = null
        var pushToken: String? = null
        var pushType: String? = null
        val updateSteps = mutableListOf<String>()
    }

    /** The issuer of the device certificates (and of the server certificate): the fixed one the app's asset names. */
    private val ca = HeldCertificate.decode(IssuerCa.PEM)
    private val serverCertificate = HeldCertificate.Builder().signedBy(ca).commonName("127.0.0.1")
        .addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build()
    private val server = MockWebServer()
    private val json = Json { ignoreUnknownKeys = true }
    private var nextSerial = BigInteger.valueOf(1000)

    /** Devices by the serial of each client certificate that is still valid for them. */
    val devicesBySerial = mutableMapOf<BigInteger, Device>()
    val devices = mutableListOf<Device>()
    val users = mutableListOf<User>()
    /** A code handed out by GET registrations/tokens: the device that asked, and until when it may be used. */
    class Code(val device: Device, var expiresAt: Long)

    /** Registration and device-switch codes handed out by GET registrations/tokens. */
    val codes = mutableMapOf<String, Code>()
    /** Revocation tokens handed out on acknowledge, with the certificate serial they revoke. */
    val revocationTokens = mutableMapOf<String, BigInteger>()

    /** Starts on 127.0.0.1 and returns the base URL the app is pointed at (its `app/api/v13/` paths lie below). */
    fun start(): String {
        val handshake = HandshakeCertificates.Builder().heldCertificate(serverCertificate, ca.certificate).build()
        val context = SSLContext.getInstance("TLS")
        context.init(arrayOf(handshake.keyManager), arrayOf(acceptAnyClient), null)
        server.useHttps(context.socketFactory, false)
        server.requestClientAuth()
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString().trimEnd('/')
    }

    override fun shutdown() = server.shutdown()

    /**
     * Starts this stand-in and points the app at it: the settings that app.cert.LanguageSettings reads (the backend URL
     * and the password of the asset anonymous.p12), a trust store with this stand-in's CA and the https proxy at [webHosts].
     */
    fun pointAppHere(): Backend {
        System.setProperty("li.llv.eidli.backendUrl", start())
        System.setProperty("li.llv.eidli.anonymousCertificatePassword", "anonymous-device")
        val store = writeTrustStore(File.createTempFile("backend-ca", ".p12").apply { deleteOnExit() }, "changeit")
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        startWebHosts()
        return this
    }

    /** A trust store holding this stand-in's CA, for `javax.net.ssl.trustStore`: the app trusts the platform's store. */
    fun writeTrustStore(file: File, password: String): File {
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        store.setCertificateEntry("backend-stand-in", ca.certificate)
        file.outputStream().use { store.store(it, password.toCharArray()) }
        return file
    }

    // The web hosts: the product's web pages stand on `.example` hosts (the app's string settings_tos_url names the terms').

    /** The pages of the `.example` hosts by path: the terms of use that settings_tos shows. */
    val webPages = mutableMapOf("/terms-of-use" to "<h1>Terms of use</h1><p>These terms govern the use of the app.</p>")

    /**
     * The `.example` hosts on this machine: an HTTPS tunnel proxy on 127.0.0.1 that pointAppHere makes the JVM's proxy for
     * https (the backend's own 127.0.0.1 stays direct, by http.nonProxyHosts' default). It answers the CONNECT to a host,
     * then speaks TLS with a certificate of this stand-in's CA for `*.example` and serves [webPages].
     */
    val webHosts = MockWebServer()

    private fun startWebHosts() {
        val certificate = HeldCertificate.Builder().signedBy(ca).addSubjectAlternativeName("*.example").build()
        webHosts.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate, ca.certificate).build().sslSocketFactory(), true)
        webHosts.dispatcher = object : Dispatcher() {
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            override fun dispatch(request: RecordedRequest) = when {
                request.method == "CONNECT" -> MockResponse()
                else -> webPages[request.path]?.let { MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(it) }
                    ?: MockResponse().setResponseCode(404)
            }
        }
        webHosts.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", webHosts.port.toString())
    }

    /** One-time tokens handed out by GET tokens, newest last. */
    val oneTimeTokens = mutableListOf<String>()
    /** Approval requests waiting for each user (by user id); GET requests hands out the first and drops it. */
    val pendingRequests = mutableMapOf<String, MutableList<JsonObject>>()
    /** The timeout query of each GET requests, in the order they came. */
    val requestPolls = mutableListOf<Long>()

    /** An approval request from a relying party [clientName] for [user], as GET requests hands it out. */
    @Synchronized
    fun addRequest(user: User, id: Long, clientName: String, type: String = "login") {
        requestOwners[id] = user.id
        requestClients[id] = clientName
        pendingRequests.getOrPut(user.id) { mutableListOf() } += buildJsonObject {
            put("id", id.toString()); put("clientName", clientName); put("timeout", 300)
            put("authenticationType", type); put("claims", buildJsonArray { }); put("consumes", false)
            put("consentDisplayType", "GENERIC")
        }
    }

    /** The person each approval request was made for (addRequest), by request id. */
    val requestOwners = mutableMapOf<Long, String>()
    /** The relying party each approval request came from (addRequest), by request id. */
    val requestClients = mutableMapOf<Long, String>()
    /** Each relying party's logo as PNG file bytes, by client name; a client without one gets a square in a colour of its own. */
    val clientImages = mutableMapOf<String, ByteArray>()

    /** GET requests/{id}/client/image: the logo of the client that made the request, for the person it was made for. */
    private fun clientImage(user: User, id: Long?): MockResponse {
        if (requestOwners[id] != user.id) return status(404)
        val png = clientImages.getOrPut(requestClients.getValue(id!!)) { squarePng(requestClients.getValue(id).hashCode()) }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(png))
    }

    private fun squarePng(rgb: Int): ByteArray {
        val image = java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 16) for (y in 0 until 16) image.setRGB(x, y, rgb and 0xFFFFFF)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** The answers the app sent to approval requests (POST requests/{id}), by request id: consent and password as sent. */
    val requestAnswers = mutableMapOf<Long, JsonObject>()

    private fun answerRequest(user: User, id: Long?, body: JsonObject): MockResponse {
        val asked = requestOwners[id] ?: return status(404)
        if (asked != user.id || id in requestAnswers) return status(404)
        val consent = body["consent"]!!.jsonPrimitive.boolean
        val password = body["password"]?.jsonPrimitive?.contentOrNull
        // a password confirmation must carry the user's password; 409 = does not match, as for users/passwords
        if (consent && password != null && password != user.password) return status(409)
        requestAnswers[id!!] = body
        return status(204)
    }

    /** An OIDC login started from a deep link's query: the one-time token the app registered for it, and its status polls. */
    class OidcSession(val query: String) {
        var token: String? = null
        /** How many status polls are answered 202 (still pending) before the redirect address. */
        var pendingPolls = 2
        var polls = 0
        val redirectUri = "https://relying-party.example/callback?code=" + UUID.randomUUID()
    }

    val oidcSessions = mutableMapOf<String, OidcSession>()
    /** How many status polls of each new OIDC session stay pending (202) before the redirect address. */
    var oidcPendingPolls = 2

    /** What an office clerk does with the code the app shows: links the asking device to a new user. */
    @Synchronized
    fun linkCode(code: String): User? {
        val device = codes.remove(code)?.takeIf { it.expiresAt > System.currentTimeMillis() }?.device ?: return null
        return User(UUID.randomUUID().toString()).also { users += it; device.user = it }
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath?.removePrefix("/app/api/v13/") ?: return status(404)
        val device = request.handshake?.peerCertificates?.firstOrNull()?.let { devicesBySerial[(it as X509Certificate).serialNumber] }
        val body = request.body.readUtf8().takeIf { it.isNotEmpty() }?.let { json.parseToJsonElement(it).jsonObject }
        if (path.startsWith("definitions/")) return definition(request.method ?: "", path.removePrefix("definitions/"))
        return when (request.method + " " + path) {
            "POST registrations" -> register(body!!)
            "GET registrations/tokens" -> device?.let { issueCode(it) } ?: status(403)
            "POST devices" -> device?.let { switchDevice(it, body!!) } ?: status(403)
            "GET users/status" -> device?.let { d ->
                ok(buildJsonObject { put("status", d.user?.status ?: "inactive") })
            } ?: status(403)
            "GET devices/status" -> device?.let { d ->
                ok(buildJsonObject {
                    put("steps", buildJsonArray { d.updateSteps.forEach { add(buildJsonObject { put("name", it); put("required", true) }) } })
                })
            } ?: status(403)
            "PUT devices/certificates" -> device?.let { d ->
                val cert = sign(body!!.string("csr"), d.id)
                devicesBySerial[cert.serialNumber] = d
                d.updateSteps.remove("certificateNeedsRenewal"); d.updateSteps.remove("certificateNeedsExtension")
                ok(buildJsonObject { put("cert", cert.certificatePem()); put("detail", cert.serialNumber.toString()) })
            } ?: status(403)
            "PUT devices/certificates/acknowledge" -> device?.let { d ->
                val old = PEMParser(StringReader(body!!.string("revocableCertificate"))).readObject()
                    .let { JcaX509CertificateConverter().getCertificate(it as org.bouncycastle.cert.X509CertificateHolder) }
                if (devicesBySerial[old.serialNumber] != d) return status(400)
                val token = UUID.randomUUID().toString()
                revocationTokens[token] = old.serialNumber
                ok(buildJsonObject { put("revocationToken", token) })
            } ?: status(403)
            else -> userRequest(request, path, device, body)
        }
    }

    private fun userRequest(request: RecordedRequest, path: String, device: Device?, body: JsonObject?): MockResponse {
        if (request.method == "DELETE" && path.startsWith("devices/certificates/")) {
            val serial = revocationTokens.remove(path.substringAfterLast('/')) ?: return status(404)
            devicesBySerial.remove(serial)
            return status(200)
        }
        val user = device?.user ?: return status(403)
        if (path.startsWith("oidc/sessions")) return oidc(request, path, body)
        if (request.method == "POST" && (path.startsWith("fido/uaf/") || path.startsWith("requests/") && path.endsWith("/fido"))) {
            return fido(user, path, body!!)
        }
        if (request.method == "GET" && path.startsWith("requests/") && path.endsWith("/client/image")) {
            return clientImage(user, path.removePrefix("requests/").substringBefore('/').toLongOrNull())
        }
        if (request.method == "POST" && path.startsWith("cards/") && path.endsWith("/offlinedata")) return offlineData(user, path.removeSuffix("/offlinedata"), body!!)
        if (request.method == "POST" && path.startsWith("requests/")) return answerRequest(user, path.removePrefix("requests/").toLongOrNull(), body!!)
        return when (request.method + " " + path) {
            "GET setup" -> ok(buildJsonObject {
                // FIDO is offered in the setup but not required: the app finishes the password step alone (SetupRepository.updateSteps)
                put("steps", buildJsonArray { user.setupSteps.forEach { add(buildJsonObject { put("step", it); put("required", it != "FIDO") }) } })
            })
            "POST setup/passwords" -> if (!meetsPolicy(body!!.string("password"))) status(406) else {
                user.password = body.string("password")
                user.setupSteps.remove("PASSWORD")
                // the setup ends once no required step is left
                if (user.setupSteps.all { it == "FIDO" }) user.status = "active"
                status(204)
            }
            // The app reads 409 as "the password does not match" and takes only 204 as a done change or setup.
            "POST users/passwords" -> status(if (user.password == body!!.string("password")) 200 else 409)
            "PUT users/passwords" -> if (user.password != body!!.string("oldPassword")) status(403)
                else if (!meetsPolicy(body.string("newPassword"))) status(406)
                else { user.password = body.string("newPassword"); status(204) }
            "POST notifications/setup" -> {
                device.pushToken = body!!.string("pushMessageToken"); device.pushType = body["pushMessageType"]?.jsonPrimitive?.contentOrNull
                status(200)
            }
            "GET tokens" -> {
                val token = UUID.randomUUID().toString().replace("-", "").take(12).uppercase()
                oneTimeTokens += token
                ok(buildJsonObject { put("value", token); put("requestId", oneTimeTokens.size.toLong()); put("validFor", 120); put("displayFor", 60) })
            }
            "GET requests" -> {
                requestPolls += request.requestUrl?.queryParameter("timeout")?.toLongOrNull() ?: -1L
                pendingRequests[user.id]?.removeFirstOrNull()?.let { ok(it) } ?: status(204)
            }
            "POST fido/login" -> ok(buildJsonObject { put("sessionKey", UUID.randomUUID().toString().also { user.fidoSessionKeys += it }) })
            "GET profiles" -> ok(buildJsonObject { user.profile.forEach { (k, v) -> put(k, v) } })
            "GET cards" -> ok(buildJsonArray { user.cards.forEach { add(it) } })
            "GET timeline" -> TimelineStandIn.page(user.id, request)
            else -> user.cardValues[path]?.takeIf { request.method == "GET" }?.let { ok(it) } ?: status(404)
        }
    }

    /**
     * POST fido/uaf/reg, fido/uaf/auth and requests/{id}/fido: the app's FIDO client messages ({message, operation,
     * sessionData}) under a session key from fido/login, handed on to the person's UAF server; its answer goes back as
     * {statusCode, message, operation, sessionData}. A finish the server takes without a message is answered with a
     * bare message of the operation. An accepted registration completes the FIDO setup step, an accepted finish under
     * requests/{id} approves that request.
     */
    private fun fido(user: User, path: String, body: JsonObject): MockResponse {
        val session = body["sessionData"]?.jsonObject
        val sessionKey = session?.get("sessionKey")?.jsonPrimitive?.contentOrNull
        if (sessionKey == null || sessionKey !in user.fidoSessionKeys) return status(401)
        val operation = body.string("operation")
        val requestId = path.removePrefix("requests/").removeSuffix("/fido").takeIf { path.startsWith("requests/") }
        if (requestId != null && (operation != "FINISH_AUTH" || session["requestId"]?.jsonPrimitive?.contentOrNull != requestId)) return status(400)
        // only a request made for this person and not answered yet can be approved
        if (requestId != null && (requestOwners[requestId.toLongOrNull()] != user.id || requestId in user.fidoApprovals)) return status(404)
        if (requestId != null) user.fidoApprovalStatus?.let { user.fidoApprovalStatus = null; return status(it) }
        val forwarded = com.google.gson.JsonObject().apply {
            addProperty("operation", operation)
            addProperty("message", body.string("message"))
        }
        val answer = json.parseToJsonElement(user.uaf.handle(forwarded).getBody()!!.readUtf8()).jsonObject
        val statusCode = answer.string("statusCode").toInt()
        if (statusCode == 4000 && operation == "FINISH_REG") {
            user.setupSteps.remove("FIDO")
            if (user.setupSteps.isEmpty()) user.status = "active"
        }
        if (statusCode == 4000 && requestId != null) user.fidoApprovals += requestId
        val message = answer["message"]?.jsonPrimitive?.contentOrNull ?: java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(
            buildJsonObject { put("version", "1.0"); put("operation", operation); put("protocol", "uaf_1.0") }.toString().toByteArray())
        return ok(buildJsonObject {
            put("statusCode", statusCode); put("message", message); put("operation", operation)
            put("sessionData", session)
        })
    }

    /** POST oidc/sessions, POST oidc/sessions/{sid}/authentication?token=&clientId=, GET oidc/sessions/{sid}/status. */
    private fun oidc(request: RecordedRequest, path: String, body: JsonObject?): MockResponse {
        if (request.method == "POST" && path == "oidc/sessions") {
            val sid = UUID.randomUUID().toString()
            oidcSessions[sid] = OidcSession(body!!.string("query")).also { it.pendingPolls = oidcPendingPolls }
            return ok(buildJsonObject { put("sid", sid); put("externalClientId", "relying-party"); put("errorFlagged", false) })
        }
        val session = oidcSessions[path.removePrefix("oidc/sessions/").substringBefore('/')] ?: return status(404)
        return when (request.method + " " + path.substringAfterLast('/')) {
            "POST authentication" -> {
                val token = request.requestUrl?.queryParameter("token")
                if (token == null || token != oneTimeTokens.lastOrNull()) return status(403)
                session.token = token
                status(200)
            }
            "GET status" -> {
                session.polls++
                if (session.token == null) status(404)
                // still pending: the app's JSON converter reads the body of every status but 204, so 202 carries one too
                else if (session.polls <= session.pendingPolls) ok(buildJsonObject { put("redirectUri", "") }).setResponseCode(202)
                else ok(buildJsonObject { put("redirectUri", session.redirectUri) })
            }
            else -> status(404)
        }
    }

    /** POST registrations, with the anonymous certificate: signs the CSR and records a new device without a user yet. */
    private fun register(body: JsonObject): MockResponse {
        val info = body["device"]?.jsonObject
        val device = Device(UUID.randomUUID().toString(), info?.string("name") ?: "", info?.string("manufacturer") ?: "")
        val cert = sign(body.string("csr"), device.id)
        devices += device
        devicesBySerial[cert.serialNumber] = device
        device.pushToken = info?.get("pushMessageToken")?.jsonPrimitive?.contentOrNull
        return ok(buildJsonObject { put("cert", cert.certificatePem()); put("detail", device.id) })
    }

    /** The definitions served to every device under definitions/{type} (profiledefinitions, translations, ...). */
    val definitions = mutableMapOf<String, JsonElement>()
    /** Changes whenever the tests change a definition: the app refetches a type when its timestamp differs. */
    var definitionsTimestamp = "1"

    /**
     * GET definitions/{type}: the set of that type; HEAD answers only the timestamp header, which the app
     * reads to decide whether to fetch again. Types without definitions are an empty set.
     */
    private fun definition(method: String, type: String): MockResponse = when (method) {
        "GET" -> if (type.startsWith("assets/")) asset(type.removePrefix("assets/"))
            else ok(definitions[type] ?: buildJsonArray { }).setHeader("x-definitions-timestamp", definitionsTimestamp)
        "HEAD" -> status(200).setHeader("x-definitions-timestamp", definitionsTimestamp)
        else -> status(405)
    }

    /** The images served under definitions/assets/{key} (card and bank icons), as image file bytes. */
    val assets = mutableMapOf<String, ByteArray>()

    /** GET definitions/assets/{key}: the image as base64 under its key; an unknown key is 404. */
    private fun asset(key: String): MockResponse = assets[key]?.let { bytes ->
        ok(buildJsonObject { put("key", key); put("value", java.util.Base64.getEncoder().encodeToString(bytes)) })
            .setHeader("x-definitions-timestamp", definitionsTimestamp)
    } ?: status(404)

    /** When set, POST cards/{type}/{id}/offlinedata flips a payload byte of the mobile security object after signing. */
    var tamperOfflineData = false
    /** How many times POST cards/{type}/{id}/offlinedata was asked. */
    var offlineDataRequests = 0

    /**
     * POST cards/{type}/{id}/offlinedata: the card's values as issuer-signed items under the namespace of the asked docType
     * (its ".mDL" dropped), and their mobile security object (digests, the asked device key, a year's validity) as a
     * COSE_Sign1 [protected {1: -7}, unprotected {33: issuer certificate}, payload tag 24, ES256 signature] signed with
     * the issuer key. Unknown cards are 404.
     */
    private fun offlineData(user: User, cardPath: String, body: JsonObject): MockResponse {
        offlineDataRequests++
        val values = user.cardValues[cardPath] ?: return status(404)
        val docType = body.string("docType")
        val namespace = docType.removeSuffix(".mDL")
        fun cbor(item: DataItem) = ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()
        fun tagged(bytes: ByteArray) = ByteString(bytes).apply { setTag(24) }
        val items = values.entries.mapIndexed { i, (key, value) ->
            key to cbor(CborMap().put(UnicodeString("digestID"), UnsignedInteger(i.toLong())).put(UnicodeString("random"), ByteString(ByteArray(16) { i.toByte() }))
                .put(UnicodeString("elementIdentifier"), UnicodeString(key)).put(UnicodeString("elementValue"), UnicodeString(value.jsonPrimitive.content)))
        }
        val digests = CborMap().also { m -> items.forEachIndexed { i, (_, b) -> m.put(UnsignedInteger(i.toLong()), ByteString(MessageDigest.getInstance("SHA-256").digest(cbor(tagged(b))))) } }
        val deviceKey = CborDecoder.decode(java.util.Base64.getDecoder().decode(body.string("deviceKey"))).single()
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val validity = CborMap().put(UnicodeString("signed"), UnicodeString(now.toString())).put(UnicodeString("validFrom"), UnicodeString(now.toString()))
            .put(UnicodeString("validUntil"), UnicodeString(now.plus(365, ChronoUnit.DAYS).toString())).put(UnicodeString("expectedUpdate"), SimpleValue.NULL)
        val mso = CborMap().put(UnicodeString("version"), UnicodeString("1.0")).put(UnicodeString("digestAlgorithm"), UnicodeString("SHA-256"))
            .put(UnicodeString("valueDigests"), CborMap().put(UnicodeString(namespace), digests))
            .put(UnicodeString("deviceKeyInfo"), CborMap().put(UnicodeString("deviceKey"), deviceKey).put(UnicodeString("keyInfo"), SimpleValue.NULL))
            .put(UnicodeString("docType"), UnicodeString(docType)).put(UnicodeString("validityInfo"), validity)
        val payload = cbor(tagged(cbor(mso)))
        val protected = cbor(CborMap().put(UnsignedInteger(1), NegativeInteger(-7)))
        val der = java.security.Signature.getInstance("SHA256withECDSA").run {
            initSign(ca.keyPair.private)
            update(cbor(CborArray().add(UnicodeString("Signature1")).add(ByteString(protected)).add(ByteString(ByteArray(0))).add(ByteString(payload))))
            sign()
        }
        // COSE carries r and s as two 32-byte halves (the app turns them back into DER to check them)
        val signature = DERSequence.getInstance(der).let { seq -> (0..1).map { (seq.getObjectAt(it) as ASN1Integer).value } }
            .flatMap { it.toByteArray().takeLast(32).let { b -> List(32 - b.size) { 0.toByte() } + b } }.toByteArray()
        if (tamperOfflineData) payload[payload.size - 1] = (payload[payload.size - 1].toInt() xor 1).toByte()
        val sign1 = cbor(CborArray().add(ByteString(protected)).add(CborMap().put(UnsignedInteger(33), ByteString(ca.certificate.encoded)))
            .add(ByteString(payload)).add(ByteString(signature)))
        return ok(buildJsonObject {
            put("document", buildJsonObject {
                put("mobileSecurityObject", java.util.Base64.getEncoder().encodeToString(sign1))
                put("nameSpaces", buildJsonObject {
                    put(namespace, buildJsonObject { items.forEach { (k, b) -> put(k, java.util.Base64.getEncoder().encodeToString(cbor(tagged(b)))) } })
                })
            })
        })
    }

    /** Lets the time of a code run out, as if its ten minutes had passed. */
    @Synchronized
    fun expireCode(code: String) {
        codes[code]?.expiresAt = 0
    }

    /** GET registrations/tokens: a short code, valid for 10 minutes, that links this device or lets an old device move its user here. */
    private fun issueCode(device: Device): MockResponse {
        val code = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
        codes[code] = Code(device, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(600))
        return ok(buildJsonObject { put("token", code); put("displayFor", 600) })
    }

    /**
     * POST devices: the asking (old) device moves its user to the new device that showed the code (registered without a
     * user yet), if the password fits; the answer names the new device.
     */
    private fun switchDevice(device: Device, body: JsonObject): MockResponse {
        val token = body.string("token")
        val code = codes[token] ?: return status(404)
        if (code.expiresAt <= System.currentTimeMillis()) return status(410)
        val new = code.device
        val user = device.user ?: return status(403)
        if (user.password != body["password"]?.jsonPrimitive?.contentOrNull) return status(403)
        // a device that already holds an eID cannot take another one
        if (new.user != null) return status(409)
        codes.remove(token)
        device.user = null
        new.user = user
        return ok(buildJsonObject { put("deviceName", new.name) })
    }

    private fun sign(csrPem: String, deviceId: String): X509Certificate {
        val csr = JcaPKCS10CertificationRequest(PEMParser(StringReader(csrPem)).readObject() as PKCS10CertificationRequest)
        val now = System.currentTimeMillis()
        nextSerial = nextSerial.add(BigInteger.ONE)
        val builder = X509v3CertificateBuilder(
            X500Name.getInstance(ca.certificate.subjectX500Principal.encoded), nextSerial,
            Date(now - 60_000), Date(now + TimeUnit.DAYS.toMillis(365)), X500Name("CN=$deviceId"), csr.subjectPublicKeyInfo
        )
        val signer = JcaContentSignerBuilder("SHA256withECDSA").build(ca.keyPair.private)
        return JcaX509CertificateConverter().getCertificate(builder.build(signer))
    }

    /** The stand-in's password policy (406 otherwise): at least 8 characters with a lower and an upper case letter and a digit. */
    private fun meetsPolicy(password: String) =
        password.length >= 8 && password.any { it.isLowerCase() } && password.any { it.isUpperCase() } && password.any { it.isDigit() }

    private fun JsonObject.string(name: String): String = getValue(name).jsonPrimitive.content

    private fun ok(body: JsonElement) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun status(code: Int) = MockResponse().setResponseCode(code)

    companion object {
        /** One stand-in for the whole test run, already pointed at (the settings are read once, when the app starts). */
        val shared: Backend by lazy { Backend().pointAppHere() }

        /** Accepts every client certificate: devices are told apart by the serial of the certificate this stand-in signed. */
        val acceptAnyClient: TrustManager = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }
    }
}
