package app.ui.info;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class InfoCardComposables {
    /**
     * Single wrapper around the shared body, built once at class load.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2109064573, false, InfoCardContent.INSTANCE);
}
