/*
 * Renders the body of a page whose content loads into a LoadingUiState. The default variant places
 * variant 1 inside TitledScreen under a title from resources. Variants 0 and 1 switch on the
 * status ordinal: 0 draws a centered LoadingIndicator filling the space, 1 draws ErrorMessage with
 * the state's html and a remembered StringCallback over the UriHandler, 2 draws nothing, and any
 * other ordinal throws NoWhenBranchMatchedException.
 */
package app.lock;

import app.error2.LoadingUiState;
import app.common.ErrorMessageKt;
import app.common.TitledScreenKt;
import app.ui4.UiResources;
import androidx.compose.ui.platform.UriHandler;

public final class StatusContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only passed to the StringCallback handed to ErrorMessage, which calls openUri on it.
     */
    public final UriHandler clipboard;
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final LoadingUiState state;

    public StatusContent(LoadingUiState loadingUiState, UriHandler clipboard, int i) {
        this.variant = i;
        this.state = loadingUiState;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The fields are copied to locals once, so every branch and nested lambda uses the same
        // values.
        int i = this.variant;
        LoadingUiState loadingUiState = this.state;
        UriHandler clipboard = this.clipboard;
        switch (i) {
            case 0:
                // With unchanged parameters on a composer that allows skipping, the previous
                // output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Branches on the enum ordinal, so reordering the LoadingStatus constants
                    // changes which branch each status takes.
                    int ordinal = loadingUiState.status.ordinal();
                    if (ordinal == 0) {
                        // Each branch opens its own replace group with a distinct key, so a status
                        // change replaces the previous branch's content instead of reusing its
                        // slots.
                        composer.startReplaceGroup(-69795910);
                        // An inline Box: fill all space, center the single child, and do not
                        // propagate minimum constraints (the false argument).
                        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                        androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        // The compound key hash identifies this position in the composition and is
                        // stored on the node below.
                        int i2 = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this composer before they are
                        // set on the node.
                        androidx.compose.ui.Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 layoutNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // When inserting (first composition), a new layout node is made from the
                        // factory; otherwise the existing node at this slot is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node properties are written in this order: measure policy,
                        // composition locals, key hash, modifier.
                        ui.ComposeUpdater.set(rememberBoxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                        ui.ComposeUpdater.set(currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                        kotlin.jvm.functions.Function2 keySetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The keyed update runs when composer.getInserting() is true or the stored value
                        // differs from the captured one.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                            ui.ComposeUpdater.setKeyHash(i2, composer, i2, keySetter);
                        }
                        ui.ComposeUpdater.set(materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                        // The indicator is the node's only child, emitted between
                        // startReusableNode and endNode.
                        UiResources.LoadingIndicator(null, composer, 0);
                        // p(true) closes what composer.startReusableNode() opened. The following p(false) closes
                        // the group from Q(-69795910).
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (ordinal == 1) {
                        composer.startReplaceGroup(-69535851);
                        // Nested group for the link callback. A new StringCallback is stored when
                        // the UriHandler is a different instance (checked by identity) or nothing
                        // is remembered yet.
                        composer.startReplaceGroup(1106137066);
                        boolean changedInstance = composer.changedInstance(clipboard);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new StringCallback(clipboard, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceGroup();
                        // ErrorMessage gets the state's html and the remembered callback.
                        ErrorMessageKt.ErrorMessage(null, loadingUiState.html, (kotlin.jvm.functions.Function1) rememberedValue, composer, 0);
                        composer.endReplaceGroup();
                    } else if (ordinal != 2) {
                        // The group is opened and closed before the throw, so the composer's group
                        // stack stays balanced when the exception leaves composition.
                        composer.startReplaceGroup(1106125256);
                        composer.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                    } else {
                        // Ordinal 2 emits only an empty group: nothing is drawn, but the key still
                        // marks the branch.
                        composer.startReplaceGroup(-69580336);
                        composer.endReplaceGroup();
                    }
                }
                return kotlin.Unit.INSTANCE;
                
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same branches as variant 0, with different group keys and StringCallback
                    // selector 1. This is the variant the default case places inside TitledScreen.
                    int ordinal2 = loadingUiState.status.ordinal();
                    if (ordinal2 == 0) {
                        composer.startReplaceGroup(-485596410);
                        androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                        androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int i3 = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier2);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 layoutNodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNodeFactory2);
                        } else {
                            composer.useNode();
                        }
                        ui.ComposeUpdater.set(rememberBoxMeasurePolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                        ui.ComposeUpdater.set(currentCompositionLocalMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                        kotlin.jvm.functions.Function2 keySetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                            ui.ComposeUpdater.setKeyHash(i3, composer, i3, keySetter2);
                        }
                        ui.ComposeUpdater.set(materialize2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                        UiResources.LoadingIndicator(null, composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (ordinal2 == 1) {
                        composer.startReplaceGroup(399985257);
                        composer.startReplaceGroup(399986094);
                        boolean changedInstance2 = composer.changedInstance(clipboard);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue2 = new StringCallback(clipboard, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        composer.endReplaceGroup();
                        ErrorMessageKt.ErrorMessage(null, loadingUiState.html, (kotlin.jvm.functions.Function1) rememberedValue2, composer, 0);
                        composer.endReplaceGroup();
                    } else if (ordinal2 != 2) {
                        composer.startReplaceGroup(399975572);
                        composer.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                    } else {
                        composer.startReplaceGroup(-485263780);
                        composer.endReplaceGroup();
                    }
                }
                return kotlin.Unit.INSTANCE;
                
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title comes from string resource 2131821522. The content slot is a
                    // remembered lambda over variant 1 with this instance's state and UriHandler,
                    // so a new state reaches the body on recomposition.
                    TitledScreenKt.TitledScreen(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821522, composer, 0), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1970614855, true, new StatusContent(loadingUiState, clipboard, 1), composer, 54), composer, 384);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
