/*
 * Holds three three-argument Compose lambdas whose untyped fields first and second mean different
 * things in each variant, and both are cast where used. In variant 0, first is the card list and
 * second the action callback; a card section is shown only for a non-empty list, and a second
 * section from ScreenLambda is always shown. In variant 1, first is the image Modifier and second
 * the string drawn as a QR code inside a box scope. Any other variant builds a white, rounded,
 * full-width centred box. That box shows the code string in first above a progress bar driven by
 * the OneTimeTokenRequestUiState in second, or a loading indicator while the code is null.
 */
package app.cards;

import androidx.compose.foundation.layout.BoxScope;

import app.common.QrCodePainters;
import app.common.ThemeAccessors;
import app.images.ImageComposables;
import app.labels.TextLambda;
import app.onetimetoken.OneTimeTokenRequestUiState;
import app.overlays.OverlayComposables;
import app.screens.ScreenLambda;
import app.ui4.ListSections;
import app.ui4.UiResources;

import java.util.Collection;
import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

import theme.AdTheme;
import theme.AdTypographies;

import androidx.compose.runtime.CompositionLocalMap;

public final class DocumentScreenContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final Object first;
    public final Object second;

    public DocumentScreenContent(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int flags = ((Number) o2).intValue();
                    // checkNotNullParameter throws if the receiver scope is null. The string is
                    // only the name used in the error message.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADListScreenBody");
                    // The body is skipped only when the flags mark it unchanged and the composer
                    // is skipping.
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The conditional card section sits in its own replace group, so it can
                        // appear or disappear as the list becomes non-empty or empty without
                        // shifting the slots of the section that follows. A null or empty list
                        // draws nothing inside it.
                        composer.startReplaceGroup(2098586291);
                        List cards = (List) this.first;
                        Collection collection = (Collection) cards;
                        kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) this.second;
                        if (collection != null && !collection.isEmpty()) {
                            ListSections.ListSection(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(807544358, true, new DocumentCardsContent(cards, onAction, 0), composer, 54), composer, 384);
                        }
                        composer.endReplaceGroup();
                        // This section is drawn for every list, including a null or empty one, and
                        // it receives only onAction.
                        ListSections.ListSection(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(856024395, true, new ScreenLambda(22, onAction), composer, 54), composer, 384);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    BoxScope scope = (BoxScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int flags = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADQrCodeHeader");
                    // When the caller has not supplied the scope's changed state (flags & 6 is 0),
                    // it is worked out here: 4 if the scope changed, 2 if it did not.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    // Skipping requires the flags to mark both the scope and the lambda itself as
                    // unchanged while the composer is skipping.
                    if ((flags & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The scope's changed bits move three places up, into the slot of the
                        // painter call's second argument where scope is passed, and are combined
                        // with 0x180. For example, flags 4 give 4 << 3 = 32, 32 & 0x70 = 32, and
                        // 32 | 0x180 = 416.
                        int painterFlags = flags << 3 & 0x70 | 0x180;
                        // In this variant second must be a String and first a Modifier; any other
                        // type fails the cast.
                        androidx.compose.ui.graphics.painter.Painter painter = QrCodePainters.qrCodePainter((String) this.second, scope, composer, painterFlags);
                        kotlin.jvm.functions.Function2 overlay = OverlayComposables.overlay;
                        ImageComposables.ImageWithOverlay((androidx.compose.ui.Modifier) this.first, painter, "", overlay, composer, 3456, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    BoxScope scope = (BoxScope) o;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int flags = ((Number) o2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$ADQrCodeHeader");
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The box fills the full width and is clipped to the theme corner radius
                        // before its background is applied. (An unknown one-argument layout modifier
                        // around the background is left out.)
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth((ui.ComposeModifiers.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.Modifier.Companion,
                                ui.ComposeModifiers.roundedCorners(ThemeAccessors.dimensions(composer).cornerSize)), ui.ComposeColors.white(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape())), 1.0F);
                        // The measure policy centres the box's children, and false leaves minimum
                        // constraints unpropagated.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // From here to endNode a Box layout is built by hand. A node is created
                        // when inserting and reused otherwise, and then its measure policy,
                        // composition locals, key hash and modifier are written. The start and end
                        // of the node must stay balanced around the groups inside it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                        ui.ComposeUpdater.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when the stored value
                        // differs from the current hash, which avoids an unneeded node update on
                        // recomposition.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ui.ComposeUpdater.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                        composer.startReplaceGroup(449277411);
                        // In this variant first is the code string and may be null, while second
                        // must be a OneTimeTokenRequestUiState.
                        String code = (String) this.first;
                        // shown stays null when no code was drawn, and that null is what makes the
                        // loading indicator appear below.
                        kotlin.Unit shown;
                        if (code == null) {
                            shown = null;
                        } else {
                            // The progress bar gets a fillMaxSize modifier at full fraction.
                            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                            long accent = ThemeAccessors.colors(composer).accent();
                            // The bar's value is the token state's validFraction, drawn in the
                            // theme's accent colour over its track colour.
                            ui.ComposeMaterial.linearProgress(((OneTimeTokenRequestUiState) this.second).validFraction, fillWidth, accent, ThemeAccessors.colors(composer).track(), composer, 0);
                            AdTypographies typography = ThemeAccessors.typography(composer);
                            // the code is shown at 34 sp
                            androidx.compose.ui.text.TextStyle codeStyle = ui.ComposeText.withFontSize(ThemeAccessors.typography(composer).titleCapsLarge, androidx.compose.ui.unit.TextUnitKt.getSp(34));
                            androidx.compose.ui.text.TextStyle displayLarge = typography.body;
                            androidx.compose.ui.text.TextStyle displayMedium = typography.title;
                            androidx.compose.ui.text.TextStyle displaySmall = typography.button;
                            androidx.compose.ui.text.TextStyle headlineLarge = typography.textButton;
                            androidx.compose.ui.text.TextStyle headlineMedium = typography.data;
                            androidx.compose.ui.text.TextStyle headlineSmall = typography.label;
                            androidx.compose.ui.text.TextStyle titleLarge = typography.upperTagline;
                            androidx.compose.ui.text.TextStyle titleMedium = typography.brandTagline;
                            androidx.compose.ui.text.TextStyle titleSmall = typography.brandClaimLight;
                            androidx.compose.ui.text.TextStyle bodyLarge = typography.brandClaimHeavy;
                            androidx.compose.ui.text.TextStyle bodyMedium = typography.cardTitleLarge;
                            androidx.compose.ui.text.TextStyle bodySmall = typography.cardBody;
                            androidx.compose.ui.text.TextStyle labelLarge = typography.cardTitle;
                            androidx.compose.ui.text.TextStyle labelMedium = typography.cardBodyLarge;
                            // The typography provided to TextLambda copies the current theme's
                            // fields, in the order they are read above, into the first fourteen
                            // slots and puts codeStyle in the fifteenth, so the code text renders
                            // under that set.
                            AdTheme.ProvideTypography(new AdTypographies(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                                    headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, codeStyle),
                                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1439299656, true, new TextLambda(code, 15), composer, 54), composer, 48);
                            shown = unit;
                        }
                        composer.endReplaceGroup();
                        // This second group runs after the code branch, so when the code is null
                        // the loading indicator takes the place of the bar and the code text
                        // inside the same box.
                        composer.startReplaceGroup(449277218);
                        if (shown == null) {
                            UiResources.LoadingIndicator(null, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // endNode closes the node opened by startReusableNode, and both replace
                        // groups above sit inside it.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
