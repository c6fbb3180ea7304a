package app.policy

/**
 * Whether the setup's network error screen (NavigationActionHandler 4) goes back to the step that
 * failed: it does, so the person can try again; the setup graph keeps that step below the error.
 */
object BackNavigationPolicy {
    @JvmStatic
    fun shouldPopBackStack(): Boolean = true
}
