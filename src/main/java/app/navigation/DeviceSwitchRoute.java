package app.navigation;

import app.collections.ListBuildersKt;
import argument.NavArgumentSpec;
import java.util.List;
import navhost.ArgType;
import navhost.NamedArg;
import navhost.NavArgBuilder;
import navhost.NavType;
import navhost.NavTypes;

/**
 * Definiert die Navigationsroute für den Erfolgsbildschirm nach dem Gerätewechsel
 * samt ihres Arguments 'deviceNameArg'.
 */
public abstract class DeviceSwitchRoute implements RouteDestination {

    public static final String route;

    // Definiert das Argument 'deviceNameArg'
    public static final List navArguments;

    static {
        // The {deviceNameArg} placeholder must match the argument name in navArguments and the key
        // read in NavGraphComposable; AuthEventCollector builds the same path by concatenation,
        // trailing slash included.
        route = "device_switch_success/{deviceNameArg}/";
        NavArgBuilder argBuilder = new NavArgBuilder();
        argBuilder.configure();
        NavArgumentSpec spec = argBuilder.spec;
        NavType explicitType = (NavType) spec.type;
        // Ohne explizit gesetzten Typ greift der Standardtyp
        NavType type = explicitType == null ? NavTypes.defaultType : explicitType;
        boolean nullable = spec.nullable;
        ArgType argType = new ArgType(type, nullable);
        navArguments = ListBuildersKt.listOf(new NamedArg("deviceNameArg", argType));
    }
}
