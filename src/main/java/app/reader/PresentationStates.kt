package app.reader

// The presentation states published through BleEngagementManager.stateMediator and handled by
// the handout screen. Each is a single instance, so states compare by identity.

/** No presentation is running; the state after a disconnect and before a new engagement. */
object IdleState : ReaderAuthResult() {
    override fun toString(): String = "IdleState"
}

/** A reader is opening the BLE connection. */
object Connecting : ReaderAuthResult() {
    override fun toString(): String = "Connecting"
}

/** A reader is connected to the GATT server. */
object Connected : ReaderAuthResult() {
    override fun toString(): String = "Connected"
}

/** The reader closed the connection. */
object Disconnected : ReaderAuthResult() {
    override fun toString(): String = "Disconnected"
}

/** No answer came from the reader in time. */
object Timeout : ReaderAuthResult() {
    override fun toString(): String = "Timeout"
}

/** The reader ended the session and asked to start over. */
object Reset : ReaderAuthResult() {
    override fun toString(): String = "Reset"
}

/** A message from the reader arrived and is being processed. */
object DataReceived : ReaderAuthResult() {
    override fun toString(): String = "DataReceived"
}

/** The reader's message could not be decoded or asked to terminate, so it was rejected. */
object RequestRejected : ReaderAuthResult() {
    override fun toString(): String = "RequestRejected"
}

/** The session keys or encryption failed. */
object SessionError : ReaderAuthResult() {
    override fun toString(): String = "SessionError"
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
