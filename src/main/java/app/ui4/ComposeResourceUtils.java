/*
 * Resolves a document details view model for two strings and renders the card screen that matches
 * the loaded card's type, plus helpers that read color lists, drawables and font scale.
 * NavigationTriggerHost gets its view model through the ViewModelStoreOwner and the Koin scope and
 * collects its ui state. It keeps a separate document state that starts at READY and runs a
 * UiStateObserver in a LaunchedEffect keyed by the ui state's documentState. The resource helpers
 * try AppCompatResources by resource id first and fall back to the typed array.
 */
package app.ui4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import app.card.CardModel;
import app.cards.DocumentDetailsUiState;
import app.cards.DocumentDetailsViewModel;
import app.cards.DocumentState;
import app.cards.UiStateObserver;
import app.dispatch.KeyData;
import app.params.DocumentParams;
import app.push.PushKeys;

public abstract class ComposeResourceUtils {
    public static final void NavigationTriggerHost(String str, String str2, DocumentDetailsViewModel documentDetailsViewModel, kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int i) {
        boolean alwaysTrue = true;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(-1949042811);
        // The view model slot is forced to 0x80 instead of being compared, so skipping depends
        // only on the two strings and the callback.
        int dirty = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | 0x80 | (composer.changedInstance(onNavigationTrigger) ? 2048 : 1024);
        DocumentDetailsViewModel viewModel;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = documentDetailsViewModel;
        } else {
            composer.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            int dirtyDefaults;
            // Unless bit 0 of i says the stored defaults are still valid, the view model argument
            // is replaced by one resolved here. Either way, dirtyDefaults clears the view model
            // slot (0x380).
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x380;
                viewModel = documentDetailsViewModel;
            } else {
                composer.startReplaceGroup(-1645830598);
                // The DocumentParams holder is rebuilt only on first composition or when str (slot
                // value 4) or str2 (slot value 32) changed. It is then handed to Koin as the
                // parameter definition.
                int parametersChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object parameters = composer.rememberedValue();
                if (parametersChanged != 0 || parameters == empty) {
                    parameters = new DocumentParams(str, str2);
                    composer.updateRememberedValue(parameters);
                }
                kotlin.jvm.functions.Function0 parametersDefinition = (kotlin.jvm.functions.Function0) parameters;
                composer.endReplaceGroup();
                composer.startReplaceableGroup(-1614864554);
                androidx.lifecycle.ViewModelStoreOwner storeOwner = ui.viewmodel.LocalViewModelStore.resolveViewModelStoreOwner(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(storeOwner);
                org.koin.core.scope.Scope scope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                // The lookup uses the owner's store, its default creation extras and the current
                // Koin scope, with null for the two optional arguments.
                androidx.lifecycle.ViewModel resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DocumentDetailsViewModel.class), storeOwner.getViewModelStore(), null, extras, null, scope, parametersDefinition);
                composer.endReplaceGroup();
                viewModel = (DocumentDetailsViewModel) resolved;
                dirtyDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            androidx.compose.runtime.State uiState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.uiStateHolder, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            composer.startReplaceGroup(-1645824632);
            Object stateHolder = composer.rememberedValue();
            if (stateHolder == empty) {
                // This state is created once with READY and is not recreated here. The screens
                // below read it, while the ui state's own documentState only keys the effect.
                stateHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(DocumentState.READY, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateHolder);
            }
            androidx.compose.runtime.State documentStateHolder = (androidx.compose.runtime.State) stateHolder;
            composer.endReplaceGroup();
            DocumentState documentState = ((DocumentDetailsUiState) uiState.getValue()).documentState;
            composer.startReplaceGroup(-1645820741);
            boolean uiStateChanged = composer.changed(uiState);
            int callbackBits = dirtyDefaults & 0x1c00;
            // The observer is rebuilt when the collected state object changes or the callback's
            // slot reads 2048 (changed), so the effect holds the current callback.
            boolean invalid = (callbackBits != 2048 ? false : alwaysTrue) | uiStateChanged;
            Object observer = composer.rememberedValue();
            if (invalid || observer == empty) {
                observer = new UiStateObserver(uiState, documentStateHolder, onNavigationTrigger, null);
                composer.updateRememberedValue(observer);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) observer;
            composer.endReplaceGroup();
            // LaunchedEffect cancels and restarts its coroutine whenever this documentState key
            // changes.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(documentState, effect, composer, 0);
            CardModel card = ((DocumentDetailsUiState) uiState.getValue()).card;
            if (card != null) {
                String type = card.getType();
                KeyData keyData = PushKeys.keyData;
                // The card type is matched against two fixed strings. Any other type opens and
                // closes an empty group, and a null card draws nothing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, "abec3d6a-4089-4cdd-964a-4587a0e9279c")) {
                    composer.startReplaceGroup(1917184743);
                    // A null zone with defaults 1 makes CardScreen use the system time zone.
                    // callbackBits passes through unchanged because the callback sits in slot 3
                    // (0x1c00) in both functions.
                    CardComposables.CardScreen(null, card, (DocumentState) documentStateHolder.getValue(), onNavigationTrigger, composer, callbackBits, 1);
                    composer.endReplaceGroup();
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, "129438a1-ab4a-4566-b62a-a2fb344b7a2d")) {
                    composer.startReplaceGroup(1917445670);
                    // Here the callback is the fifth argument, so shifting left by 3 moves slot 3
                    // to slot 4 (0xe000); for example, 2048 becomes 16384.
                    ThemeUtils.CardScreen(false, null, card, (DocumentState) documentStateHolder.getValue(), onNavigationTrigger, composer, dirtyDefaults << 3 & 0xe000, 3);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1917675659);
                    composer.endReplaceGroup();
                }
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DocumentHostRestart(str, str2, viewModel, onNavigationTrigger, i));
        }
    }

    public static ColorStateList getColorStateList(Context context, androidx.appcompat.widget.TintTypedArray tintTypedArray, int i) {
        int resourceId;
        TypedArray typedArray = (TypedArray) tintTypedArray.getWrappedTypeArray();
        // Only an attribute with a nonzero resource id goes through AppCompatResources. A literal
        // value, a missing attribute or a null result falls back to the typed array's own lookup.
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return tintTypedArray.getColorStateList(i);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        int resourceId;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Drawables follow the same id-first rule and return the typed array's value when
     * AppCompatResources yields nothing.
     */
    public static Drawable getDrawable(Context context, TypedArray typedArray, int i) {
        int resourceId;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
            if (drawable != null) {
                return drawable;
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * A font scale of 1.3 or more counts as large: 1.3 gives true and 1.15 gives false.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
