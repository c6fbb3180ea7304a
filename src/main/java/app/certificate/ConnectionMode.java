package app.certificate;

/**
 * Whether a device state was confirmed by the backend (ONLINE) or taken from local data (OFFLINE).
 */
public enum ConnectionMode {
    ONLINE,
    OFFLINE
}
