package app.sync

/**
 * A singleton of the SDK's Koin table (ModuleDefinitions 23). Nothing in the app reads a member of
 * it, so it declares none.
 */
class SyncService
