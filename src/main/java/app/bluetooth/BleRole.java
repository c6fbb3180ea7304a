package app.bluetooth;

/**
 * The two BLE roles of ISO 18013-5 device retrieval: the mdoc as peripheral running the GATT
 * server, or the mdoc as central client of a reader's server.
 */
public enum BleRole {
    PERIPHERAL_SERVER,
    CENTRAL_CLIENT
}
