package mdoc

import app.mdoc.DeviceRole
import app.mdoc.session.SessionEncryption
import engagement.DocumentRequest
import engagement.security.PublicCoseKey
import org.bouncycastle.crypto.AsymmetricCipherKeyPair

/**
 * The state of the one ISO 18013-5 session of the process: the role this device plays, its
 * ephemeral key pair, the device engagement it showed, the reader's ephemeral key once the session
 * establishment arrived, and the session encryption made from them.
 */
class AuthenticatorInfo2(
    val role: DeviceRole,
    var keyPair: AsymmetricCipherKeyPair?,
    var engagement: DocumentRequest?,
    var readerKey: PublicCoseKey?,
    var sessionEncryption: SessionEncryption?,
)
