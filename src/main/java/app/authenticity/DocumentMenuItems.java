package app.authenticity;

/**
 * Static holders are built once at class load. Each pairs a fixed integer with content from
 * VerifyContentFactory, AuthenticityVerifyPreviewContent or VerifyStyle, and false.
 */
public abstract class DocumentMenuItems {
   public static final C0.d_2 tertiaryColor;
   public static final C0.d_2 secondaryColor;
   public static final C0.d_2 disabledColor;
   public static final C0.d_2 previewTitle;
   public static final C0.d_2 previewBody;
   public static final C0.d_2 styleB;

   static {
      tertiaryColor = new C0.d_2(1056758680, VerifyContentFactory.tertiaryColor, false);
      secondaryColor = new C0.d_2(-485654085, VerifyContentFactory.secondaryColor, false);
      disabledColor = new C0.d_2(-1444609490, VerifyContentFactory.disabledColor, false);
      previewTitle = new C0.d_2(1393944751, AuthenticityVerifyPreviewContent.PreviewTitle, false);
      previewBody = new C0.d_2(-155048115, AuthenticityVerifyPreviewContent.PreviewBody, false);
      styleB = new C0.d_2(1416349623, VerifyStyle.STYLE_B, false);
   }
}
