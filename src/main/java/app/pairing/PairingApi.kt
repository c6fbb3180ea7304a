package app.pairing

/**
 * The backend's pairing endpoints (base app/api/v13/). Built by app.sdk.ServiceDefinitions; no caller in
 * the app uses an endpoint of it yet, so it declares none.
 */
interface PairingApi
