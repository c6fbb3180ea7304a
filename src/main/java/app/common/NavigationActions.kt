package app.common

import android.content.Context
import android.content.Intent

/** Starting the app afresh (di.AppModule, after the invalid-certificate notice). */
object NavigationActions {
    /** Starts the app's launcher activity as a new task, clearing the current one. */
    @JvmStatic
    fun start(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
