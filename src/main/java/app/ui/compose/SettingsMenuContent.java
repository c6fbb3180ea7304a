package app.ui.compose;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import app.callbacks.BoundCallback;
import app.language.settings.SettingsUiState;
import app.lock.LambdaCallback;
import app.lock.MenuActionLambda;
import app.ui4.TextLayoutUtils;

/**
 * The settings entries, split out of ComposeLambda (its kind 5, built by the settings screen's
 * SettingsScreenContent), which stays out of the build as an R8-merged class of twelve layouts.
 * Six fixed menu items hand their trigger to onAction; the FIDO sign-in item shows when FIDO is
 * available. The lines are kept as they were.
 */
public final class SettingsMenuContent implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * first is the callback shared by the six fixed menu items, second is the settings state, and
     * third is the toggle callback.
     */
    public SettingsMenuContent(kotlin.jvm.functions.Function1 onAction, SettingsUiState settings, kotlin.jvm.functions.Function1 onToggle, kotlin.jvm.functions.Function1 callback) {
        this.first = onAction;
        this.second = settings;
        third = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        composer.startReplaceGroup(-275685251);
                        Object semanticsValue = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // This kotlin.jvm.functions.Function1 captures nothing, so it is created once, when the slot still
                        // holds androidx.compose.runtime.Composer.Companion.getEmpty(), and reused after that.
                        if (semanticsValue == empty) {
                            semanticsValue = new LambdaCallback(15);
                            composer.updateRememberedValue(semanticsValue);
                        }
                        kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsValue;
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, semantics);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // The calls from U() down to the final p(true) must stay in this order,
                        // and the setters below run only after the branch on composer.getInserting().
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                        ui.ComposeUpdater.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                        kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key is written only when composer.getInserting() is true or the stored value
                        // differs from compositeKey, so an unchanged key is not rewritten.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            ui.ComposeUpdater.setKeyHash(compositeKey, composer, compositeKey, setKey);
                        }
                        ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                        String text1 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821515, composer, 0);
                        // Each of the six items repeats this pattern: a Q key, then a cached
                        // MenuActionLambda rebuilt when onAction changes or the slot holds
                        // androidx.compose.runtime.Composer.Companion.getEmpty(), then p(false). The Q key and the variant number (17 to 22)
                        // differ per item, so give both their own values when adding an item.
                        composer.startReplaceGroup(818058021);
                        kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) this.first;
                        boolean changed1 = composer.changed(onAction);
                        Object action1 = composer.rememberedValue();
                        if (changed1 || action1 == empty) {
                            action1 = new MenuActionLambda(17, onAction);
                            composer.updateRememberedValue(action1);
                        }
                        kotlin.jvm.functions.Function0 onClick1 = (kotlin.jvm.functions.Function0) action1;
                        composer.endReplaceGroup();
                        TextLayoutUtils.ClickableLabel(null, false, 0L, null, text1, onClick1, composer, 0, 15);
                        String text2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821516, composer, 0);
                        composer.startReplaceGroup(818066316);
                        boolean changed2 = composer.changed(onAction);
                        Object action2 = composer.rememberedValue();
                        if (changed2 || action2 == empty) {
                            action2 = new MenuActionLambda(18, onAction);
                            composer.updateRememberedValue(action2);
                        }
                        kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) action2;
                        composer.endReplaceGroup();
                        TextLayoutUtils.ClickableLabel(null, false, 0L, null, text2, onClick2, composer, 0, 15);
                        String text3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821510, composer, 0);
                        composer.startReplaceGroup(818074953);
                        boolean changed3 = composer.changed(onAction);
                        Object action3 = composer.rememberedValue();
                        if (changed3 || action3 == empty) {
                            action3 = new MenuActionLambda(19, onAction);
                            composer.updateRememberedValue(action3);
                        }
                        kotlin.jvm.functions.Function0 onClick3 = (kotlin.jvm.functions.Function0) action3;
                        composer.endReplaceGroup();
                        TextLayoutUtils.ClickableLabel(null, false, 0L, null, text3, onClick3, composer, 0, 15);
                        String text4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821514, composer, 0);
                        composer.startReplaceGroup(818083756);
                        boolean changed4 = composer.changed(onAction);
                        Object action4 = composer.rememberedValue();
                        if (changed4 || action4 == empty) {
                            action4 = new MenuActionLambda(20, onAction);
                            composer.updateRememberedValue(action4);
                        }
                        kotlin.jvm.functions.Function0 onClick4 = (kotlin.jvm.functions.Function0) action4;
                        composer.endReplaceGroup();
                        TextLayoutUtils.ClickableLabel(null, false, 0L, null, text4, onClick4, composer, 0, 15);
                        String text5 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821511, composer, 0);
                        composer.startReplaceGroup(818092586);
                        boolean changed5 = composer.changed(onAction);
                        Object action5 = composer.rememberedValue();
                        if (changed5 || action5 == empty) {
                            action5 = new MenuActionLambda(21, onAction);
                            composer.updateRememberedValue(action5);
                        }
                        kotlin.jvm.functions.Function0 onClick5 = (kotlin.jvm.functions.Function0) action5;
                        composer.endReplaceGroup();
                        TextLayoutUtils.ClickableLabel(null, false, 0L, null, text5, onClick5, composer, 0, 15);
                        String text6 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821509, composer, 0);
                        composer.startReplaceGroup(818101388);
                        boolean changed6 = composer.changed(onAction);
                        Object action6 = composer.rememberedValue();
                        if (changed6 || action6 == empty) {
                            action6 = new MenuActionLambda(22, onAction);
                            composer.updateRememberedValue(action6);
                        }
                        kotlin.jvm.functions.Function0 onClick6 = (kotlin.jvm.functions.Function0) action6;
                        composer.endReplaceGroup();
                        TextLayoutUtils.ClickableLabel(null, false, 0L, null, text6, onClick6, composer, 0, 15);
                        composer.startReplaceGroup(818105738);
                        SettingsUiState settings = (SettingsUiState) this.second;
                        // The toggle item is shown only when settings.isFidoAvailable is true. It is
                        // disabled while loading, and its label resource follows settings.isFidoRegistered.
                        if (settings.isFidoAvailable) {
                            boolean enabled = !settings.isLoading;
                            String toggleText = settings.isFidoRegistered ? ui.ComposeStrings.stringResourceInGroup(-408287351, 2131821512, composer, 0)
                                    : ui.ComposeStrings.stringResourceInGroup(-408119765, 2131821513, composer, 0);
                            composer.startReplaceGroup(818125420);
                            kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) third;
                            // The non-short-circuit | makes both f calls run on every pass. With
                            // || the second call would be skipped whenever the first returned
                            // true.
                            boolean toggleChanged = composer.changed(onToggle) | composer.changed(settings);
                            Object toggleAction = composer.rememberedValue();
                            if (toggleChanged || toggleAction == empty) {
                                // Rebuilt when either the callback or the settings object changes,
                                // because both are captured.
                                toggleAction = new BoundCallback(7, onToggle, settings);
                                composer.updateRememberedValue(toggleAction);
                            }
                            kotlin.jvm.functions.Function0 onToggleClick = (kotlin.jvm.functions.Function0) toggleAction;
                            composer.endReplaceGroup();
                            TextLayoutUtils.ClickableLabel(null, enabled, 0L, null, toggleText, onToggleClick, composer, 0, 13);
                        }
                        // Closes the Q(818105738) group on both paths, whether or not the toggle
                        // was shown.
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(818130228);
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
    }
}
