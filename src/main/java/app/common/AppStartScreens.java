/*
 * Hosts the app-start screen tree and an HTTP status-line parser. AppStartContent first requires a
 * ViewModelStore owner. It then runs the start, update-dialog, update-effect, preload, navigation,
 * route and request-state composables with remapped change masks. Finally it builds a NavHost
 * starting at app_start_loading, whose graph builder is remembered and rebuilt when a captured
 * instance changes. parseStatusLine turns an HTTP/1.0, HTTP/1.1 or ICY status line into an okhttp3
 * StatusLine or throws ProtocolException.
 */
package app.common;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.ToStringHelper;
import app.consent.AppStartViewModel;
import app.behaviour.PushTokenViewModel;
import app.navigation.AppNavGraph;
import app.navigation.NavHostLambda;
import app.navigation.NavigationLambda;
import appupdate.AppUpdateStateHolder;

import java.net.ProtocolException;

public abstract class AppStartScreens {
    public static final void AppStartContent(androidx.compose.ui.Modifier modifier, androidx.navigation.NavHostController navController, PushTokenViewModel pushTokenViewModel, AppStartViewModel appStartLoadingViewModel, String str, AppUpdateStateHolder appUpdateHandler, androidx.compose.runtime.Composer composer, int i) {
        String str2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appStartLoadingViewModel, "appStartLoadingViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appUpdateHandler, "appUpdateHandler");
        composer.startRestartGroup(1167256195);
        // Parameters get three-bit slots above bit 0: modifier 1-3, navController 4-6,
        // pushTokenViewModel 7-9, appStartLoadingViewModel 10-12, str 13-15 and appUpdateHandler
        // 16-18. Each compared slot gets its changed or unchanged bit, while str's slot is given
        // the fixed value 24576 and str is never compared.
        int i2 = i | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(navController) ? 32 : 16) | (composer.changedInstance(pushTokenViewModel) ? 256 : 128) | (composer.changedInstance(appStartLoadingViewModel) ? 2048 : 1024) | 24576 | (composer.changedInstance(appUpdateHandler) ? 131072 : 65536);
        // Skips only when every slot holds its unchanged bit and bit 0 is clear, as in
        // 2|16|128|1024|8192|65536 = 74898, and composer.getSkipping() also allows it.
        if ((i2 & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            str2 = str;
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Throws IllegalStateException when no ViewModelStore owner is available, before any
            // child composable runs.
            if (ui.viewmodel.LocalViewModelStore.resolveViewModelStoreOwner(composer) == null) {
                throw new IllegalStateException("LocalViewModelStoreOwner.current == null");
            }
            // Child masks move slots into the callee's order. (i2 >> 3) & 14 moves navController
            // from bits 4-6 to 1-3, and (i2 >> 6) & 112 moves appStartLoadingViewModel from 10-12
            // to 4-6. In the next two calls, (i2 >> 9) & 896 also moves appUpdateHandler from
            // 16-18 to 7-9.
            AppStartHost.AppStartContent(navController, appStartLoadingViewModel, composer, ((i2 >> 6) & 112) | ((i2 >> 3) & 14));
            AppUpdateDialogs.showUpdateDialog(navController, appStartLoadingViewModel, appUpdateHandler, composer, ((i2 >> 9) & 896) | ((i2 >> 6) & 112) | ((i2 >> 3) & 14));
            AppUpdateEffects.updateEffects(navController, appStartLoadingViewModel, appUpdateHandler, composer, ((i2 >> 9) & 896) | ((i2 >> 6) & 112) | ((i2 >> 3) & 14));
            // (i2 >> 3) & 1022 shifts bits 4-13 down to 1-10, carrying navController,
            // pushTokenViewModel and appStartLoadingViewModel as slots 0-2 in that order.
            AppStartPreload.preload((i2 >> 3) & 1022, navController, pushTokenViewModel, appStartLoadingViewModel, composer);
            AppStartNavigation.navigate((i2 & 896) | ((i2 >> 6) & 112) | ((i2 >> 3) & 14), navController, pushTokenViewModel, appStartLoadingViewModel, composer);
            // i2 & 896 keeps pushTokenViewModel in bits 7-9, which matches AppStartRoute's slot
            // order of navController, appStartLoadingViewModel, pushTokenViewModel.
            AppStartRouteHelpers.AppStartRoute((i2 & 896) | ((i2 >> 6) & 112) | ((i2 >> 3) & 14), navController, pushTokenViewModel, appStartLoadingViewModel, composer);
            // A polled approval request opens RequestConfirmation (app.navigation.RequestStateObserver).
            app.navigation.RequestStateObserverEffect.ObserveRequestState(navController, appStartLoadingViewModel, composer, 0);
            composer.startReplaceGroup(-873194294);
            // The remembered slots are read in this fixed order. The first composition finds
            // androidx.compose.runtime.Composer.Companion.getEmpty() and stores a new lambda; later compositions reuse it.
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The four NavigationLambda variants 12 to 15 have no keys, so each is created
                // once and then reused. They fill NavHost's enter, exit, pop-enter and pop-exit
                // transition arguments.
                rememberedValue = new NavigationLambda(12);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
            Object rememberKeyed = ToStringHelper.rememberKeyed(-873192663, composer, false);
            if (rememberKeyed == empty) {
                rememberKeyed = new NavigationLambda(13);
                composer.updateRememberedValue(rememberKeyed);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) rememberKeyed;
            Object rememberKeyed2 = ToStringHelper.rememberKeyed(-873190934, composer, false);
            if (rememberKeyed2 == empty) {
                rememberKeyed2 = new NavigationLambda(14);
                composer.updateRememberedValue(rememberKeyed2);
            }
            kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) rememberKeyed2;
            Object rememberKeyed3 = ToStringHelper.rememberKeyed(-873189207, composer, false);
            if (rememberKeyed3 == empty) {
                rememberKeyed3 = new NavigationLambda(15);
                composer.updateRememberedValue(rememberKeyed3);
            }
            kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) rememberKeyed3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-873179614);
            // The graph builder captures all five instances and is rebuilt when any of them
            // changes identity, which hands NavHost a new builder.
            boolean changed = composer.changedInstance(appStartLoadingViewModel) | composer.changedInstance(navController) | composer.changedInstance(context) | composer.changedInstance(appUpdateHandler) | composer.changedInstance(pushTokenViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new AppNavGraph(appStartLoadingViewModel, navController, pushTokenViewModel, context, appUpdateHandler);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function1 graphBuilder = (kotlin.jvm.functions.Function1) rememberedValue2;
            composer.endReplaceGroup();
            // The mask puts navController in slot 0 and moves modifier from bits 1-3 to 7-9 as
            // NavHost's third argument. The default mask 520 sets bits 3 and 9, so
            // contentAlignment and sizeTransform take their defaults, while route is passed as
            // null.
            androidx.navigation.compose.NavHostKt.NavHost(navController, "app_start_loading", modifier, null, null, function1, function12, function13, function14, null, graphBuilder, composer, 0x6db0030 | ((i2 >> 3) & 14) | ((i2 << 6) & 896), 0, 520);
            // After a full composition the restart lambda receives this route literal rather than
            // str; on a skipped pass it keeps the caller's str.
            str2 = "app_start_loading";
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NavHostLambda(modifier, navController, pushTokenViewModel, appStartLoadingViewModel, str2, appUpdateHandler, i));
        }
    }

    /**
     * Example: for "HTTP/1.1 404 Not Found" the code starts at index 9 and occupies 9-11, a space
     * must follow at 12, and the message "Not Found" is everything from 13.
     */
    public static okhttp3.internal.http.StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusLine, "statusLine");
        boolean isHttp1 = kotlin.text.StringsKt.startsWith(statusLine, "HTTP/1.", false);
        okhttp3.Protocol protocol = okhttp3.Protocol.HTTP_1_0;
        int codeStart;
        if (isHttp1) {
            int length = statusLine.length();
            codeStart = 9;
            // An HTTP/1.x line needs at least nine characters with a space right after the
            // version, as in "HTTP/1.1 ".
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting 48, the code of '0', turns the minor-version digit into a number: '0'
            // keeps HTTP_1_0, '1' selects HTTP_1_1, and anything else throws.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = okhttp3.Protocol.HTTP_1_1;
            }
        } else {
            if (!kotlin.text.StringsKt.startsWith(statusLine, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // ICY lines put the code at index 4 and keep HTTP_1_0. For "ICY 200 OK" the code is
            // 200 and the message is "OK".
            codeStart = 4;
        }
        int length = statusLine.length();
        int codeEnd = codeStart + 3;
        // Fewer than three characters after codeStart throws. Exactly three, as in "HTTP/1.1 200",
        // gives an empty message below.
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code;
        try {
            String codeText = statusLine.substring(codeStart, codeEnd);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(codeText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            code = Integer.parseInt(codeText);
        } catch (NumberFormatException e) {
            // Non-numeric code text is reported as the same ProtocolException as every other
            // malformed line.
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String message;
        if (statusLine.length() > codeEnd) {
            // Any character after the code must be a space, and the message starts one past it, so
            // "HTTP/1.1 200 " yields an empty message.
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            message = statusLine.substring(codeStart + 4);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "this as java.lang.String).substring(startIndex)");
        } else {
            message = "";
        }
        return new okhttp3.internal.http.StatusLine(protocol, code, message);
    }
}
