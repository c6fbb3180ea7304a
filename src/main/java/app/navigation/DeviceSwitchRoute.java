package app.navigation;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Definiert die Navigationsroute für den Erfolgsbildschirm nach dem Gerätewechsel
 * samt ihres Arguments 'deviceNameArg'.
 */
public abstract class DeviceSwitchRoute implements Route {

    public static final String route;

    // Definiert das Argument 'deviceNameArg'
    public static final List navArguments;

    static {
        // The {deviceNameArg} placeholder must match the argument name in navArguments and the key
        // read in NavGraphComposable; AuthEventCollector builds the same path by concatenation,
        // trailing slash included.
        route = "device_switch_success/{deviceNameArg}/";
        NavArgumentBuilder argBuilder = new NavArgumentBuilder();
        argBuilder.setType(NavType.StringType);
        // Ohne explizit gesetzten Typ greift der Standardtyp
        navArguments = CollectionsKt.listOf(new NamedNavArgument("deviceNameArg", argBuilder.build()));
    }
}
