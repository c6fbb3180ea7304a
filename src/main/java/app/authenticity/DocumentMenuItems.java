package app.authenticity;

/**
 * Static holders are built once at class load. Each pairs a fixed integer with content from
 * VerifyContentFactory, AuthenticityVerifyPreviewContent or VerifyStyle, and false.
 */
public abstract class DocumentMenuItems {
   public static final kotlin.jvm.functions.Function2 tertiaryColor;
   public static final kotlin.jvm.functions.Function2 secondaryColor;
   public static final kotlin.jvm.functions.Function2 disabledColor;
   public static final kotlin.jvm.functions.Function2 previewTitle;
   public static final kotlin.jvm.functions.Function2 previewBody;
   public static final kotlin.jvm.functions.Function2 styleB;

   static {
      tertiaryColor = new kotlin.jvm.functions.Function2(1056758680, VerifyContentFactory.tertiaryColor, false);
      secondaryColor = new kotlin.jvm.functions.Function2(-485654085, VerifyContentFactory.secondaryColor, false);
      disabledColor = new kotlin.jvm.functions.Function2(-1444609490, VerifyContentFactory.disabledColor, false);
      previewTitle = new kotlin.jvm.functions.Function2(1393944751, AuthenticityVerifyPreviewContent.PreviewTitle, false);
      previewBody = new kotlin.jvm.functions.Function2(-155048115, AuthenticityVerifyPreviewContent.PreviewBody, false);
      styleB = new kotlin.jvm.functions.Function2(1416349623, VerifyStyle.STYLE_B, false);
   }
}
