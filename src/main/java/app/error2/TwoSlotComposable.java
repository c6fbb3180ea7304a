package app.error2;

import app.authenticity.AuthenticityVerifyButtonsLambda;


import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui4.ContentLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Composable adapter that lays out two callbacks as the two slots of ContentLayout. The variant
 * selects which pair of AuthenticityVerifyButtonsLambda kinds wraps them: 1 and 2 for variant 0, 6
 * and 7 for variant 1, and 8 and 9 otherwise. Each slot is a remembered composable lambda with a
 * fixed key, so its identity holds across recompositions while first and second stay the same.
 */
public final class TwoSlotComposable implements Function2 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // Any variant other than 0 or 1 falls through to the default branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerValue;
                // When the low two bits of changed equal 2 and the composer reports that it can
                // skip, the whole layout is skipped. Nothing is rebuilt in that case.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The first layout argument is null, and first and second fill the two slots
                    // in that order.
                    ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-907912315, true, new AuthenticityVerifyButtonsLambda(1, first), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1381564102, true, new AuthenticityVerifyButtonsLambda(2, second), composer, 54), composer, 432);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-764195438, true, new AuthenticityVerifyButtonsLambda(6, first), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-877805933, true, new AuthenticityVerifyButtonsLambda(7, second), composer, 54), composer, 432);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The keys here differ from the other branches, so each variant keeps its own
            // remembered slot lambdas.
            default: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-270612665, true, new AuthenticityVerifyButtonsLambda(8, first), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1677117768, true, new AuthenticityVerifyButtonsLambda(9, second), composer, 54), composer, 432);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public TwoSlotComposable(Function0 function0, Function0 function02, int variant) {
        this.variant = variant;
        this.first = function0;
        this.second = function02;
    }
}
