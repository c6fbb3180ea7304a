package app.applock

import java.security.KeyPair
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block SigningKeyManager.getPrivateKey runs blocking: the key pair held by the manager's key
 * storage (KeyFetchJob).
 */
class PrivateKeyPairLoader(private val manager: SigningKeyManager) : suspend (CoroutineScope) -> KeyPair {
    // Built like a coroutine block; the completion it is given is not kept.
    constructor(manager: SigningKeyManager, completion: Continuation<Any?>?) : this(manager)

    override suspend fun invoke(p1: CoroutineScope): KeyPair = KeyFetchJob(manager)()
}
