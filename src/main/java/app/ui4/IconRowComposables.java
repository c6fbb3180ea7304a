/*
 * Renders a row of circle icons and a screen that wraps a navigation callback, using Jetpack
 * Compose. drawIconRow draws one icon for each position from 1 to currentPosition and fills the
 * one equal to pageNumber; icon sizes and gaps come from the theme's type scale.
 * showNavigationTrigger only decides whether to skip and otherwise delegates to
 * showNavigationTriggerContent, which hands the callback to a shared screen layout. Each function
 * follows the Compose restart-group protocol: it builds a dirty mask from $changed, skips when
 * nothing changed, and registers a restart lambda so the runtime can call it again.
 */
package app.ui4;

import kotlin.jvm.internal.Intrinsics;
import app.common.ScreenLayout;
import app.compose.content.SizedLambda;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import app.password.ChangePasswordExtras;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import theme.AdTheme;
import theme.TypeScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

public abstract class IconRowComposables {

    /**
     * $changed holds a force bit 0 and then three bits per slot. Slot 0 describes the fixed
     * Modifier.Companion, slots 1 and 2 the two ints, and slot 3 a null instance. Slots 4 and 5
     * are always marked unchanged without any comparison.
     */
    public static final void drawIconRow(int currentPosition, int pageNumber, float indicatorSize, float stepSize, Composer $composer, int $changed) {
        int $dirty;
        final Modifier modifier = androidx.compose.ui.Modifier.Companion;
        $composer.startRestartGroup(-463081474);
        // A slot is compared only when the caller left its bits at zero; 4 records a change and 2
        // records the same value.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(currentPosition) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(pageNumber) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(null) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= 65536;
        }
        // 74899 selects bit 0 and the low bit of each of the six slots. The result equals 74898
        // only when every slot is the same and no recomposition is forced, and only then is
        // skipping allowed.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // Bit 0 means the caller already resolved the defaults. Unless the composer marks
            // defaults invalid, the sizes that were passed in are kept; otherwise both are
            // overwritten from the type scale, and any value the caller passed is dropped.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                // Default sizes come from the theme's type scale.
                $composer.startReplaceGroup(1587960795);
                ProvidableCompositionLocal typeScaleProvider$iv = AdTheme.typeScaleProvider;
                TypeScale typeScale$iv = (TypeScale) $composer.consume(typeScaleProvider$iv);
                $composer.endReplaceGroup();
                indicatorSize = typeScale$iv.indicatorSize;
                $composer.startReplaceGroup(1587960795);
                TypeScale typeScale$iv2 = (TypeScale) $composer.consume(typeScaleProvider$iv);
                $composer.endReplaceGroup();
                stepSize = typeScale$iv2.stepSize;
            }
            $composer.endDefaults();
            $composer.startReplaceGroup(1237441411);
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1237445221);
            boolean changedNull = $composer.changed(null);
            Object rememberedValue = $composer.rememberedValue();
            // The semantics block is created on first composition and reused afterwards; it is
            // rebuilt only when the composer reports a change.
            if (changedNull || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new UiSemantics(5);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function1 semanticsBlock = (Function1) rememberedValue;
            $composer.endReplaceGroup();
            // The modifier chain applies semantics first, then wrap-content sizing, then padding
            // taken from spacingLarge and paddingXxl.
            Modifier paddedModifier = ui.ComposeModifiers.wrapContentSize(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, semanticsBlock));
            $composer.startReplaceGroup(1587960795);
            ProvidableCompositionLocal typeScaleProvider$iv2 = AdTheme.typeScaleProvider;
            TypeScale typeScale$iv3 = (TypeScale) $composer.consume(typeScaleProvider$iv2);
            $composer.endReplaceGroup();
            float spacingLarge = typeScale$iv3.spacingLarge;
            $composer.startReplaceGroup(1587960795);
            TypeScale typeScale$iv4 = (TypeScale) $composer.consume(typeScaleProvider$iv2);
            $composer.endReplaceGroup();
            Modifier rowModifier = ui.ComposeModifiers.padding(paddedModifier, spacingLarge, typeScale$iv4.paddingXxl);
            // Children are packed from the start of the row and centred vertically.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer, 0);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            final Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new layout node is created on first insertion and reused otherwise. Its measure
            // policy, locals, key hash and modifier are then written in that order.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ui.ComposeUpdater.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), $composer);
            ui.ComposeUpdater.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged node is not updated again.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ui.ComposeUpdater.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ui.ComposeUpdater.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer);
            $composer.startReplaceGroup(-1096479129);
            // Indices run from 1 to currentPosition inclusive, so a currentPosition below 1 draws
            // an empty row. For example, currentPosition 3 with pageNumber 2 gives outlined, gap,
            // filled, gap, outlined.
            int index = 1;
            if (1 <= currentPosition) {
                while (true) {
                    // The selected page shows a filled circle, the others an outlined one.
                    ImageVector vectorAlpha;
                    if (pageNumber == index) {
                        vectorAlpha = IconCache.filledCircle;
                        // The filled circle is built once and stored in IconCache.filledCircle;
                        // later calls reuse it. The path starts at (12,2), curves to (2,12), moves
                        // by (+10,+10) to (12,22), then by (+10,-10) to (22,12), and returns to
                        // (12,2). This traces a circle of radius 10 centred at (12,12) in the 24
                        // by 24 viewport.
                        if (vectorAlpha == null) {
                            ImageVector.Builder vectorA = ui.ComposeIcons.vectorBuilder("Filled.Circle", 24.0f, 24.0f, 24.0f, 24.0f, false);
                            int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                            SolidColor brush = ui.ComposeVectors.solidColor(ui.ComposeVectors.black());
                            ArrayList vectorPathNodes = new ArrayList<>(32);
                            vectorPathNodes.add(new PathNode.MoveTo(12.0f, 2.0f));
                            vectorPathNodes.add(new PathNode.CurveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f));
                            vectorPathNodes.add(new PathNode.RelativeReflectiveCurveTo(4.47f, 10.0f, 10.0f, 10.0f));
                            vectorPathNodes.add(new PathNode.RelativeReflectiveCurveTo(10.0f, -4.47f, 10.0f, -10.0f));
                            vectorPathNodes.add(new PathNode.ReflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f));
                            vectorPathNodes.add(PathNode.Close.INSTANCE);
                            ui.ComposeIcons.addPath(vectorA, vectorPathNodes, brush);
                            vectorAlpha = vectorA.build();
                            IconCache.filledCircle = vectorAlpha;
                        }
                    } else {
                        vectorAlpha = IconCache.outlinedCircle();
                    }
                    $composer.startReplaceGroup(-131543135);
                    androidx.compose.material.Colors colorScheme$iv = (androidx.compose.material.Colors) $composer.consume(AdTheme.colorsProvider);
                    $composer.endReplaceGroup();
                    // The primary colour of the theme's colors is passed to the icon call for
                    // every icon, whether filled or outlined.
                    long vectorB = ui.ComposeMaterial.primary(colorScheme$iv);
                    ui.ComposeVectors.icon(vectorAlpha, null, ui.ComposeModifiers.size(modifier, indicatorSize, indicatorSize), vectorB, $composer, 0);
                    $composer.startReplaceGroup(-1096462337);
                    // A stepSize spacer follows every icon except the last, so n icons get n - 1
                    // gaps.
                    if (index < currentPosition) {
                        androidx.compose.foundation.layout.SpacerKt.Spacer(ui.ComposeModifiers.size(modifier, stepSize), $composer, 0);
                    }
                    $composer.endReplaceGroup();
                    // The exit test comes after drawing, so the icon at index currentPosition is
                    // drawn before the loop stops.
                    if (index == currentPosition) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        }
        // When the composer returns a scope, the restart lambda captures the arguments and the
        // original $changed. The two sizes are captured after the defaults step, which may already
        // have replaced them.
        ScopeUpdateScope currentsArrayHandling = $composer.endRestartGroup();
        if (currentsArrayHandling != null) {
            currentsArrayHandling.updateScope(new SizedLambda(currentPosition, pageNumber, indicatorSize, stepSize, $changed));
        }
    }

    /**
     * Compares only the identity of the callback instance. The call is skipped when bit 0 is clear
     * and the instance is unchanged; otherwise the work is forwarded to the content function.
     */
    public static final void showNavigationTrigger(Function1 onNavigationTrigger, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        $composer.startRestartGroup(-1805114314);
        int $dirty = $changed | ($composer.changedInstance(onNavigationTrigger) ? 4 : 2);
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            // The mask 14 passes on only slot 0's three bits, so the force bit 0 is dropped.
            showNavigationTriggerContent(onNavigationTrigger, $composer, $dirty & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope currentsArrayHandling = $composer.endRestartGroup();
        if (currentsArrayHandling != null) {
            currentsArrayHandling.updateScope(new NavScreenRestart($changed, 21, onNavigationTrigger));
        }
    }

    /**
     * The callback is compared here only when the caller left its slot at zero.
     */
    public static final void showNavigationTriggerContent(Function1 onNavigationTrigger, Composer $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNavigationTrigger, "onNavigationTrigger");
        $composer.startRestartGroup(1396381101);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(onNavigationTrigger) ? 4 : 2;
        }
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The callback travels inside a remembered composable lambda, so recompositions keep
            // one lambda instance rather than allocating a new one each time.
            ScreenLayout.renderScreenLayout(null, (Function2) ChangePasswordExtras.passwordIconContent, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(530747601, true, new app.handout.ScreenLambda2(25, onNavigationTrigger), $composer, 54), $composer, 432);
        }
        ScopeUpdateScope currentsArrayHandling = $composer.endRestartGroup();
        if (currentsArrayHandling != null) {
            currentsArrayHandling.updateScope(new NavScreenRestart($changed, 16, onNavigationTrigger));
        }
    }
}
