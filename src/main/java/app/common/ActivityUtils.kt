@file:JvmName("ActivityUtils")

package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity that [context] belongs to, found by unwrapping ContextWrappers; null when the
 * context is not part of an activity (e.g. the application context).
 */
fun findActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/**
 * Finishes the activity that [context] belongs to; does nothing when there is none.
 */
fun finishActivity(context: Context) {
    findActivity(context)?.finish()
}
