package app.platform

/**
 * A singleton of the SDK's Koin table (ServiceDefinitions 1). Nothing in the app reads a member of
 * it, so it declares none.
 */
class PlatformInfo
