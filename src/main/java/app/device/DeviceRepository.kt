package app.device

/**
 * A singleton of the SDK's Koin table (ModuleDefinitions 17). Nothing in the app reads a member of
 * it, so it declares none.
 */
class DeviceRepository
