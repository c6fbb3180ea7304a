package app.ui

/** Something that can be called off (app.error2.DelayedAction cancels it after a short wait). */
fun interface CancelToken {
    fun cancel()
}
