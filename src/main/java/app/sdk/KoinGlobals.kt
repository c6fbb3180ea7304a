package app.sdk

import org.koin.core.KoinApplication

/**
 * Holds the SDK's own Koin application, which MiaSdk.initialize starts and stores here.
 */
object KoinGlobals {
    lateinit var koinApp: KoinApplication
}
