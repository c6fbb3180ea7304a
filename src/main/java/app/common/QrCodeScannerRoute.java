/*
 * Drives the QR code scan screen. QrCodeRoute takes the AuthenticityVerifyViewModel passed in, or
 * resolves one through Koin when it is null, and collects its uiState. It keeps two remembered
 * states: a dialog flag starting true and a scanned text starting null. Each new text restarts a
 * JwtValidationEffect, and each new navigationTrigger restarts an AuthenticityVerifyCollector that
 * also holds event and the dialog flag. PermissionDialog shows one of two prompt variants picked
 * by the flag, with theme colors swapped per variant, and receives a StateUpdater built on the
 * text state as its scan callback.
 */
package app.common;

import app.sdk.internal.ActionHandler;
import app.authenticity.AuthenticityVerifyCallLambda;
import app.authenticity.AuthenticityVerifyUiState;
import app.authenticity.AuthenticityVerifyViewModel;
import app.authenticity.AuthenticityVerifyCollector;
import app.authenticity.JwtValidationEffect;
import app.authenticity.PromptContent;
import app.consent.NavigationAction;
import app.navigation.JwtValidationResult;
import app.profile.state.StateUpdater;
import app.ui.compose.DialogContentLambda;
import app.compose.ToStringHelper;
import theme.AdTheme;

public abstract class QrCodeScannerRoute {
    /**
    * Resolves the view model when none is passed in, keeps the scanned QR code
    * in state and shows the scanner prompt.
    *
    * @param viewModel The AuthenticityVerifyViewModel
    * @param event Callback to handle navigation events
    * @param composer Composer used for composing
    * @param changed Flags for composition changes
    */
    public static final void QrCodeRoute(final AuthenticityVerifyViewModel viewModel,
                                 final kotlin.jvm.functions.Function1 event,
                                 androidx.compose.runtime.Composer composer, int changed) {
        // Only event is null-checked; viewModel may be null and is then filled in below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "onNavigationTrigger");
        composer.startRestartGroup(1003355963);
        // 2 is always ORed into viewModel's slot, so only bit 0 and event's slot decide skipping.
        // With changed = 0 and event unchanged, first = 2 | 16 = 18, and 18 & 19 = 18.
        int first = changed | 2 | (composer.changedInstance(event) ? 32 : 16);
        // Assigned on every path below before the uiState collection or the restart lambda reads
        // it.
        AuthenticityVerifyViewModel second = null;

        if ((first & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When skipped, the argument is kept as it is, null included.
            second = viewModel;
        } else {
            // startDefaults and endDefaults bracket the default-value step so that step can be
            // skipped on its own.
            composer.startDefaults();
            // When bit 1 of changed is clear or composer.getDefaultsInvalid() holds, a null viewModel is
            // replaced by one resolved from the ViewModelStoreOwner.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (viewModel != null) {
                    second = viewModel;
                } else {
                composer.startReplaceableGroup(-1614864554);
                // The owner is looked up from the composition. With none, the next line throws
                // IllegalStateException instead of creating a view model.
                androidx.lifecycle.ViewModelStoreOwner owner = ui.viewmodel.LocalViewModelStore.resolveViewModelStoreOwner(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
                org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                // Koin returns the AuthenticityVerifyViewModel held in the owner's ViewModelStore,
                // or creates one there, using the owner's default creation extras and the current
                // Koin scope.
                androidx.lifecycle.ViewModel resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthenticityVerifyViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                composer.endReplaceGroup();
                second = (AuthenticityVerifyViewModel) resolved;
                }
                // 14 = 2 + 4 + 8 clears viewModel's slot; from here on only event's slot (112) is
                // read from first.
                first &= ~14;
            } else {
                // Reached when bit 0 of changed is set and defaults are still valid: the default
                // group is skipped and the argument is used unchanged.
                composer.skipToGroupEnd();
                first &= ~14;
                second = viewModel;
            }
            composer.endDefaults();
            // Reading this State below ties the composition to every uiState emission.
            androidx.compose.runtime.State authenticityVerifyState = androidx.compose.runtime.SnapshotStateKt.collectAsState(second.uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);

            composer.startReplaceGroup(1288174099);
            Object showPermissionDialog = composer.rememberedValue();
            Object obj = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            // Both remembered states use the structural equality policy and are created only on
            // first composition; the flag starts as Boolean.TRUE.
            if (showPermissionDialog == obj) {
                showPermissionDialog = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
                composer.updateRememberedValue(showPermissionDialog);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) showPermissionDialog;

            // rememberKeyed's result is compared with the same empty marker, so the text state is
            // made once, starting as null.
            Object qrCodeText = ToStringHelper.rememberKeyed(1288176051, composer, false);
            if (qrCodeText == obj) {
                qrCodeText = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(qrCodeText);
            }
            // Typed as State here; the same object is cast to MutableState for the StateUpdater
            // below.
            androidx.compose.runtime.State textState = (androidx.compose.runtime.State) qrCodeText;
            composer.endReplaceGroup();

            // The current text is the effect key. Each new value cancels and restarts the
            // JwtValidationEffect, while setting an equal string does not.
            String text = (String) textState.getValue();
            composer.startReplaceGroup(1288179429);
            boolean modelChanged = composer.changedInstance(second);
            Object textEffect = composer.rememberedValue();
            if (modelChanged || textEffect == obj) {
                // Rebuilt only when second changes or nothing is stored yet, and the current text
                // is passed with it to androidx.compose.runtime.EffectsKt.LaunchedEffect.
                textEffect = new JwtValidationEffect(textState, second);
                composer.updateRememberedValue(textEffect);
            }
            kotlin.jvm.functions.Function2 textBlock = (kotlin.jvm.functions.Function2) textEffect;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(text, textBlock, composer, 0);

            // navigationTrigger is read fresh on each composition and keys the second effect, so a
            // new JwtValidationResult restarts the collector.
            final JwtValidationResult status = ((AuthenticityVerifyUiState) authenticityVerifyState.getValue()).navigationTrigger;

            composer.startReplaceGroup(1288183790);
            boolean saved = composer.changed(authenticityVerifyState);
            // 112 = 64 + 32 + 16 keeps event's slot, and 32 means composer.changedInstance(event) returned true.
            int tag2 = first & 112;
            boolean eventChanged = true;
            // Non-short-circuit | runs both changed calls on every composition. The collector is
            // rebuilt when event, the uiState holder or the view model changes.
            boolean invalid = tag2 == 32 | saved | composer.changedInstance(second);
            Object state = composer.rememberedValue();
            if (invalid || state == obj) {
                state = new AuthenticityVerifyCollector(authenticityVerifyState, event, second, mutableState, null);
                composer.updateRememberedValue(state);
            }
            kotlin.jvm.functions.Function2 statusBlock = (kotlin.jvm.functions.Function2) state;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(status, statusBlock, composer, 0);

            // The flag picks which PermissionDialog variant is shown; the collector holds the same
            // MutableState.
            boolean showDialog = (Boolean) mutableState.getValue();
            composer.startReplaceGroup(1288195580);
            // eventChanged stays true only when event's slot reads 32, so the cancel action is
            // rebuilt only for a new event or an empty slot.
            if (tag2 != 32) eventChanged = false;
            Object cancelled = composer.rememberedValue();
            if (eventChanged || cancelled == obj) {
                // The dialog's cancel action is a Function0 built around event.
                cancelled = new NavigationAction(8, event);
                composer.updateRememberedValue(cancelled);
            }
            kotlin.jvm.functions.Function0 cancelAction = (kotlin.jvm.functions.Function0) cancelled;

            Object scanned = ToStringHelper.rememberKeyed(1288197793, composer, false);
            if (scanned == obj) {
                // Made once and never rebuilt, since textState itself is created only on first
                // composition.
                scanned = new StateUpdater((androidx.compose.runtime.MutableState) textState, 1);
                composer.updateRememberedValue(scanned);
            }
            kotlin.jvm.functions.Function1 onScanResult = (kotlin.jvm.functions.Function1) scanned;
            composer.endReplaceGroup();

            // 384 sets bits 7 and 8, the callback's slot, and PermissionDialog fills only the
            // first two slots. With isOpen and onDismiss unchanged, raw & 147 = 2 + 16 + 128 =
            // 146, so it may skip.
            PermissionDialog(showDialog, cancelAction, onScanResult, composer, 384);
        }

        androidx.compose.runtime.ScopeUpdateScope provider = composer.endRestartGroup();
        if (provider != null) {
            // The restart lambda gets the original changed, the resolved second rather than the
            // raw argument, and event.
            provider.updateScope(new ActionHandler(changed, 10, second, event));
        }
    }

    /**
 * Shows the QR code prompt; the texts and colors depend on {@code isOpen}.
 *
 * @param isOpen Which of the two prompt variants to show
 * @param onDismiss Called when the prompt is cancelled
 * @param callback Receives the scanned QR code
 * @param composer Composer for composition
 * @param changed Change detection flags
 */
public static final void PermissionDialog(final boolean isOpen, final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.Composer composer, int changed) {
    // Only onDismiss and callback are null-checked; isOpen is a primitive.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onClickCancel");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "onQrCodeChanged");
    composer.startRestartGroup(1791359940);
    int raw = changed;
    // Slots the caller already set are kept. If QrCodeRoute passes 384 and isOpen changed, raw =
    // 384 | 4 | 16 = 404, and 404 & 147 = 144, not 146, so the body runs.
    if ((changed & 6) == 0) {
        raw |= composer.changed(isOpen) ? 4 : 2;
    }
    if ((48 & changed) == 0) {
        raw |= composer.changedInstance(onDismiss) ? 32 : 16;
    }
    if ((raw & 147) == 146 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        // A composable of a shrunk package without a recoverable name (j4_2.a(0, composer)) ran here first;
        // nothing in the code tells what it did, so it is not called.

        PromptContent content;
        // Both branches build PromptContent the same way. They differ only in string ids and in
        // which material Colors accessors supply the three colors.
        if (isOpen) {
            composer.startReplaceGroup(893838478);
            // The message resource is formatted with one argument, another string resource that
            // both variants share.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820613, composer, 0);
            String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820611, new Object[] { androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0) }, composer, 0);
            composer.startReplaceGroup(-131543135);
            // The colors local is consumed three times, each inside its own replace group with the
            // same key, once per color taken.
            androidx.compose.runtime.ProvidableCompositionLocal localColors = AdTheme.colorsProvider;
            androidx.compose.material.Colors firstColors = (androidx.compose.material.Colors) composer.consume(localColors);
            composer.endReplaceGroup();
            long primary = ui.ComposeMaterial.error(firstColors);

            composer.startReplaceGroup(-131543135);
            androidx.compose.material.Colors secondColors = (androidx.compose.material.Colors) composer.consume(localColors);
            composer.endReplaceGroup();
            long secondary = ui.ComposeMaterial.onError(secondColors);

            composer.startReplaceGroup(-131543135);
            androidx.compose.material.Colors thirdColors = (androidx.compose.material.Colors) composer.consume(localColors);
            composer.endReplaceGroup();
            // When isOpen is true, error, onError and onSurface become the prompt's primary,
            // secondary and tertiary colors.
            content = new PromptContent(title, message, primary, secondary, ui.ComposeMaterial.onSurface(thirdColors));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(894212741);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820615, composer, 0);
            String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820614, new Object[] { androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0) }, composer, 0);
            composer.startReplaceGroup(-131543135);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = AdTheme.colorsProvider;
            androidx.compose.material.Colors firstColors = (androidx.compose.material.Colors) composer.consume(localColors);
            composer.endReplaceGroup();
            long primary = ui.ComposeMaterial.onBackground(firstColors);

            composer.startReplaceGroup(-131543135);
            androidx.compose.material.Colors secondColors = (androidx.compose.material.Colors) composer.consume(localColors);
            composer.endReplaceGroup();
            long secondary = ui.ComposeMaterial.onPrimary(secondColors);

            composer.startReplaceGroup(-131543135);
            androidx.compose.material.Colors thirdColors = (androidx.compose.material.Colors) composer.consume(localColors);
            composer.endReplaceGroup();
            // When isOpen is false, onBackground is taken first, then onPrimary for both the
            // secondary and the tertiary color.
            content = new PromptContent(title, message, primary, secondary, ui.ComposeMaterial.onPrimary(thirdColors));
            composer.endReplaceGroup();
        }

        composer.startReplaceGroup(-131543135);
        // A fresh read of the theme colors is the base that the copy overrides with content's
        // colors.
        androidx.compose.material.Colors theme = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
        composer.endReplaceGroup();

        // content's three colors go into a copy of the current theme colors (background, onBackground, onSurface) before the
        // dialog content is shown.
        AdTheme.ProvideColors(ui.ComposeMaterial.copy(theme, 0L, content.primaryColor, 0L, content.secondaryColor, content.tertiaryColor, 6639), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1300431073, true, new DialogContentLambda(callback, content, onDismiss, 1), composer, 54), composer, 48);
    }
    // The restart lambda gets the three arguments and the original changed, not raw.
    androidx.compose.runtime.ScopeUpdateScope scheduler = composer.endRestartGroup();
    if (scheduler != null) {
        scheduler.updateScope(new AuthenticityVerifyCallLambda(isOpen, onDismiss, callback, changed));
    }
}
}
