package app.authenticity;

/**
 * Built once at class load. Each holder pairs a fixed integer with preview content or a
 * VerifyStyle entry.
 */
public abstract class ListMenuItems {
   public static final C0.d_2 previewButtons;
   public static final C0.d_2 previewFooter;
   public static final C0.d_2 previewActions;
   public static final C0.d_2 styleC;
   public static final C0.d_2 styleD;

   static {
      previewButtons = new C0.d_2(954188262, AuthenticityVerifyPreviewContent.PreviewButtons, false);
      previewFooter = new C0.d_2(1194251333, AuthenticityVerifyPreviewContent.PreviewFooter, false);
      previewActions = new C0.d_2(1753762791, AuthenticityVerifyPreviewContent.PreviewActions, false);
      styleC = new C0.d_2(-1291443045, VerifyStyle.STYLE_C, false);
      styleD = new C0.d_2(1298898671, VerifyStyle.STYLE_D, false);
   }
}
