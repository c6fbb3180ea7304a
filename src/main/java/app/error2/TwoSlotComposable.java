package app.error2;

import app.authenticity.AuthenticityVerifyButtonsLambda;

import app.lambdas.ComposableLambdas;

import app.runtime.IntegerHolder;

import app.state2.Unit;

import app.ui4.ContentLayout;

import functions.Function0;

import functions.Function2;

/**
 * Fills the two ContentLayout slots with button lambdas. The variant picks the ids: 0 uses 1 and
 * 2, 1 uses 6 and 7, and any other value uses 8 and 9.
 */
public final class TwoSlotComposable implements Function2 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        switch (this.variant) {
            case 0: {
                IntegerHolder composer = (IntegerHolder) composerValue;
                // When the low two bits of changed equal 2 and the composer is skipping, the body
                // is skipped and the earlier output is kept.
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The integer keys passed to composableLambda identify the groups across
                    // recompositions. Changing them loses state remembered inside the slots.
                    ContentLayout.renderContentLayout(null, ComposableLambdas.composableLambda(-907912315, new AuthenticityVerifyButtonsLambda(1, first), composer), ComposableLambdas.composableLambda(1381564102, new AuthenticityVerifyButtonsLambda(2, second), composer), composer, 432);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                IntegerHolder composer = (IntegerHolder) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentLayout.renderContentLayout(null, ComposableLambdas.composableLambda(-764195438, new AuthenticityVerifyButtonsLambda(6, first), composer), ComposableLambdas.composableLambda(-877805933, new AuthenticityVerifyButtonsLambda(7, second), composer), composer, 432);
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 lands here.
            default: {
                IntegerHolder composer = (IntegerHolder) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentLayout.renderContentLayout(null, ComposableLambdas.composableLambda(-270612665, new AuthenticityVerifyButtonsLambda(8, first), composer), ComposableLambdas.composableLambda(1677117768, new AuthenticityVerifyButtonsLambda(9, second), composer), composer, 432);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public TwoSlotComposable(Function0 function0, Function0 function02, int variant) {
        this.variant = variant;
        this.first = function0;
        this.second = function02;
    }
}
