/*
 * Supplies content lambdas taking an AnimatedContentScope, a NavBackStackEntry, a Composer and a
 * flags number, plus one paged list row, with the case picked by the branch given at construction.
 * Branches 0 to 6 each check their arguments, remember a trigger handler keyed on the
 * NavHostController and, in some cases, the PushTokenViewModel and LocalContext, and pass that
 * handler to a single screen composable. The screens call the handler to move on, so the handler
 * type decides which trigger values each screen may emit. The default branch reads one
 * TimelineEvent from LazyPagingItems by index and draws it with the stored TimeZone.
 */
package app.navigation;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.behaviour.PushTokenViewModel;
import events.TimelineEvent;
import app.operation.OperationScreens;
import app.registration.RegistrationContent;
import app.screens.ComposeScreen;
import app.ui4.RegistrationDialogs;
import app.ui4.FidoRegistrationScreenKt;
import app.ui4.FidoSetupScreenKt;
import app.ui4.SettingsScreenKt;
import app.ui4.TimelineEventViews;

public final class NavGraphComposables implements kotlin.jvm.functions.Function4 {
    /**
     * Values 0 to 6 select a destination screen; any other value selects the paged list row.
     */
    public final int branch;
    /**
     * Holds the PushTokenViewModel for branches 0 to 6 and the LazyPagingItems for the default
     * branch; it is read through casts.
     */
    public final Object state;
    /**
     * Holds the NavHostController for branches 0 to 6 and the TimeZone for the default branch.
     */
    public final Object payload;

    /**
     * Takes the controller before the view model but stores them as payload and state, so the
     * fields end up laid out as branches 0 to 6 expect.
     */
    public NavGraphComposables(int i, androidx.navigation.NavHostController mapView, PushTokenViewModel pushTokenViewModel) {
        this.branch = i;
        this.payload = mapView;
        this.state = pushTokenViewModel;
    }

    /**
     * Stores both objects as given, without checks; for the default branch, state must be
     * LazyPagingItems and payload a TimeZone.
     */
    public NavGraphComposables(int i, Object state, Object payload) {
        this.branch = i;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.branch) {
            case 0:
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer integerHolder = (androidx.compose.runtime.Composer) obj3;
                // Hands the scope, the back stack entry and the flags to
                // ComposableChecks.checkComposableArgs, with their parameter names, before any
                // state is read.
                animation.ComposableChecks.checkComposableArgs((Number) obj4, (androidx.compose.animation.AnimatedContentScope) obj, "$this$composable", navBackStackEntry, "it");
                // The remembered handler lives inside this replace group. endReplaceGroup is
                // called before the screen composable, so the start and end calls stay paired.
                integerHolder.startReplaceGroup(810521153);
                PushTokenViewModel pushTokenViewModel = (PushTokenViewModel) this.state;
                // The non-short-circuit | makes both changedInstance calls run on every
                // composition, so the slot reads happen in the same order each time.
                boolean changedInstance = integerHolder.changedInstance(pushTokenViewModel) | integerHolder.changedInstance((androidx.navigation.NavHostController) this.payload);
                // The handler is rebuilt only when an h(...) check reports true or G() returns
                // androidx.compose.runtime.Composer.Companion.getEmpty(). The new handler is stored with a0; otherwise the value from G() is
                // reused. The other screen branches follow the same pattern.
                Object rememberedValue = integerHolder.rememberedValue();
                if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Building a new handler only when a key changes keeps the same Function1
                    // instance across recompositions, so the screen does not see a new callback
                    // each time.
                    rememberedValue = new RequestConfirmationNavHandler(0, (androidx.navigation.NavHostController) this.payload, pushTokenViewModel);
                    integerHolder.updateRememberedValue(rememberedValue);
                }
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue;
                integerHolder.endReplaceGroup();
                // The screen gets the view model for its state and the remembered handler for its
                // triggers.
                OperationScreens.showOperationDialog(pushTokenViewModel, function1, integerHolder, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.navigation.NavBackStackEntry navBackStackEntry2 = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer integerHolder2 = (androidx.compose.runtime.Composer) obj3;
                animation.ComposableChecks.checkComposableArgs((Number) obj4, (androidx.compose.animation.AnimatedContentScope) obj, "$this$composable", navBackStackEntry2, "it");
                integerHolder2.startReplaceGroup(302539112);
                // Only the controller is a key, because the handler built below holds only the
                // controller; the view model goes straight to RegistrationContent.show.
                boolean changedInstance2 = integerHolder2.changedInstance((androidx.navigation.NavHostController) this.payload);
                Object rememberedValue2 = integerHolder2.rememberedValue();
                if (changedInstance2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue2 = new NavigationTriggerHandler((androidx.navigation.NavHostController) this.payload, 21);
                    integerHolder2.updateRememberedValue(rememberedValue2);
                }
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) rememberedValue2;
                integerHolder2.endReplaceGroup();
                // The second argument is passed as null.
                RegistrationContent.show((PushTokenViewModel) this.state, null, function12, integerHolder2, 0);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.navigation.NavBackStackEntry navBackStackEntry3 = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer integerHolder3 = (androidx.compose.runtime.Composer) obj3;
                animation.ComposableChecks.checkComposableArgs((Number) obj4, (androidx.compose.animation.AnimatedContentScope) obj, "$this$composable", navBackStackEntry3, "it");
                // LocalContext is read before the group opens and becomes a third key, so a new
                // Context also rebuilds the handler.
                Context context = (Context) integerHolder3.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                integerHolder3.startReplaceGroup(302572695);
                androidx.navigation.NavHostController mapView = (androidx.navigation.NavHostController) this.payload;
                boolean z = integerHolder3.changedInstance(mapView);
                PushTokenViewModel pushTokenViewModel2 = (PushTokenViewModel) this.state;
                boolean changedInstance3 = z | integerHolder3.changedInstance(pushTokenViewModel2) | integerHolder3.changedInstance(context);
                Object rememberedValue3 = integerHolder3.rememberedValue();
                if (changedInstance3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The three-argument constructor always fixes branch 0, so this screen's
                    // triggers must be DefinitionResult values.
                    rememberedValue3 = new VerifyNavTriggerHandler(mapView, pushTokenViewModel2, context);
                    integerHolder3.updateRememberedValue(rememberedValue3);
                }
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) rememberedValue3;
                integerHolder3.endReplaceGroup();
                RegistrationDialogs.showRegistrationDialog(pushTokenViewModel2, function13, integerHolder3, 0);
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.navigation.NavBackStackEntry navBackStackEntry4 = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer integerHolder4 = (androidx.compose.runtime.Composer) obj3;
                animation.ComposableChecks.checkComposableArgs((Number) obj4, (androidx.compose.animation.AnimatedContentScope) obj, "$this$composable", navBackStackEntry4, "it");
                integerHolder4.startReplaceGroup(302661936);
                PushTokenViewModel pushTokenViewModel3 = (PushTokenViewModel) this.state;
                // Both instances are keys because the handler built below holds the controller and
                // the view model.
                boolean changedInstance4 = integerHolder4.changedInstance(pushTokenViewModel3) | integerHolder4.changedInstance((androidx.navigation.NavHostController) this.payload);
                Object rememberedValue4 = integerHolder4.rememberedValue();
                if (changedInstance4 || rememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Same handler class as branch 0 but with branch 1; the screen receives only
                    // the handler.
                    rememberedValue4 = new RequestConfirmationNavHandler(1, (androidx.navigation.NavHostController) this.payload, pushTokenViewModel3);
                    integerHolder4.updateRememberedValue(rememberedValue4);
                }
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) rememberedValue4;
                integerHolder4.endReplaceGroup();
                ComposeScreen.show(function14, integerHolder4, 0);
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.navigation.NavBackStackEntry navBackStackEntry5 = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer integerHolder5 = (androidx.compose.runtime.Composer) obj3;
                animation.ComposableChecks.checkComposableArgs((Number) obj4, (androidx.compose.animation.AnimatedContentScope) obj, "$this$composable", navBackStackEntry5, "it");
                Context context2 = (Context) integerHolder5.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                integerHolder5.startReplaceGroup(-725127753);
                androidx.navigation.NavHostController mapView2 = (androidx.navigation.NavHostController) this.payload;
                // The controller, the context and the view model are all keys, matching the three
                // values the handler captures.
                boolean changedInstance5 = integerHolder5.changedInstance(mapView2) | integerHolder5.changedInstance(context2);
                PushTokenViewModel pushTokenViewModel4 = (PushTokenViewModel) this.state;
                boolean changedInstance6 = changedInstance5 | integerHolder5.changedInstance(pushTokenViewModel4);
                Object rememberedValue5 = integerHolder5.rememberedValue();
                if (changedInstance6 || rememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Branch 1 of VerifyNavTriggerHandler handles NavRouteBase values.
                    rememberedValue5 = new VerifyNavTriggerHandler(mapView2, context2, pushTokenViewModel4, 1);
                    integerHolder5.updateRememberedValue(rememberedValue5);
                }
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) rememberedValue5;
                integerHolder5.endReplaceGroup();
                // The first argument is null; this screen's triggers must be NavRouteBase values.
                FidoRegistrationScreenKt.FidoRegistrationScreen(null, function15, integerHolder5, 0);
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.navigation.NavBackStackEntry navBackStackEntry6 = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer integerHolder6 = (androidx.compose.runtime.Composer) obj3;
                animation.ComposableChecks.checkComposableArgs((Number) obj4, (androidx.compose.animation.AnimatedContentScope) obj, "$this$composable", navBackStackEntry6, "it");
                integerHolder6.startReplaceGroup(-725057560);
                boolean changedInstance7 = integerHolder6.changedInstance((androidx.navigation.NavHostController) this.payload);
                Object rememberedValue6 = integerHolder6.rememberedValue();
                if (changedInstance7 || rememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Keyed only on the controller; SettingsScreen receives the view model
                    // directly.
                    rememberedValue6 = new NavigationTriggerHandler((androidx.navigation.NavHostController) this.payload, 28);
                    integerHolder6.updateRememberedValue(rememberedValue6);
                }
                kotlin.jvm.functions.Function1 function16 = (kotlin.jvm.functions.Function1) rememberedValue6;
                integerHolder6.endReplaceGroup();
                SettingsScreenKt.SettingsScreen((PushTokenViewModel) this.state, function16, integerHolder6, 0);
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.navigation.NavBackStackEntry navBackStackEntry7 = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer integerHolder7 = (androidx.compose.runtime.Composer) obj3;
                animation.ComposableChecks.checkComposableArgs((Number) obj4, (androidx.compose.animation.AnimatedContentScope) obj, "$this$composable", navBackStackEntry7, "it");
                Context context3 = (Context) integerHolder7.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                integerHolder7.startReplaceGroup(-456701758);
                androidx.navigation.NavHostController mapView3 = (androidx.navigation.NavHostController) this.payload;
                boolean changedInstance8 = integerHolder7.changedInstance(mapView3) | integerHolder7.changedInstance(context3);
                PushTokenViewModel pushTokenViewModel5 = (PushTokenViewModel) this.state;
                boolean changedInstance9 = changedInstance8 | integerHolder7.changedInstance(pushTokenViewModel5);
                Object rememberedValue7 = integerHolder7.rememberedValue();
                if (changedInstance9 || rememberedValue7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // VerifyNavTriggerHandler branch 2, so FidoSetupScreen's triggers must be
                    // AbstractPlaceholder values.
                    rememberedValue7 = new VerifyNavTriggerHandler(mapView3, context3, pushTokenViewModel5, 2);
                    integerHolder7.updateRememberedValue(rememberedValue7);
                }
                kotlin.jvm.functions.Function1 function17 = (kotlin.jvm.functions.Function1) rememberedValue7;
                integerHolder7.endReplaceGroup();
                FidoSetupScreenKt.FidoSetupScreen(null, function17, integerHolder7, 0);
                return kotlin.Unit.INSTANCE;
            default:
                // Row content for a lazy list items call. obj is the item scope, obj2 the row
                // index and obj4 the flags, and there is no back stack entry.
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer integerHolder8 = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // When neither bit of 48 is set, the index is compared with the composer: 32 is
                // ORed in if it changed, 16 if it did not.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= integerHolder8.changed(intValue) ? 32 : 16;
                }
                // Draws the row unless the masked flags equal 144 and the composer allows
                // skipping. Example: flags 128 with an unchanged index become 128|16 = 144, and
                // 144 & 145 = 144, so a skipping composer skips. Flags 0 with a changed index
                // become 32, and 32 & 145 = 0, so the row is drawn.
                if ((intValue2 & 145) != 144 || !integerHolder8.getSkipping()) {
                    // LazyPagingItems.get (inlined in the compiled form): raises the access flag
                    // while the item is read, records the index, sends the hint to the hint
                    // receiver and clears the flag again. A negative index, or an index at or above
                    // the item count, throws IndexOutOfBoundsException with the index and the size.
                    androidx.paging.compose.LazyPagingItems stateHolder = (androidx.paging.compose.LazyPagingItems) this.state;
                    TimelineEvent pagedItem = (TimelineEvent) stateHolder.get(intValue);
                    // A null item, such as a paging placeholder, draws nothing for this row.
                    if (pagedItem == null) {
                        return kotlin.Unit.INSTANCE;
                    }
                    // The payload must be a kotlinx.datetime.TimeZone here, or the cast throws
                    // ClassCastException.
                    TimelineEventViews.showRequestEventStatus(pagedItem, (kotlinx.datetime.TimeZone) this.payload, integerHolder8, 0);
                    return kotlin.Unit.INSTANCE;
                }
                // When skipped, the row emitted last time is kept.
                integerHolder8.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
        }
    }
}
