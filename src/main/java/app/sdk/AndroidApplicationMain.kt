package app.sdk

import org.koin.core.module.Module

/**
 * The modules MiaSdk.initialize loads into the SDK's Koin application.
 */
object AndroidApplicationMain {
    val sdkModule: List<Module>
        get() = KoinHolder.modules
}
