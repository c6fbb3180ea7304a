/*
 * Builds one untracked Compose lambda at class load from VerifyStyle.STYLE_E and exposes it as
 * styleE.
 */
package app.authenticity;

public abstract class ActionMenuItems {
   public static final kotlin.jvm.functions.Function2 styleE;

   static {
      styleE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(945859593, false, VerifyStyle.STYLE_E);
   }
}
