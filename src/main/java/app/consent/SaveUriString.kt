package app.consent

import android.net.Uri
import app.sdk.MiaSdk

/** Hands a deep link the activity was opened with to the SDK's OIDC session flow. */
suspend fun SaveUriString(uri: Uri) {
    MiaSdk.getCertificates().handleDeepLink(uri.toString())
}
