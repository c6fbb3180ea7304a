/*
 * Holds one shared composable lambda, built when the class loads, that renders InfoCardContent.
 */
package app.ui.info;

import kotlin.jvm.functions.Function2;

public abstract class InfoCardComposables {
    public static final Function2 content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2109064573, false, InfoCardContent.INSTANCE);
}
