package app.api

/**
 * The Retrofit service that ModuleDefinitions 9 builds on NetworkClientFactory's client without a
 * base path. No caller in the app uses an endpoint of it, so it declares none.
 */
interface ApiService
