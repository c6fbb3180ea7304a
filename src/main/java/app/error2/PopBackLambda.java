package app.error2;

import android.content.Context;
import kotlin.jvm.functions.Function2;

/**
 * The error screen's default system-back and primary-button action (cases 15 and 16 that R8 merged
 * into app.di.DefinitionFactory): pops the top entry; the context is not read.
 */
public final class PopBackLambda implements Function2 {
    public static final PopBackLambda INSTANCE = new PopBackLambda();

    private PopBackLambda() {
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) receiver;
        final Context context = (Context) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<unused var>");
        navController.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
