/*
 * Three composables for a loading screen. ProfileScreen takes its LoadingViewModel from the caller
 * or resolves one through Koin, collects its state, starts a URL-load effect and a network-error
 * collector, and passes the state to StateContent. StateContent supplies an adjusted palette and
 * renders StatusContent. LoadingPage lays out an image above a markdown title and an optional
 * subtitle. Each call folds argument change checks into a dirty mask, skips when nothing changed,
 * and registers a LoadingPageRestart with its arguments so Compose can re-run it.
 */
package app.ui4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import app.error2.LoadingUiState;
import app.error2.LoadingViewModel;
import kotlinx.coroutines.flow.SharedFlow;
import app.language.settings.NetworkErrorCollector;
import app.lock.StatusContent;
import app.lock.UrlLoadEffect;
import theme.AppTheme;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material.Colors;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import theme.AdTheme;
import theme.ColorTokens;
import theme.ExtendedColors;
import theme.TypeScale;
import ui.viewmodel.LocalViewModelStore;

public abstract class LoadingPage {
    /**
     * Draws a column spaced by the theme's contentSpacing and aligned by the modifier argument. It
     * holds a tagged image followed by the text, all in brand color.
     */
    public static final void LoadingPage(String title, String subtitle, androidx.compose.ui.Alignment.Horizontal modifier, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1017807589);
        // Each argument owns three bits of changed: title 1–3, subtitle 4–6, image resource 7–9,
        // modifier 10–12. An unknown slot is filled with 4 (differs) or 2 (same), shifted into
        // place; for the subtitle that is 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(2131230840) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the "same" bit of each slot. The body is skipped only when the
        // result is 1170 (all four arguments unchanged, not forced) and the composer allows
        // skipping.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            float spacing = AppTheme.INSTANCE.getTypeScale(composer, 6).contentSpacing;
            Arrangement.HorizontalOrVertical spacedArrangement = ui.ComposeModifiers.spacedBy(spacing);
            int shifted = dirty >> 3;
            Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // shifted moves the subtitle's slot to bits 1–3 for its text call. Here (shifted &
            // 896) >> 3 moves the modifier's slot from bits 10–12 to 4–6, the slot of
            // columnMeasurePolicy's alignment argument.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedArrangement, modifier, composer, (shifted & 896) >> 3 & 112);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The layout node is created on first insertion and reused afterwards. The setters
            // that follow then push the measure policy, locals, key hash and modifier onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ui.ComposeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ui.ComposeUpdater.set(localMap, setLocals, composer);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ui.ComposeUpdater.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ui.ComposeUpdater.set(materialized, setModifier, composer);
            // (dirty >> 6) & 14 passes the image resource's change bits down to painterResource.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230840, composer, (dirty >> 6) & 14), null, androidx.compose.ui.platform.TestTagKt.testTag(ui.ComposeModifiers.size(modifierCompanion, AppTheme.INSTANCE.getTypeScale(composer, 6).imageSize),
                    "ADLoadingPageClaimImage"), null, null, 0.0f, null, composer, 48, 120);
            // The two branches use distinct replace groups, so gaining or losing a subtitle swaps
            // the whole subtree. With a subtitle, title and subtitle sit in an inner column in
            // title and body styles; without one, the title is drawn alone in body style.
            if (subtitle != null) {
                composer.startReplaceGroup(1551749934);
                MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int textKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier textMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ui.ComposeUpdater.set(textColumnPolicy, setMeasurePolicy, composer);
                ui.ComposeUpdater.set(textLocalMap, setLocals, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                    ui.ComposeUpdater.setKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                ui.ComposeUpdater.set(textMaterialized, setModifier, composer);
                TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 6).title;
                // The getColors result is discarded; the brand color is read from
                // ColorTokens.extendedColors.
                AppTheme.INSTANCE.getColors(composer, 6);
                ExtendedColors extendedColors = ColorTokens.extendedColors;
                app.ui4.MarkdownSupport.renderMarkdown(title, null, extendedColors.brandColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, null, composer, dirty & 14, 196602);
                TextStyle subtitleStyle = AppTheme.INSTANCE.getTypography(composer, 6).body;
                AppTheme.INSTANCE.getColors(composer, 6);
                app.ui4.MarkdownSupport.renderMarkdown(subtitle, null, extendedColors.brandColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, null, composer, shifted & 14, 196602);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1552179687);
                TextStyle titleStyle = AppTheme.INSTANCE.getTypography(composer, 6).body;
                AppTheme.INSTANCE.getColors(composer, 6);
                app.ui4.MarkdownSupport.renderMarkdown(title, null, ColorTokens.extendedColors.brandColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, null, composer, dirty & 14, 196602);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means this group cannot be restarted, so there is nothing to register.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        scopeUpdateScope.updateScope(new LoadingPageRestart(0, changed, title, subtitle, modifier));
    }

    public static final void ProfileScreen(LoadingViewModel loadingViewModel, Function1 onNavigationTrigger, Composer composer, int changed) {
        LoadingViewModel viewModel;
        composer.startRestartGroup(773969380);
        // The | 2 marks the view-model slot as same. Bits 4–6 record whether onNavigationTrigger
        // changed. The body skips only when dirty & 19 equals 18.
        int dirty = changed | 2 | (composer.changedInstance(onNavigationTrigger) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            composer.startDefaults();
            // If bit 0 is set and the defaults are still valid, the caller's view model is kept.
            // Otherwise a LoadingViewModel is resolved through Koin from the nearest
            // ViewModelStoreOwner's store and the current Koin scope. If no owner exists, this
            // throws IllegalStateException.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = loadingViewModel;
            } else {
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner storeOwner = LocalViewModelStore.resolveViewModelStoreOwner(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras viewModelFactory = org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(storeOwner);
                Scope composableScope = org.koin.compose.KoinApplicationKt.currentKoinScope(composer, 0);
                ViewModel resolved = org.koin.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoadingViewModel.class), storeOwner.getViewModelStore(), null, viewModelFactory, null, composableScope, null);
                composer.endReplaceGroup();
                viewModel = (LoadingViewModel) resolved;
            }
            // Clears the view-model slot (bits 1–3), because the value may now be the resolved
            // default.
            dirty &= -15;
            composer.endDefaults();
            State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            String pageUrl = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821478, composer, 0);
            composer.startReplaceGroup(1587960795);
            TypeScale typeScale = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
            composer.endReplaceGroup();
            // pageSize is truncated before conversion, so 12.7 becomes "12".
            String profileWebviewUrl = String.valueOf((int) typeScale.pageSize);
            Boolean bool = Boolean.TRUE;
            composer.startReplaceGroup(1788667291);
            // The effect is rebuilt when the view model, the page address or the derived margin changes.
            boolean urlChanged = composer.changedInstance(viewModel) | composer.changed(pageUrl) | composer.changed(profileWebviewUrl);
            Object urlEffect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new UrlLoadEffect is stored on first composition or when a key changes; otherwise
            // the remembered one is reused.
            if (urlChanged || urlEffect == empty) {
                urlEffect = new UrlLoadEffect(viewModel, pageUrl, profileWebviewUrl, 1);
                composer.updateRememberedValue(urlEffect);
            }
            Function1 loadUrl = (Function1) urlEffect;
            composer.endReplaceGroup();
            // With the constant key TRUE, the effect runs when this call enters composition and is
            // disposed when it leaves. Recompositions with the same key don't restart it.
            androidx.compose.runtime.EffectsKt.DisposableEffect(bool, loadUrl, composer, 0);
            // The status value keys the LaunchedEffect, so the collector coroutine is cancelled
            // and relaunched each time the status changes.
            Object networkErrorFlow = ((LoadingUiState) state.getValue()).status;
            composer.startReplaceGroup(1788672911);
            // (dirty & 112) == 32 holds when onNavigationTrigger differs from the previous call.
            boolean collectorChanged = (dirty & 112) == 32 | composer.changed(state);
            Object collector = composer.rememberedValue();
            if (collectorChanged || collector == empty) {
                collector = new NetworkErrorCollector(onNavigationTrigger, state, null);
                composer.updateRememberedValue(collector);
            }
            Function2 function2 = (Function2) collector;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(networkErrorFlow, function2, composer, 0);
            StateContent((LoadingUiState) state.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
            viewModel = loadingViewModel;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // The restart receives the view model actually used, so a re-run doesn't resolve it again.
        scopeUpdateScope.updateScope(new LoadingPageRestart(1, changed, viewModel, onNavigationTrigger, null));
    }

    public static final void StateContent(LoadingUiState state, Composer composer, int changed) {
        composer.startRestartGroup(-718774527);
        // Skips only when state's slot reads same (2) and no forced bit is set.
        if ((((composer.changed(state) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UriHandler uri = (UriHandler) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
            composer.startReplaceGroup(-131543135);
            ProvidableCompositionLocal colorsProvider = AdTheme.colorsProvider;
            Colors defaultColors = (Colors) composer.consume(colorsProvider);
            composer.endReplaceGroup();
            // The palette local is read a second time; its secondary color is the input to the
            // copy given to ProvideColors.
            composer.startReplaceGroup(-131543135);
            Colors colors2 = (Colors) composer.consume(colorsProvider);
            composer.endReplaceGroup();
            // StatusContent receives the state and the current UriHandler.
            // rememberComposableLambda keeps one lambda instance under its key across
            // recompositions.
            AdTheme.ProvideColors(ui.ComposeMaterial.copy(defaultColors, ui.ComposeMaterial.secondary(colors2), 0L, 0L, 0L, 0L, 8190), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1179352796, true, new StatusContent(state, uri, 2), composer, 54), composer, 48);
        }
        ScopeUpdateScope scopeUpdateScopeExperimental = composer.endRestartGroup();
        if (scopeUpdateScopeExperimental == null) {
            return;
        }
        scopeUpdateScopeExperimental.updateScope(new LoadingPageRestart(2, changed, state, null, null));
    }
}
