package app.bluetooth;

/**
 * Status of the BLE handout (advertiser and GATT server) as reported to the engagement manager's
 * status callback.
 */
public enum ConnectionState {
    NO_DEVICE_FOUND,
    GATT_SERVICE_STARTED,
    ERROR,
    CONNECTED,
    TRANSFER_IN_PROGRESS,
    TRANSFER_COMPLETE,
    DISCONNECTED,
    GATT_SHUTDOWN
}
