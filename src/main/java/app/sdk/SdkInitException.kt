package app.sdk

import sdkerror.MiaSdkException

/**
 * Thrown by MiaSdk.initialize when a required value is missing.
 */
class SdkInitException(message: String) : MiaSdkException(message)
