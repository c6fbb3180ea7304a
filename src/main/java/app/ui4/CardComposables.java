/*
 * Builds the Compose UI for a document card and declares two abstract callbacks for subclasses.
 * CardScreen checks its inputs, settles the time zone (falling back to the system default when bit
 * 0 of defaults is set) and runs DetailsScreenHost with card, callback, state and zone under a
 * copy of the AdTheme colors that carries AppColors.highlight. CardContent fills
 * SelectionLayouts.TwoSlotLayout with a header lambda over the card and a body lambda over card,
 * state and zone. CardFooter places two drawables in a row with a spacer between them. Each
 * composable registers a restart block built from its own arguments.
 */
package app.ui4;

import android.graphics.Typeface;

import androidx.compose.foundation.layout.VerticalAlignElement;

import java.time.ZoneId;

import app.card.CardModel;
import app.cards.CardHeaderContent;
import app.cards.DetailsScreenContent;
import app.cards.DetailsScreenHost;
import app.cards.DocumentActionContent;
import app.cards.DocumentState;
import app.colors.AppColors;
import app.cose.BuilderAction;
import app.screens.RecomposeAction;
import li.llv.eidli.R;
import theme.AdTheme;

public abstract class CardComposables {
    public static final void CardContent(CardModel cardModel, DocumentState documentState, kotlinx.datetime.TimeZone timeZone, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-560036323);
        // Each parameter owns a three-bit slot in the change mask. 4, 32 and 256 mark cardModel,
        // documentState and timeZone as changed, and 2, 16 and 128 mark them as unchanged. Masking
        // with 0x93 and comparing to 146 (2 + 16 + 128) passes only when all three are unchanged
        // and bit 0 is clear, and only then may the body be skipped.
        if ((((composer.changedInstance(cardModel) ? 4 : 2) | i | (composer.changed(documentState) ? 32 : 16) | (composer.changedInstance(timeZone) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SelectionLayouts.TwoSlotLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1976833788, true, new CardHeaderContent(cardModel, 1), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-99564893, true, new DetailsScreenContent(cardModel, documentState, timeZone, 4), composer, 54), composer, 432, 1);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DocumentActionContent(cardModel, documentState, timeZone, i, 1));
        }
    }

    public static final void CardScreen(kotlinx.datetime.TimeZone timeZone, CardModel cardModel, DocumentState documentState, kotlin.jvm.functions.Function1 onNavigationTrigger, androidx.compose.runtime.Composer composer, int i, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardModel, "card");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentState, "documentState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        composer.startRestartGroup(-546374836);
        kotlinx.datetime.TimeZone zone;
        int dirty;
        // Zone bits that the caller already set in i (mask 6) are kept. Otherwise the zone is
        // compared, except that a defaulted zone counts as unchanged (2), because its value is
        // settled further down.
        if ((i & 6) == 0) {
            int zoneBits;
            if ((defaults & 1) == 0) {
                zone = timeZone;
                if (composer.changedInstance(timeZone)) {
                    zoneBits = 4;
                } else {
                    zoneBits = 2;
                }
            } else {
                zone = timeZone;
                zoneBits = 2;
            }
            dirty = zoneBits | i;
        } else {
            zone = timeZone;
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(cardModel) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(documentState) ? 256 : 128;
        }
        // The callback is compared only if i leaves its slot (0xc00) empty. Under mask 0x493, 1170
        // = 2 + 16 + 128 + 1024 is the all-unchanged pattern for the four slots.
        if ((((i & 0xc00) == 0 ? dirty | (composer.changedInstance(onNavigationTrigger) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // If bit 0 of i says the defaults were already computed and are still valid, the
            // passed zone is kept. Otherwise a set bit 0 in defaults replaces the zone with
            // ZoneId.systemDefault() converted to a kotlinx TimeZone, whatever argument was
            // passed.
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int zoneDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                kotlinx.datetime.TimeZone.Companion.getClass();
                ZoneId zoneId = ZoneId.systemDefault();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zoneId, "systemDefault(...)");
                zone = kotlinx.datetime.ConvertersKt.toKotlinTimeZone(zoneId);
            }
            composer.endDefaults();
            composer.startReplaceGroup(-131543135);
            androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
            composer.endReplaceGroup();
            AdTheme.ProvideColors(ui.ComposeMaterial.copy(colors, 0L, 0L, AppColors.highlight, 0L, 0L, 8159), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1160824751, true, new DetailsScreenHost(cardModel, onNavigationTrigger, documentState, zone), composer, 54), composer, 48);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the resolved zone together with the original i and defaults.
            restartScope.updateScope(new RecomposeAction(zone, cardModel, documentState, onNavigationTrigger, i, defaults, 2));
        }
    }

    public static final void CardFooter(int i, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(999277767);
        // The footer takes no inputs besides i, so when i is 0 and skipping is allowed nothing is
        // recomposed.
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // From here to endNode a Row is expanded inline, with start arrangement and top
            // alignment. The node is created on insertion and reused otherwise, and then the
            // measure policy, composition locals, key hash and modifier are applied in that order.
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ui.ComposeUpdater.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ui.ComposeUpdater.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ui.ComposeUpdater.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Only the first image carries center-vertical alignment; the second stays at the
            // row's top alignment.
            VerticalAlignElement element = new VerticalAlignElement(alignment);
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.g_obj_rgb, composer, 0), null, element, null, null, 0.0f, null, composer, 48, 120);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ui.ComposeModifiers.size(modifier, 16), composer, 0);
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.g_obj_b, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((kotlin.jvm.functions.Function2) new ComposableRestarts(i, 5));
        }
    }

    public abstract void onStateChanged(int reason);

    public abstract void applyTypeface(Typeface typeface, boolean synchronous);
}
