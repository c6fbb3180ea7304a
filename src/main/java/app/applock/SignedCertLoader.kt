package app.applock

import java.security.cert.Certificate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block SigningKeyManager.getCertificateChain runs blocking: reads the signed certificate of
 * the manager's alias from the key store (KeyRetrieveJob).
 */
class SignedCertLoader(private val manager: SigningKeyManager) : suspend (CoroutineScope) -> Certificate {
    // Built like a coroutine block; the completion it is given is not kept.
    constructor(manager: SigningKeyManager, completion: Continuation<Any?>?) : this(manager)

    override suspend fun invoke(p1: CoroutineScope): Certificate = KeyRetrieveJob(manager)()
}
