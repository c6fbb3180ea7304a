/*
 * Composable body whose behaviour is chosen by the variant field. The shared ResourceHolder is
 * handed unchanged to each nested instance, so the innermost one reads its value as the painter
 * resource id. Each non-zero variant builds a new ScreenContent of the next lower variant and
 * wraps it with rememberComposableLambda.
 */
package app.ui.info;



import kotlin.Unit;

import app.ui4.SurfaceHost;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import lang.ResourceHolder;

import androidx.compose.runtime.Composer;

import theme.AdTheme;
import theme.TypeScale;

public final class ScreenContent implements Function2 {
    /**
     * Chooses the branch: only 0 and 1 are matched, and every other value takes the default
     * branch.
     */
    public final int variant;
    /**
     * Its value is the drawable resource id that variant 0 paints.
     */
    public final ResourceHolder state;

    public ScreenContent(ResourceHolder resourceHolder, int i) {
        this.variant = i;
        this.state = resourceHolder;
    }

    // Variant 0 draws the image, 1 wraps variant 0 in a surface, any other wraps variant 1 in the adjusted type scale.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer integerHolder = (Composer) obj;
                // Each branch skips its group when the low two bits of the change flags are 2 and
                // the composer is skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    // The image fills all available space and has no content description, since
                    // null is passed for it.
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.state.value, integerHolder, 0), null, fillElement, null, null, 0.0f, null, integerHolder, 432, 120);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer integerHolder2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {
                    // A fresh variant 0 instance, carrying the same state, is remembered as the
                    // surface content.
                    SurfaceHost.show(384, ComposableLambdaKt.rememberComposableLambda(972961853, true, new ScreenContent(this.state, 0), integerHolder2, 54), null, integerHolder2);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer integerHolder3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder3.getSkipping()) {
                    integerHolder3.skipToGroupEnd();
                } else {
                    integerHolder3.startReplaceGroup(1587960795);
                    // The current type scale is read from AdTheme, and a modified copy is provided
                    // to the variant 1 content, so only that subtree sees the changed scale.
                    TypeScale typeScale = (TypeScale) integerHolder3.consume(AdTheme.typeScaleProvider);
                    integerHolder3.endReplaceGroup();
                    AdTheme.ProvideTypeScale(TypeScale.copy(typeScale, 4, 0.0f, 0.0f, 0.0f, -1048577, -1, -1, 4194303), ComposableLambdaKt.rememberComposableLambda(-7305854, true, new ScreenContent(this.state, 1), integerHolder3, 54), integerHolder3, 48);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
