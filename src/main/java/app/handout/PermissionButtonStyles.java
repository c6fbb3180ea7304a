package app.handout;

import composables.ComposableLambda;

/**
 * Composable wrappers for ScreenLambda bodies 0 to 3, each keyed by its own fixed integer.
 */
public abstract class PermissionButtonStyles {
    public static final ComposableLambda styleA = new ComposableLambda(1242814308, ScreenLambda.permissionsScreen, false);
    public static final ComposableLambda styleB = new ComposableLambda(-1602975609, ScreenLambda.requestScreen, false);
    public static final ComposableLambda styleC = new ComposableLambda(507715750, ScreenLambda.documentScreen, false);
    public static final ComposableLambda styleD = new ComposableLambda(-1257967643, ScreenLambda.errorScreen, false);
}
