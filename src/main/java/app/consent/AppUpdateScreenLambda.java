package app.consent;

import app.common.DismissClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class AppUpdateScreenLambda implements Function2 {
    public static final AppUpdateScreenLambda INSTANCE = new AppUpdateScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        // If (flags & 3) equals 2 and composer.x() is true, drawing is skipped. Otherwise the
        // dialog renders the title header lambda.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            DismissClickListener.Render(null, AppUpdateComposableSingletons.titleHeaderLambda, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
