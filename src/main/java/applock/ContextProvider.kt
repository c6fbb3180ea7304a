package applock

import android.content.Context

/** Holds the context AppLockManager queries the biometric and keyguard services with. */
class ContextProvider(val context: Context)
