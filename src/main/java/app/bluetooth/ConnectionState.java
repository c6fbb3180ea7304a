package app.bluetooth;

/**
 * Status of the BLE handout (advertiser and GATT server) as reported to the engagement manager's
 * status callback. ReaderCallbackHandler turns the statuses into the handout's presentation states:
 * ERROR into a transfer error, CONNECTED into Connected, DISCONNECTED (while a session runs) into
 * Disconnected and SESSION_ENDED into Reset (the handout ended).
 */
public enum ConnectionState {
    NO_DEVICE_FOUND,
    GATT_SERVICE_STARTED,
    ERROR,
    CONNECTED,
    TRANSFER_IN_PROGRESS,
    TRANSFER_COMPLETE,
    DISCONNECTED,
    GATT_SHUTDOWN,
    /** The reader wrote End (0x02) to the state characteristic (ISO 18013-5, 8.3.3.1.1.5). */
    SESSION_ENDED
}
