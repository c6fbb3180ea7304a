/*
 * Turns screen and locale triggers into NavHostController calls, using the stored route string in
 * both kinds. For a ScreenEvent, the string is parsed into a PushType through KeyData.fromString
 * and picks either an error screen or one of two named destinations. For a LocaleTrigger, it is
 * the destination navigated to before the new application locales are applied. Each path pops the
 * back stack, navigates, or throws NoWhenBranchMatchedException for an unexpected value.
 */
package app.navigation;

import android.os.Build;

import app.dispatch.KeyData;
import app.error2.AppErrorType;
import app.push.PushType;

import java.util.Objects;

/**
 * Callback whose behaviour depends on kind. Kind 0 takes a ScreenEvent and any other value takes a
 * LocaleTrigger. Both paths return kotlin.Unit.INSTANCE.
 */
public final class NavigationHandler2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.navigation.NavHostController navigator;
    /**
     * Holds a push-type key for kind 0 and a destination route for other kinds.
     */
    public final String route;

    public NavigationHandler2(androidx.navigation.NavHostController navigator, String route, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.route = route;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenEvent, "navigationTrigger");
                int ordinal = screenEvent.ordinal();
                androidx.navigation.NavHostController navController = this.navigator;
                // Ordinal 0 pops, 1 opens an error screen, 2 opens a destination chosen by push
                // type, and anything higher throws.
                if (ordinal == 0) {
                    navController.popBackStack();
                } else {
                    String str = route;
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            PushType.Companion.getClass();
                            // Here a null PushType is silently ignored: nothing is navigated and
                            // the callback still returns Unit.
                            PushType pushType = KeyData.fromString(str);
                            if (pushType != null) {
                                int ordinal2 = pushType.ordinal();
                                // PushType ordinal 0 opens "HandoutMdl" and ordinal 1 opens
                                // "authenticity_qr_code", both without NavOptions.
                                if (ordinal2 == 0) {
                                    navController.navigate("HandoutMdl", (androidx.navigation.NavOptions) null, null);
                                } else {
                                    if (ordinal2 != 1) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    navController.navigate("authenticity_qr_code", (androidx.navigation.NavOptions) null, null);
                                }
                            }
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        PushType.Companion.getClass();
                        PushType pushType2 = KeyData.fromString(str);
                        int mappedType;
                        // mappedType is -1 when the key is unknown; otherwise it is the
                        // WhenMappings entry for the ordinal.
                        if (pushType2 == null) {
                            mappedType = -1;
                        } else {
                            mappedType = WhenMappings.$SwitchMap$app$push$PushType[pushType2.ordinal()];
                        }
                        AppErrorType appErrorType;
                        // Example: an unknown key gives ErrorZ42LOREM, PushType ordinal 0 gives
                        // ErrorA08EDM and ordinal 1 gives ErrorA10GMB. A PushType whose table
                        // entry is 0 throws NoWhenBranchMatchedException.
                        if (mappedType == -1) {
                            appErrorType = AppErrorType.ErrorZ42LOREM;
                        } else if (mappedType == 1) {
                            appErrorType = AppErrorType.ErrorA08EDM;
                        } else if (mappedType == 2) {
                            appErrorType = AppErrorType.ErrorA10GMB;
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // The error screen is opened with NavOptions from NavigationLambda(1).
                        navController.navigate(ErrorRoute.errorRoute(appErrorType), new NavigationLambda(1));
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.navigation.NavHostController navController2 = this.navigator;
                String str2 = route;
                LocaleTrigger localeTrigger = (LocaleTrigger) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localeTrigger, "navigationTrigger");
                // Compared with equals against NoLocaleChange.INSTANCE; any LocaleChange both
                // navigates and applies locales.
                if (localeTrigger.equals(NoLocaleChange.INSTANCE)) {
                    navController2.popBackStack();
                } else {
                    if (!(localeTrigger instanceof LocaleChange)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Navigation happens before the locale update, with NavOptions from
                    // NavRouteBuilder(14).
                    navController2.navigate(str2, new NavRouteBuilder(14));
                    // LocaleListCompat parses languageTags as a comma-separated list of language
                    // tags, so "en-US,de" gives two locales.
                    androidx.core.os.LocaleListCompat localeList = androidx.core.os.LocaleListCompat.forLanguageTags(((LocaleChange) localeTrigger).languageTags);
                    // requireNonNull throws NullPointerException before any locale is applied if
                    // the list is null.
                    Objects.requireNonNull(localeList);
                    // From API 33 the tags go to the object from i.r_2.b(), and nothing is applied
                    // if it is null. Below 33 the list is stored only when it differs from
                    // i.r_2.c, so repeating the current tags does nothing.
                    // The store into c and the a() call share one lock, so another thread
                    // holding i.r_2.Z never sees one without the other.
                    // (i.r_2 is AppCompatDelegate, which does all of this in setApplicationLocales.)
                    androidx.appcompat.app.AppCompatDelegate.setApplicationLocales(localeList);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
