package app.consent;

import app.common.DismissClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class AppUpdateScreenLambda implements Function2 {
    public static final AppUpdateScreenLambda INSTANCE = new AppUpdateScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // If (flags & 3) equals 2 and composer.getSkipping() is true, drawing is skipped. Otherwise the
        // dialog renders the title header lambda.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DismissClickListener.Render(null, AppUpdateComposableSingletons.titleHeaderLambda, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
