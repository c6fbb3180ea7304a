/*
 * Holds five Compose lambda singletons built at class load: three wrap
 * AuthenticityVerifyPreviewContent previews (buttons, footer, actions) and two wrap
 * VerifyStyle.STYLE_C and STYLE_D.
 */
package app.authenticity;

public abstract class ListMenuItems {
   public static final kotlin.jvm.functions.Function2 previewButtons;
   public static final kotlin.jvm.functions.Function2 previewFooter;
   public static final kotlin.jvm.functions.Function2 previewActions;
   public static final kotlin.jvm.functions.Function2 styleC;
   public static final kotlin.jvm.functions.Function2 styleD;

   static {
      // Each field is fixed once the class initializes, so every caller shares the same lambda
      // instance instead of building a new one for each composition.
      previewButtons = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(954188262, false, AuthenticityVerifyPreviewContent.PreviewButtons);
      previewFooter = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1194251333, false, AuthenticityVerifyPreviewContent.PreviewFooter);
      previewActions = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1753762791, false, AuthenticityVerifyPreviewContent.PreviewActions);
      styleC = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1291443045, false, VerifyStyle.STYLE_C);
      styleD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1298898671, false, VerifyStyle.STYLE_D);
   }
}
