// Stand-in (stubs/, test side): the relying party's FIDO UAF server that the library's REST client (DefaultRestClient)
// talks to is not here, so this small HTTPS server on 127.0.0.1 plays it (the client takes the TLS server certificate
// as channel binding; while it runs, HTTPS connections trust its own CA too). It answers INIT_REG and INIT_AUTH with a
// UAF 1.0 request (a fresh challenge, a policy that accepts UAFV1TLV authenticators with fingerprint verification) and
// accepts FINISH_REG and FINISH_AUTH only when the response is well formed: its fcParams carry a challenge it issued,
// the assertion's FinalChallengeHash is SHA-256 of the fcParams, and the signature verifies (the registration's own
// public key for the surrogate attestation, the registered key of the KeyID for an authentication). It keeps the
// registrations it accepted: LIST_REG lists them under the registering device, UPDATE_REG renames one, and DELETE_REG
// removes one (or all) and answers with the UAF Dereg request for its key, which the client runs on the phone.
// It is also the adaptive server (see adaptive()): sign-in by one-time code (e-mail or SMS, the codes go to an outbox)
// or passkey; a finished sign-in answers with session data (the user and a session token), and a signed-in session
// can set up the methods it lacks (a code method by its own code, a passkey by the UAF registration).
// An INIT_AUTH with a transactionId asks to confirm that text (a real server looks the text up by the ID; here the ID
// is the text): the UAF request carries it, and FINISH_AUTH needs its SHA-256 in the signed data. LIST_OOB_AUTH lists
// the out-of-band sign-ins waiting (pendingAuths, filled by the test); finishing or cancelling one removes it.
package backend

import android.util.Base64
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

class UafServerStandIn(val username: String = "anna") : Dispatcher() {
    private val server = MockWebServer()
    private val challenges = HashSet<String>()
    /** Registered keys by base64url KeyID. */
    val keys = HashMap<String, PublicKey>()
    /** An accepted registration: its handle, name, device and KeyID. */
    class Registration(val handle: String, var name: String, val deviceId: String, val deviceInfo: String, val keyId: String)
    val registrations = ArrayList<Registration>()
    private var lastDevice = JsonObject()

    /** The operations received, in order. */
    val operations = ArrayList<String>()

    val url: String get() = server.url("/uaf").toString()

    private val trustProperties = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    private val previousTrust = trustProperties.map { System.getProperty(it) }

    /** Starts the server; until shutdown the trust store (javax.net.ssl.trustStore, read by okhttp's clients) also holds its CA. */
    fun start(): UafServerStandIn {
        val root = HeldCertificate.Builder().certificateAuthority(0).build()
        val leaf = HeldCertificate.Builder().addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").signedBy(root).build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(leaf).build().sslSocketFactory(), false)
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        if (previousTrust[0] != null) {
            val earlier = KeyStore.getInstance(previousTrust[2] ?: KeyStore.getDefaultType())
            File(previousTrust[0]!!).inputStream().use { earlier.load(it, previousTrust[1]?.toCharArray()) }
            earlier.aliases().toList().forEach { alias -> earlier.getCertificate(alias)?.let { store.setCertificateEntry(alias, it) } }
        }
        store.setCertificateEntry("uaf-server-ca", root.certificate)
        val file = File.createTempFile("uaf-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, "changeit".toCharArray()) }
        System.setProperty(trustProperties[0], file.path)
        System.setProperty(trustProperties[1], "changeit")
        System.setProperty(trustProperties[2], "PKCS12")
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    override fun shutdown() {
        trustProperties.zip(previousTrust).forEach { (name, value) -> if (value == null) System.clearProperty(name) else System.setProperty(name, value) }
        try {
            server.shutdown()
        } catch (e: java.io.IOException) {
            // a connection a client still holds ends with the test JVM
        }
    }

    override fun dispatch(request: RecordedRequest): MockResponse = handle(JsonParser.parseString(request.body.readUtf8()).asJsonObject)

    /** Answers one request body of the library's REST protocol; the backend stand-in hands its FIDO messages on here too. */
    fun handle(body: JsonObject): MockResponse {
        val op = body.get("operation").asString
        operations.add(op)
        return when (op) {
            "INIT_REG" -> {
                lastDevice = JsonParser.parseString(String(Base64.decode(body.get("message").asString, Base64.URL_SAFE))).asJsonObject.getAsJsonObject("device") ?: JsonObject()
                answer("4000", message("INIT_REG", uafRequest("Reg")))
            }
            "INIT_AUTH" -> answer("4000", message("INIT_AUTH", uafRequest("Auth", body.get("transactionId")?.asString)))
            // out of band (a scanned QR code or a link names the server and the session): the same UAF request, and the
            // finish answers with the session's user
            "INIT_OOB_AUTH" -> answer("4000", message("INIT_OOB_AUTH", uafRequest("Auth"), body.get("oobRefId")?.asString))
            "LIST_OOB_AUTH" -> answer("4000", null, pending = JsonArray().apply { pendingAuths.forEach { add(it) } })
            "CANCEL_OOB_AUTH" -> answer(if (pendingAuths.removeIf { it.get("rawData").asString.endsWith("|" + body.get("nnlData")?.asString) }) "4000" else "1400", null)
            "FINISH_OOB_AUTH" -> if (accepts(op, body.get("message").asString, null)) {
                pendingAuths.removeIf { it.get("rawData").asString.endsWith("|" + body.get("oobRefId")?.asString) }
                answer("4000", Base64.encodeToString(JsonObject().apply {
                    addProperty("version", "1.0"); addProperty("operation", "FINISH_OOB_AUTH"); addProperty("protocol", "uaf_1.0"); addProperty("userName", username)
                }.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP))
            } else answer("1400", null)
            "FINISH_REG", "FINISH_AUTH" -> if (trustedFacets?.contains(facetOf(body.get("message").asString)) == false) answer("4402", null)
                else answer(if (accepts(op, body.get("message").asString, body.get("authenticatorName")?.asString)) "4000" else "1400", null)
            "LIST_REG" -> answer("4000", null, if (body.get("protocolFamily")?.asString == "uaf") registrationList() else JsonArray())
            "UPDATE_REG" -> registrations.find { it.handle == body.get("handle")?.asString }?.let { reg ->
                body.getAsJsonArray("regData").map { it.asJsonObject }.filter { it.get("name").asString == "authenticatorName" }.forEach { reg.name = it.get("value").asString }
                answer("4000", null)
            } ?: answer("1400", null)
            "DELETE_REG" -> {
                val handle = body.get("handle")?.asString
                val gone = registrations.filter { handle == null || it.handle == handle }
                registrations.removeAll(gone)
                gone.forEach { keys.remove(it.keyId) }
                answer(if (gone.isEmpty()) "1400" else "4000", deregMessage(gone))
            }
            in ADAPTIVE_OPERATIONS -> adaptive(op, body)
            else -> answer("1400", null)
        }
    }

    // ---- adaptive server: the user's sign-in methods, one-time codes it sends and checks, passkeys by the UAF messages above

    /** A user's method: "Email OTP" or "SMS OTP" with the address or number it sends codes to. */
    class OtpMethod(val type: String, val identifier: String)
    /** Methods set up, by user name. */
    val methods = HashMap<String, MutableList<OtpMethod>>()
    /** Codes sent, in order: (e-mail address or phone number, code). */
    val outbox = java.util.concurrent.CopyOnWriteArrayList<Pair<String, String>>()
    /** One adaptive exchange: whose it is and whether it sets methods up. */
    private class Exchange(val id: String, val user: String, val setup: Boolean)
    /** A method the server waits on, by its status handle: the exchange, and for a code its number and target. */
    private class Pending(val exchange: Exchange, val type: String, val identifier: String?, val code: String?, val expires: Long, var tries: Int = 0)
    private val exchanges = HashMap<String, Exchange>()
    /** Signed-in sessions: token to user. */
    private val sessions = HashMap<String, String>()
    private val pending = HashMap<String, Pending>()

    /** Sets up a one-time-code method for a user (as an earlier registration would have). */
    fun addOtpMethod(user: String, type: String, identifier: String) {
        methods.getOrPut(user) { ArrayList() }.add(OtpMethod(type, identifier))
    }

    private fun adaptive(op: String, body: JsonObject): MockResponse {
        val method = body.getAsJsonObject("method")
        val handle = method?.get("statusHandle")?.takeIf { it.isJsonPrimitive }?.asString
        val exchange = body.get("id")?.takeIf { it.isJsonPrimitive }?.asString?.let { exchanges[it] } ?: handle?.let { pending[it]?.exchange }
        return when (op) {
            "INIT_ADAPTIVE", "INIT_ADAPTIVE_REG" -> {
                val setup = op == "INIT_ADAPTIVE_REG"
                val sessionData = body.getAsJsonObject("sessionData")
                // setting methods up needs a signed-in session
                val user = (if (setup) sessionData?.get("session")?.asString?.let { sessions[it] } else sessionData?.get("userName")?.asString)
                    ?: return adaptiveAnswer(if (setup) 4401 else 4400, body.get("id")?.asString)
                if (!setup && !methods.containsKey(user) && !(user == username && keys.isNotEmpty())) return adaptiveAnswer(4430, body.get("id")?.asString)
                val started = Exchange(body.get("id")?.asString ?: newHandle(), user, setup)
                exchanges[started.id] = started
                val sequences = JsonObject()
                // sign-in: the user's methods; set-up: the methods the user lacks
                val own = methods[user].orEmpty().map { it.type }.distinct()
                val types = if (setup) listOf(OTP_EMAIL, OTP_SMS) - own.toSet() else own
                types.forEach { type -> sequences.add(type, sequence(JsonObject().apply { addProperty("type", type); addProperty("name", OTP_NAMES[type]) })) }
                if (user == username && !setup && keys.isNotEmpty()) {
                    // a passkey sign-in: the phone runs the UAF request in the method's data and sends its answer with VERIFY
                    val passkey = newHandle()
                    pending[passkey] = Pending(started, PASSKEY, null, null, Long.MAX_VALUE)
                    sequences.add(PASSKEY, sequence(JsonObject().apply {
                        addProperty("type", PASSKEY); addProperty("name", "Passkey"); addProperty("state", "PENDING"); addProperty("statusHandle", passkey)
                        add("data", JsonObject().apply { addProperty("message", message("INIT_AUTH", uafRequest("Auth"))) })
                    }))
                }
                // a passkey to set up is registered by the UAF messages (INIT_REG, FINISH_REG) under its name
                if (user == username && setup && keys.isEmpty()) sequences.add(PASSKEY, sequence(JsonObject().apply { addProperty("type", PASSKEY); addProperty("name", "Passkey") }))
                if (sequences.size() == 0) return adaptiveAnswer(if (setup) 4000 else 4404, started.id)
                adaptiveAnswer(4001, started.id) { add("authSequences", sequences) }
            }
            "LIST_METHODS" -> {
                val user = body.getAsJsonObject("sessionData")?.get("userName")?.asString
                adaptiveAnswer(4000, body.get("id")?.asString) {
                    add("methods", JsonArray().apply {
                        methods[user].orEmpty().forEach { m -> add(JsonObject().apply { addProperty("type", m.type); addProperty("name", OTP_NAMES[m.type]); add("data", JsonObject().apply { addProperty("identifier", m.identifier) }) }) }
                        if (user == username && keys.isNotEmpty()) add(JsonObject().apply { addProperty("type", PASSKEY); addProperty("name", "Passkey") })
                    })
                }
            }
            "DELETE_METHODS" -> {
                val user = body.getAsJsonObject("sessionData")?.get("session")?.asString?.let { sessions[it] }
                    ?: return adaptiveAnswer(4401, body.get("id")?.asString)
                val gone = body.getAsJsonArray("methods")?.map { it.asJsonObject.getAsJsonObject("data")?.get("identifier")?.asString }.orEmpty()
                val removed = methods[user]?.removeAll { it.identifier in gone } ?: false
                adaptiveAnswer(if (removed) 4000 else 4404, body.get("id")?.asString)
            }
            // a code is sent to the address or number given, when it is the user's (sign-in) or nobody's yet (set-up)
            "INIT_VERIFY", "INIT_SETUP" -> {
                if (exchange == null || method == null) return adaptiveAnswer(4408, null)
                val type = method.get("type").asString
                val identifier = method.getAsJsonObject("data")?.get("identifier")?.asString ?: ""
                val known = methods.values.flatten().filter { it.type == type && it.identifier.equals(identifier, ignoreCase = true) }
                val error = when {
                    type != OTP_EMAIL && type != OTP_SMS -> return adaptiveAnswer(4404, exchange.id)
                    op == "INIT_VERIFY" && methods[exchange.user].orEmpty().none { it.type == type && it.identifier.equals(identifier, ignoreCase = true) } -> "METHOD_NOT_REGISTERED"
                    op == "INIT_SETUP" && known.isNotEmpty() -> "METHOD_ALREADY_SETUP"
                    type == OTP_SMS && !identifier.matches(Regex("^\\+[0-9]{6,14}$")) -> "MOBILE_NUMBER_VALIDATION_ERROR"
                    else -> null
                }
                if (error != null) return adaptiveAnswer(4001, exchange.id) { add("method", methodState(method, "FAILED", null, error)) }
                val code = String.format("%06d", SecureRandom().nextInt(1_000_000))
                val statusHandle = newHandle()
                pending[statusHandle] = Pending(exchange, type, identifier, code, System.currentTimeMillis() + OTP_LIFETIME)
                outbox.add(identifier to code)
                adaptiveAnswer(4001, exchange.id) { add("method", methodState(method, "AWAITING_USER_ACTION", statusHandle, null).apply { addProperty("lifetimeMillis", OTP_LIFETIME) }) }
            }
            "VERIFY", "SETUP" -> {
                val waiting = handle?.let { pending[it] }
                if (method == null || waiting == null || waiting.exchange.setup != (op == "SETUP")) return adaptiveAnswer(4408, null)
                val data = method.getAsJsonObject("data")
                val passed: Boolean = if (waiting.type == PASSKEY) {
                    op == "VERIFY" && accepts("FINISH_AUTH", data?.get("message")?.asString, null)
                } else {
                    if (System.currentTimeMillis() > waiting.expires) {
                        pending.remove(handle)
                        return adaptiveAnswer(4001, waiting.exchange.id) { add("method", methodState(method, "FAILED", handle, "OTP_EXPIRATION_ERROR")) }
                    }
                    val otp = data?.get("otp")?.asString
                        ?: return adaptiveAnswer(4001, waiting.exchange.id) { add("method", methodState(method, "FAILED", handle, "OTP_MISSING_ERROR")) }
                    if (otp != waiting.code) {
                        // three wrong codes lock the method
                        if (++waiting.tries >= 3) {
                            pending.remove(handle)
                            return adaptiveAnswer(4001, waiting.exchange.id) { add("method", methodState(method, "LOCKED", handle, null)) }
                        }
                        return adaptiveAnswer(4001, waiting.exchange.id) { add("method", methodState(method, "FAILED", handle, "OTP_INVALID_ERROR")) }
                    }
                    true
                }
                if (!passed) return adaptiveAnswer(4450, waiting.exchange.id) { add("method", methodState(method, "FAILED", handle, null)) }
                pending.remove(handle)
                if (op == "SETUP" && waiting.type != PASSKEY) addOtpMethod(waiting.exchange.user, waiting.type, waiting.identifier!!)
                exchanges.remove(waiting.exchange.id)
                val token = if (op == "VERIFY") newHandle().also { sessions[it] = waiting.exchange.user } else null
                adaptiveAnswer(4000, waiting.exchange.id) {
                    add("method", methodState(method, "SUCCEEDED", handle, null).apply { remove("data") })
                    add("userNames", JsonArray().apply { add(waiting.exchange.user) })
                    if (token != null) add("sessionData", JsonObject().apply { addProperty("userName", waiting.exchange.user); addProperty("session", token) })
                }
            }
            "CANCEL_VERIFY", "CANCEL_SETUP" -> {
                handle?.let { pending.remove(it) }
                adaptiveAnswer(4000, exchange?.id) { method?.let { add("method", methodState(it, "CANCELLED", handle, null)) } }
            }
            else -> adaptiveAnswer(4400, null)
        }
    }

    private fun sequence(vararg method: JsonObject) = JsonObject().apply { add("methods", JsonArray().apply { method.forEach { add(it) } }) }

    /** The method as sent, in a new state; a code stays out of the answer. */
    private fun methodState(method: JsonObject, state: String, statusHandle: String?, errorCode: String?): JsonObject {
        val copy = method.deepCopy()
        copy.getAsJsonObject("data")?.remove("otp")
        copy.addProperty("state", state)
        if (statusHandle != null) copy.addProperty("statusHandle", statusHandle) else copy.remove("statusHandle")
        if (errorCode != null) copy.addProperty("errorCode", errorCode) else copy.remove("errorCode")
        return copy
    }

    private fun newHandle(): String = Base64.encodeToString(ByteArray(16).also { SecureRandom().nextBytes(it) }, B64)

    private fun adaptiveAnswer(status: Int, id: String?, fill: JsonObject.() -> Unit = {}): MockResponse {
        val json = JsonObject()
        if (id != null) json.addProperty("id", id)
        json.addProperty("statusCode", status)
        json.fill()
        return MockResponse().setHeader("Content-Type", "application/json").setHeader("Connection", "close").setBody(json.toString())
    }

    /** Out-of-band sign-ins waiting for approval, as LIST_OOB_AUTH lists them (rawData ends with "|" and the reference). */
    val pendingAuths = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    /** Transaction texts whose confirmation (signed hash) the server accepted. */
    val confirmedTransactions = ArrayList<String>()
    private val transactionTexts = HashMap<String, String>()

    private fun answer(status: String, message: String?, registrations: JsonArray? = null, pending: JsonArray? = null): MockResponse {
        val json = JsonObject()
        json.addProperty("statusCode", status)
        if (message != null) json.addProperty("message", message)
        if (registrations != null) json.add("registrations", registrations)
        if (pending != null) json.add("pendingAuths", pending)
        // each answer closes its connection, so no client keeps one open past the test
        return MockResponse().setHeader("Content-Type", "application/json").setHeader("Connection", "close").setBody(json.toString())
    }

    private fun message(operation: String, uafRequest: String, oobRef: String? = null): String {
        val json = JsonObject()
        // an out-of-band request names itself (nnlData), so the phone can cancel it
        if (oobRef != null) json.add("server", JsonObject().apply { addProperty("nnlData", oobRef) })
        json.addProperty("version", "1.0")
        json.addProperty("operation", operation)
        json.addProperty("protocol", "uaf_1.0")
        json.addProperty("protocolMessage", uafRequest)
        return Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    private fun registrationList(): JsonArray {
        val list = JsonArray()
        for ((device, regs) in registrations.groupBy { it.deviceId to it.deviceInfo }) {
            val authenticators = JsonArray()
            regs.forEach { reg -> authenticators.add(JsonObject().apply { addProperty("handle", reg.handle); addProperty("authenticatorName", reg.name); addProperty("keyID", reg.keyId) }) }
            list.add(JsonObject().apply {
                add("device", JsonObject().apply { addProperty("id", device.first); addProperty("info", device.second) })
                add("authenticators", authenticators)
            })
        }
        return list
    }

    private fun deregMessage(gone: List<Registration>): String {
        val authenticators = JsonArray()
        gone.forEach { reg -> authenticators.add(JsonObject().apply { addProperty("aaid", ""); addProperty("keyID", reg.keyId) }) }
        val dereg = JsonObject()
        dereg.add("header", JsonObject().apply { add("upv", JsonObject().apply { addProperty("major", 1); addProperty("minor", 0) }); addProperty("op", "Dereg"); addProperty("appID", APP_ID) })
        dereg.add("authenticators", authenticators)
        val json = JsonObject()
        json.addProperty("version", "1.0")
        json.addProperty("operation", "DELETE_REG")
        json.addProperty("protocol", "uaf_1.0")
        json.add("protocolMessages", JsonArray().apply { add(JsonObject().apply { addProperty("protocol", "uaf_1.0"); addProperty("protocolMessage", JsonArray().apply { add(dereg) }.toString()) }) })
        return Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    private fun uafRequest(op: String, transaction: String? = null): String {
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val challenge = Base64.encodeToString(bytes, B64)
        synchronized(challenges) { challenges.add(challenge); if (transaction != null) transactionTexts[challenge] = transaction }
        val criteria = JsonObject()
        criteria.addProperty("userVerification", 2)
        criteria.add("assertionSchemes", JsonArray().apply { add("UAFV1TLV") })
        if (op == "Auth") criteria.add("keyIDs", JsonArray().apply { keys.keys.forEach { add(it) } })
        val policy = JsonObject()
        policy.add("accepted", JsonArray().apply { add(JsonArray().apply { add(criteria) }) })
        val header = JsonObject()
        header.add("upv", JsonObject().apply { addProperty("major", 1); addProperty("minor", 0) })
        header.addProperty("op", op)
        header.addProperty("appID", APP_ID)
        header.addProperty("serverData", challenge.take(8))
        val entry = JsonObject()
        entry.add("header", header)
        entry.addProperty("challenge", challenge)
        if (op == "Reg") entry.addProperty("username", username)
        entry.add("policy", policy)
        if (transaction != null) entry.add("transaction", JsonArray().apply {
            add(JsonObject().apply { addProperty("contentType", "text/plain"); addProperty("content", Base64.encodeToString(transaction.toByteArray(), B64)) })
        })
        return JsonArray().apply { add(entry) }.toString()
    }

    /** The facets the app ID trusts (a real server reads its trusted facet list); null trusts every facet. A response from another facet is refused with 4402. */
    var trustedFacets: Set<String>? = null

    /** The facet ID the client put in the final challenge parameters of its response. */
    fun facetOf(message: String?): String? = runCatching {
        val reply = JsonParser.parseString(String(Base64.decode(message, Base64.URL_SAFE))).asJsonObject
        val response = JsonParser.parseString(reply.get("protocolMessage").asString).asJsonArray[0].asJsonObject
        JsonParser.parseString(String(Base64.decode(response.get("fcParams").asString, Base64.URL_SAFE))).asJsonObject.get("facetID").asString
    }.getOrNull()

    private fun accepts(op: String, message: String?, name: String?): Boolean = try {
        val reply = JsonParser.parseString(String(Base64.decode(message, Base64.URL_SAFE))).asJsonObject
        val response = JsonParser.parseString(reply.get("protocolMessage").asString).asJsonArray[0].asJsonObject
        val fcParams = response.get("fcParams").asString
        val challenge = JsonParser.parseString(String(Base64.decode(fcParams, Base64.URL_SAFE))).asJsonObject.get("challenge").asString
        val issued = synchronized(challenges) { challenges.remove(challenge) }
        val transaction = synchronized(challenges) { transactionTexts.remove(challenge) }
        val whole = HashMap<Int, ByteArray>()
        val tlv = tlv(Base64.decode(response.getAsJsonArray("assertions")[0].asJsonObject.get("assertion").asString, Base64.URL_SAFE), whole = whole)
        val hashOk = MessageDigest.getInstance("SHA-256").digest(fcParams.toByteArray()).contentEquals(tlv[TAG_FINAL_CHALLENGE_HASH])
        val keyId = Base64.encodeToString(tlv[TAG_KEYID], B64)
        if (op == "FINISH_REG") {
            val key = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(tlv[TAG_PUB_KEY]))
            val ok = issued && hashOk && verify(key, whole[TAG_KRD]!!, tlv[TAG_SIGNATURE]!!)
            if (ok) {
                keys[keyId] = key
                // a registration's handle is base64url of a JSON array whose third element is the KeyID
                val handle = Base64.encodeToString(JsonArray().apply { add("uaf"); add(username); add(keyId) }.toString().toByteArray(), B64)
                registrations.add(Registration(handle, name ?: "", lastDevice.get("id")?.asString ?: "", lastDevice.get("info")?.asString ?: "", keyId))
            }
            ok
        } else {
            val key = keys[keyId]
            // a transaction is confirmed by the hash of its text in the signed data
            val textOk = transaction == null || MessageDigest.getInstance("SHA-256").digest(transaction.toByteArray()).contentEquals(tlv[TAG_TRANSACTION_CONTENT_HASH])
            (issued && hashOk && textOk && key != null && verify(key, whole[TAG_SIGNED_DATA]!!, tlv[TAG_SIGNATURE]!!)).also { if (it && transaction != null) confirmedTransactions.add(transaction) }
        }
    } catch (e: RuntimeException) {
        false
    }

    private fun verify(key: PublicKey, data: ByteArray, signature: ByteArray): Boolean {
        val verifier = Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(key)
        verifier.update(data)
        return verifier.verify(signature)
    }

    companion object {
        /** The relying party's app ID, named in each UAF request: the phone keeps its keys under it, so a Dereg of it
         * removes those keys only (without one the client takes its own facet ID, which clears every registration). */
        const val APP_ID = "https://uaf.example/trustedfacets"
        val ADAPTIVE_OPERATIONS = setOf("INIT_ADAPTIVE", "INIT_VERIFY", "VERIFY", "CANCEL_VERIFY", "INIT_ADAPTIVE_REG", "INIT_SETUP", "SETUP", "CANCEL_SETUP", "LIST_METHODS", "DELETE_METHODS")
        const val OTP_EMAIL = "Email OTP"
        const val OTP_SMS = "SMS OTP"
        const val PASSKEY = "FIDO Auth"
        val OTP_NAMES = mapOf(OTP_EMAIL to "OTP Using Email", OTP_SMS to "OTP Using SMS")
        const val OTP_LIFETIME = 300_000L
        const val B64 = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        const val TAG_KRD = 0x3E03
        const val TAG_SIGNED_DATA = 0x3E04
        const val TAG_SIGNATURE = 0x2E06
        const val TAG_KEYID = 0x2E09
        const val TAG_FINAL_CHALLENGE_HASH = 0x2E0A
        const val TAG_PUB_KEY = 0x2E0C
        const val TAG_TRANSACTION_CONTENT_HASH = 0x2E10

        /** UAFV1TLV (tag and length little endian): values by tag, nested ones too; whole gets each tag's full TLV. */
        fun tlv(bytes: ByteArray, values: MutableMap<Int, ByteArray> = HashMap(), whole: MutableMap<Int, ByteArray> = HashMap()): MutableMap<Int, ByteArray> {
            var i = 0
            while (i + 4 <= bytes.size) {
                val tag = (bytes[i].toInt() and 0xff) or ((bytes[i + 1].toInt() and 0xff) shl 8)
                val len = (bytes[i + 2].toInt() and 0xff) or ((bytes[i + 3].toInt() and 0xff) shl 8)
                values[tag] = bytes.copyOfRange(i + 4, i + 4 + len)
                whole[tag] = bytes.copyOfRange(i, i + 4 + len)
                // composite tags (0x1000 set) hold more TLVs
                if (tag and 0x1000 != 0) tlv(values[tag]!!, values, whole)
                i += 4 + len
            }
            return values
        }
    }
}
