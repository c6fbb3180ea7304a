/*
 * Holds six Compose lambda singletons created once at class load: three wrap VerifyContentFactory
 * bodies, two wrap AuthenticityVerifyPreviewContent previews and one wraps VerifyStyle.STYLE_B.
 */
package app.authenticity;

public abstract class DocumentMenuItems {
   public static final kotlin.jvm.functions.Function2 tertiaryColor;
   public static final kotlin.jvm.functions.Function2 secondaryColor;
   public static final kotlin.jvm.functions.Function2 disabledColor;
   public static final kotlin.jvm.functions.Function2 previewTitle;
   public static final kotlin.jvm.functions.Function2 previewBody;
   public static final kotlin.jvm.functions.Function2 styleB;

   static {
      // The first argument of composableLambdaInstance is the key Compose uses for the lambda's
      // group, so each field keeps its own distinct key, and false creates the lambda untracked.
      tertiaryColor = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1056758680, false, VerifyContentFactory.tertiaryColor);
      secondaryColor = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-485654085, false, VerifyContentFactory.secondaryColor);
      disabledColor = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1444609490, false, VerifyContentFactory.disabledColor);
      // The preview fields follow the same pattern and differ only in key and in the body they
      // wrap.
      previewTitle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1393944751, false, AuthenticityVerifyPreviewContent.PreviewTitle);
      previewBody = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-155048115, false, AuthenticityVerifyPreviewContent.PreviewBody);
      styleB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1416349623, false, VerifyStyle.STYLE_B);
   }
}
