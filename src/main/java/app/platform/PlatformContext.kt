package app.platform

import android.content.Context

/**
 * A singleton of the SDK's Koin table (ServiceDefinitions 2) that keeps the Android context the
 * table resolves for it.
 */
class PlatformContext(val context: Context)
