package app.cert

/**
 * The backend's certificate endpoints reached with the anonymous certificate (base app/api/v13/).
 * Built by app.sdk.ServiceDefinitions; no caller in the app uses an endpoint of it yet, so it
 * declares none.
 */
interface CertApi
