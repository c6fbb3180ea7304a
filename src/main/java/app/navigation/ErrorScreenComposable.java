/*
 * Compose destination for an error screen. It reads an error type name and an optional pop-up
 * target from the back-stack entry's arguments, resolves the name to an AppErrorType and shows
 * that type's content in the error dialog. The dialog's callback is a NavigationHandler built from
 * the error type, the four captured objects and the pop-up target. That handler is remembered
 * across recompositions until any of these inputs changes.
 */
package app.navigation;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import app.behaviour.PushTokenViewModel;
import app.common.ErrorDialogs;
import app.consent.AppStartViewModel;
import app.error2.AppErrorType;
import app.error2.ErrorTypeContent;
import app.logging.CardLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;

/**
 * Composable-Lambda (Function4) für den Fehlerbildschirm.
 * Liest Fehlertyp und Pop-Up-Ziel der alternativen Aktion aus den Navigationsargumenten
 * und zeigt den passenden Fehlerdialog an.
 */
public final class ErrorScreenComposable implements Function4 {

    public final AppStartViewModel navHost;
    public final NavHostController navigator;
    public final Context context;
    public final PushTokenViewModel extras;

    public ErrorScreenComposable(AppStartViewModel appStartViewModel, NavHostController mapView, Context context, PushTokenViewModel extras) {
        this.navHost = appStartViewModel;
        this.navigator = mapView;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object intIndex) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeObj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryObj;
        Composer intHolder = (Composer) composerObj;
        ((Number) intIndex).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backStackEntry, "navBackStackEntry");

        // Used when the entry has no arguments or no errorTypeKey string. The same constant is
        // also the fallback below when the name is invalid.
        String errorTypeKey = "ErrorZ42LOREM";
        BaseBundle arguments = backStackEntry.getArguments();
        if (arguments != null) {
            String route = ErrorRoute.errorRoutePattern;
            String string = arguments.getString("errorTypeKey");
            if (string != null) {
                errorTypeKey = string;
            }
        }

        AppErrorType appErrorType;
        AppErrorType.Companion.getClass();
        try {
            // valueOf matches constant names exactly and throws IllegalArgumentException
            // otherwise. That case is logged and falls back to ErrorZ42LOREM, so a misspelt name
            // still shows a dialog.
            appErrorType = AppErrorType.valueOf(errorTypeKey);
        } catch (IllegalArgumentException e) {
            CardLogger.INSTANCE.logError(e, "getByName: ");
            appErrorType = AppErrorType.ErrorZ42LOREM;
        }

        BaseBundle arguments2 = backStackEntry.getArguments();
        String string2;
        if (arguments2 != null) {
            String route = ErrorRoute.errorRoutePattern;
            // Null when the argument is absent; the value is passed to NavigationHandler
            // unchanged.
            string2 = arguments2.getString("popUpToOnAltAction");
        } else {
            string2 = null;
        }
        ErrorTypeContent content = appErrorType.content;

        intHolder.startReplaceableGroup(1607066122);
        // The single | runs every changed check, so each input's current value is recorded. The
        // handler is rebuilt if any of the six differs, or on first composition, when
        // rememberedValue returns the Empty sentinel.
        boolean changed = intHolder.changed(appErrorType) | intHolder.changedInstance(navHost) | intHolder.changedInstance(navigator) | intHolder.changedInstance(context) | intHolder.changedInstance(extras) | intHolder.changed(string2);
        Object r = intHolder.rememberedValue();
        if (changed || r == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            r = new NavigationHandler(appErrorType, navHost, navigator, context, extras, string2);
            intHolder.updateRememberedValue(r);
        }
        Function1 function1 = (Function1) r;
        intHolder.endReplaceGroup();

        ErrorDialogs.ShowErrorDialog(content, function1, intHolder, 0);

        return kotlin.Unit.INSTANCE;
    }
}
