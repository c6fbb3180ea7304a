package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsExchange
import com.sun.net.httpserver.HttpsParameters
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.openssl.PEMParser
import org.bouncycastle.openssl.jcajce.JcaPEMWriter
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.pkcs.PKCS10CertificationRequest
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest
import java.io.File
import java.io.StringReader
import java.io.StringWriter
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * A small working stand-in for the app's HTTPS backend (base path app/api/v13/), run on 127.0.0.1
 * by the tests and the start command. It keeps real state: the user's status and password, the
 * required setup steps, the registered devices and device switch codes, the device certificates it
 * signed from the app's CSRs, pending certificate update steps, revocation tokens, the push
 * registration and the profile. It serves the registration, device and user endpoints of the SDK
 * (app.security.cert.RegistrationApi, app.registration.DeviceCodeApi, DeviceEnrollApi,
 * NotificationSetupApi, app.certificate.DeviceApi, SetupStepsApi, SetupPasswordApi,
 * UserPasswordApi, ProfileApi).
 *
 * TLS: the server certificate is issued by the stand-in's own root, which [start] adds to a trust
 * store that the JVM's default trust managers read (javax.net.ssl.trustStore), so the app's
 * NetworkClientFactory trusts it. Client certificates are asked for and recorded, not checked.
 */
class BackendStandIn {

    /** The root that signs the server certificate and every device certificate. */
    val root: HeldCertificate = HeldCertificate.Builder()
        .commonName("Backend stand-in root")
        .certificateAuthority(0)
        .ecdsa256()
        .build()

    private val serverCertificate: HeldCertificate = HeldCertificate.Builder()
        .commonName("localhost")
        .addSubjectAlternativeName("localhost")
        .addSubjectAlternativeName("127.0.0.1")
        .signedBy(root)
        .ecdsa256()
        .build()

    private val lock = Any()
    private val serials = AtomicLong(System.currentTimeMillis())

    /** The user's status as the backend reports it (UserStatus serial names). */
    var userStatus: String = "inactive"
        get() = synchronized(lock) { field }
        set(value) = synchronized(lock) { field = value }

    /** The password set during setup, or null before that. */
    var password: String? = null
        private set

    /** Device certificates signed from CSRs, by serial number (hex). */
    val issuedCertificates = LinkedHashMap<String, X509Certificate>()

    /** The serials of revoked certificates. */
    val revokedCertificates = LinkedHashSet<String>()

    /** Revocation tokens handed out on acknowledge, with the serial of the certificate each revokes. */
    private val revocationTokens = HashMap<String, String>()

    /** Certificate update steps the backend asks the device for (UpdateStep serial names). */
    private val updateSteps = ArrayList<String>()

    /** The devices registered with POST registrations, by name (the request's device object). */
    val devices = LinkedHashMap<String, JsonObject>()

    /** Device switch codes handed out by GET registrations/tokens that are still unused. */
    private val switchCodes = LinkedHashSet<String>()

    /** The push token and type the app registered with POST notifications/setup, or null. */
    var pushRegistration: JsonObject? = null
        private set

    /** The profile GET profiles answers (claim name to value), empty until a test fills it. */
    val profile = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()

    /** The serials of the client certificates seen on requests, in order. */
    val clientCertificateSerials = ArrayList<String>()

    private var server: HttpsServer? = null

    /** The base URL the app's LanguageSettings.buildFlavor must hold, once started. */
    var url: String? = null
        private set

    /**
     * Starts the server on 127.0.0.1 (a free port), makes the JVM's default trust managers trust
     * its root and points the app's backend setting at it. Returns the base URL (without
     * app/api/v13/).
     */
    fun start(): String {
        trustRootByDefault()
        val httpsServer = HttpsServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        val context = SSLContext.getInstance("TLS")
        val handshake = HandshakeCertificates.Builder().heldCertificate(serverCertificate).build()
        context.init(arrayOf(handshake.keyManager), arrayOf<TrustManager>(AcceptingClientTrustManager), null)
        httpsServer.httpsConfigurator = object : HttpsConfigurator(context) {
            override fun configure(params: HttpsParameters) {
                val engine = sslContext.createSSLEngine()
                params.setSSLParameters(sslContext.defaultSSLParameters.apply { wantClientAuth = true })
                params.cipherSuites = engine.enabledCipherSuites
                params.protocols = engine.enabledProtocols
            }
        }
        httpsServer.createContext("/app/api/v13/") { exchange -> handle(exchange) }
        httpsServer.executor = Executors.newCachedThreadPool()
        httpsServer.start()
        server = httpsServer
        val base = "https://127.0.0.1:${httpsServer.address.port}"
        url = base
        // The app's backend setting (app.cert.LanguageSettings reads the property once, when it
        // loads; an already loaded LanguageSettings is pointed here directly).
        System.setProperty("li.llv.eidli.backendUrl", base)
        app.cert.LanguageSettings.buildFlavor = base
        return base
    }

    /**
     * The anonymous certificate the app presents before registration (the asset anonymous.p12):
     * a key and a certificate from this stand-in's root in a PKCS12 store under [password] (the
     * app's li.llv.eidli.anonymousCertificatePassword).
     */
    fun anonymousCertificateP12(password: String): ByteArray {
        val anonymous = HeldCertificate.Builder()
            .commonName("anonymous")
            .signedBy(root)
            .ecdsa256()
            .build()
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        store.setKeyEntry("anonymous", anonymous.keyPair.private, password.toCharArray(), arrayOf(anonymous.certificate, root.certificate))
        return java.io.ByteArrayOutputStream().also { out -> store.store(out, password.toCharArray()) }.toByteArray()
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Asks the device to renew its certificate on its next device status request. */
    fun requireCertificateRenewal() = synchronized(lock) {
        updateSteps.add("certificateNeedsRenewal")
    }

    /** Whether setup still needs a password. */
    val passwordRequired: Boolean
        get() = synchronized(lock) { password == null }

    private fun handle(exchange: HttpExchange) {
        try {
            recordClientCertificate(exchange)
            val path = exchange.requestURI.path.removePrefix("/app/api/v13/").trimEnd('/')
            val body = exchange.requestBody.readBytes().decodeToString()
            val (status, answer) = synchronized(lock) { route(exchange.requestMethod, path, body) }
            respond(exchange, status, answer)
        } catch (e: Exception) {
            respond(exchange, 500, buildJsonObject { put("detail", e.toString()) })
        }
    }

    private fun route(method: String, path: String, body: String): Pair<Int, JsonObject?> = when {
        method == "GET" && path == "devices/status" -> 200 to buildJsonObject {
            put("steps", buildJsonArray {
                updateSteps.forEach { step -> add(buildJsonObject { put("name", step); put("required", true) }) }
            })
        }
        method == "GET" && path == "users/status" -> 200 to buildJsonObject { put("status", userStatus) }
        method == "GET" && path == "setup" -> 200 to buildJsonObject {
            put("steps", buildJsonArray {
                add(buildJsonObject { put("step", "PASSWORD"); put("required", password == null) })
            })
        }
        method == "POST" && path == "setup/passwords" -> {
            password = json(body)["password"]!!.jsonPrimitive.content
            if (userStatus == "setup" || userStatus == "inactive") userStatus = "active"
            200 to null
        }
        method == "POST" && path == "users/passwords" ->
            when {
                json(body)["password"]?.jsonPrimitive?.content.isNullOrEmpty() -> 400 to null
                json(body)["password"]!!.jsonPrimitive.content == password -> 200 to null
                else -> 409 to null
            }
        method == "PUT" && path == "users/passwords" -> {
            val request = json(body)
            val newPassword = request["newPassword"]?.jsonPrimitive?.content
            when {
                request["oldPassword"]?.jsonPrimitive?.content != password -> 403 to null
                newPassword == null || newPassword.length < 8 -> 406 to null
                else -> {
                    password = newPassword
                    204 to null
                }
            }
        }
        method == "POST" && path == "registrations" -> {
            // Registration: the device's first certificate, signed from its CSR; the user then has
            // to finish setup (a password).
            val request = json(body)
            val csr = request["csr"]?.jsonPrimitive?.content
            if (csr.isNullOrBlank()) {
                400 to buildJsonObject { put("detail", "csr missing") }
            } else {
                val certificate = sign(csr)
                val serial = certificate.serialNumber.toString(16)
                issuedCertificates[serial] = certificate
                val device = request["device"]?.jsonObject ?: JsonObject(emptyMap())
                devices[device["name"]?.jsonPrimitive?.content ?: "device-${devices.size + 1}"] = device
                userStatus = if (password == null) "setup" else "active"
                200 to buildJsonObject { put("cert", pem(certificate)); put("detail", serial) }
            }
        }
        method == "GET" && path == "registrations/tokens" -> {
            val code = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
            switchCodes.add(code)
            200 to buildJsonObject { put("token", code); put("displayFor", 300) }
        }
        method == "POST" && path == "devices" -> {
            // Device switch: a code from the old device and the user's password move the account.
            val request = json(body)
            val code = request["token"]?.jsonPrimitive?.content
            when {
                code == null || !switchCodes.contains(code) -> 404 to null
                request["password"]?.jsonPrimitive?.content != password -> 403 to null
                else -> {
                    switchCodes.remove(code)
                    200 to buildJsonObject { put("deviceName", devices.keys.lastOrNull() ?: "") }
                }
            }
        }
        method == "POST" && path == "notifications/setup" -> {
            pushRegistration = json(body)
            200 to null
        }
        method == "GET" && path == "profiles" -> 200 to JsonObject(LinkedHashMap(profile))
        method == "PUT" && path == "devices/certificates" -> {
            val csr = json(body)["csr"]?.jsonPrimitive?.content
            if (csr.isNullOrBlank()) {
                400 to buildJsonObject { put("detail", "csr missing") }
            } else {
                val certificate = sign(csr)
                val serial = certificate.serialNumber.toString(16)
                issuedCertificates[serial] = certificate
                updateSteps.remove("certificateNeedsRenewal")
                updateSteps.remove("certificateNeedsExtension")
                200 to buildJsonObject { put("cert", pem(certificate)); put("detail", serial) }
            }
        }
        method == "PUT" && path == "devices/certificates/acknowledge" -> {
            val revocable = json(body)["revocableCertificate"]?.jsonPrimitive?.content
            if (revocable.isNullOrBlank()) {
                400 to null
            } else {
                val old = PEMParser(StringReader(revocable)).readObject() as org.bouncycastle.cert.X509CertificateHolder
                val token = UUID.randomUUID().toString()
                revocationTokens[token] = old.serialNumber.toString(16)
                updateSteps.remove("certificateNeedsAcknowledge")
                200 to buildJsonObject { put("revocationToken", token) }
            }
        }
        method == "DELETE" && path.startsWith("devices/certificates/") -> {
            val token = path.removePrefix("devices/certificates/")
            val serial = revocationTokens.remove(token)
            when {
                token.isBlank() -> 400 to null
                serial == null -> 404 to null
                else -> {
                    revokedCertificates.add(serial)
                    200 to null
                }
            }
        }
        else -> 404 to buildJsonObject { put("detail", "$method $path is not served by the stand-in") }
    }

    /**
     * Signs the CSR with the root: one year, and the holder id extension that
     * app.security.cert.CertificateLoader2 checks (OID 1.2.40.0.10.2.6.1.1, a sequence whose second
     * element is the id as an implicitly tagged octet string).
     */
    private fun sign(csrPem: String): X509Certificate {
        val request = JcaPKCS10CertificationRequest(PEMParser(StringReader(csrPem)).readObject() as PKCS10CertificationRequest)
        val now = System.currentTimeMillis()
        val builder = JcaX509v3CertificateBuilder(
            X500Name.getInstance(root.certificate.subjectX500Principal.encoded),
            BigInteger.valueOf(serials.incrementAndGet()),
            Date(now - 60_000L),
            Date(now + 365L * 24 * 60 * 60 * 1000),
            request.subject,
            request.publicKey,
        )
        val holder = ASN1EncodableVector().apply {
            add(ASN1Integer(1))
            add(DERTaggedObject(false, 0, DEROctetString("Holder".toByteArray(Charsets.UTF_8))))
        }
        builder.addExtension(ASN1ObjectIdentifier("1.2.40.0.10.2.6.1.1"), false, DERSequence(holder))
        val signer = JcaContentSignerBuilder("SHA256withECDSA").build(root.keyPair.private)
        return JcaX509CertificateConverter().getCertificate(builder.build(signer))
    }

    private fun pem(certificate: X509Certificate): String {
        val writer = StringWriter()
        JcaPEMWriter(writer).use { it.writeObject(certificate) }
        return writer.toString()
    }

    private fun json(body: String): JsonObject = Json.parseToJsonElement(body.ifBlank { "{}" }).jsonObject

    private fun respond(exchange: HttpExchange, status: Int, answer: JsonObject?) {
        val bytes = answer?.toString()?.toByteArray(Charsets.UTF_8)
        if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes == null || status == 204) -1 else bytes.size.toLong())
        if (bytes != null && status != 204) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    private fun recordClientCertificate(exchange: HttpExchange) {
        val session = (exchange as? HttpsExchange)?.sslSession ?: return
        val peer = try {
            session.peerCertificates.firstOrNull() as? X509Certificate
        } catch (e: javax.net.ssl.SSLPeerUnverifiedException) {
            null
        } ?: return
        synchronized(lock) { clientCertificateSerials.add(peer.serialNumber.toString(16)) }
    }

    /**
     * Writes a trust store holding this stand-in's root and points
     * javax.net.ssl.trustStore at it, so TrustManagerFactory.init(null) trusts the server.
     */
    private fun trustRootByDefault() {
        val store = KeyStore.getInstance(KeyStore.getDefaultType())
        store.load(null, null)
        store.setCertificateEntry("backend-stand-in-root", root.certificate)
        val file = File.createTempFile("backend-stand-in", ".jks")
        file.deleteOnExit()
        val password = "stand-in"
        file.outputStream().use { store.store(it, password.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", password)
        System.setProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType())
    }

    /** Accepts every client certificate; the stand-in only records them. */
    private object AcceptingClientTrustManager : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) = Unit
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) = Unit
        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }
}
