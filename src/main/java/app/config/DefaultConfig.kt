package app.config

/**
 * The SDK's default configuration, registered as a Koin single (StructureBuilders); no caller
 * reads a member of it.
 */
object DefaultConfig
