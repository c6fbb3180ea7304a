package app.common

import android.content.Context

/** The second half of starting afresh (di.AppModule): the old activity's task is closed. */
object NavigationEffects {
    /** Finishes the activity behind [context] together with the activities below it in its task. */
    @JvmStatic
    fun apply(context: Context) {
        findActivity(context)?.finishAffinity()
    }
}
