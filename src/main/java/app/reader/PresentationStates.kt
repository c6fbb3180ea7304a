package app.reader

// The presentation states published through BleEngagementManager.stateMediator and handled by
// the handout screen (IsoEventHandler). Each is a single instance, so states compare by identity.
// The engagement manager's Kotlin names the same states otherwise: a received message is Connected,
// a request the reader ended or that could not be decoded is Reset (the handout ended), and an
// encryption failure is HseError (ReaderCallbackHandler's status mapping and IsoEventHandler's
// handling are the first commit's).

/** No presentation is running; the state after a disconnect and before a new engagement. */
object IdleState : ReaderAuthResult() {
    override fun toString(): String = "IdleState"
}

/** A reader is opening the BLE connection. */
object Connecting : ReaderAuthResult() {
    override fun toString(): String = "Connecting"
}

/** A reader is connected to the GATT server, or one of its messages arrived. */
object Connected : ReaderAuthResult() {
    override fun toString(): String = "Connected"
}

/** The reader closed the connection before the session ended (a timeout for the handout). */
object Disconnected : ReaderAuthResult() {
    override fun toString(): String = "Disconnected"
}

/** No answer came from the reader in time. */
object Timeout : ReaderAuthResult() {
    override fun toString(): String = "Timeout"
}

/**
 * The reader ended the session: its End command on the state characteristic, or a session
 * termination (or an undecodable message) answered with a terminating response. The handout is
 * over (IsoEventHandler closes the connection and shows handout_mdl_success).
 */
object Reset : ReaderAuthResult() {
    override fun toString(): String = "Reset"
}

/** The session could not be established (handout session error). */
object HseError : ReaderAuthResult() {
    override fun toString(): String = "HseError"
}

/** The transfer to the reader failed with an error (handout transfer error). */
object HstError : ReaderAuthResult() {
    override fun toString(): String = "HstError"
}

/** The transfer to the reader did not complete (handout transfer failure). */
object HstFailure : ReaderAuthResult() {
    override fun toString(): String = "HstFailure"
}

/** How the device authenticates its response: a COSE_Sign1 signature or a COSE_Mac0 MAC. */
enum class DeviceAuthMode {
    SIGNATURE,
    MAC,
}
