package app.info

/**
 * A singleton of the SDK's Koin table (ServiceDefinitions 4). Nothing in the app reads a member of
 * it, so it declares none.
 */
class InfoCache
