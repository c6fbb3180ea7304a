package app.info

/**
 * A singleton of the SDK's Koin table (ServiceDefinitions 3). Nothing in the app reads a member of
 * it, so it declares none.
 */
class InfoProvider
