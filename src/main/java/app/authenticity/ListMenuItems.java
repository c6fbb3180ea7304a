package app.authenticity;

/**
 * Built once at class load. Each holder pairs a fixed integer with preview content or a
 * VerifyStyle entry.
 */
public abstract class ListMenuItems {
   public static final kotlin.jvm.functions.Function2 previewButtons;
   public static final kotlin.jvm.functions.Function2 previewFooter;
   public static final kotlin.jvm.functions.Function2 previewActions;
   public static final kotlin.jvm.functions.Function2 styleC;
   public static final kotlin.jvm.functions.Function2 styleD;

   static {
      previewButtons = new kotlin.jvm.functions.Function2(954188262, AuthenticityVerifyPreviewContent.PreviewButtons, false);
      previewFooter = new kotlin.jvm.functions.Function2(1194251333, AuthenticityVerifyPreviewContent.PreviewFooter, false);
      previewActions = new kotlin.jvm.functions.Function2(1753762791, AuthenticityVerifyPreviewContent.PreviewActions, false);
      styleC = new kotlin.jvm.functions.Function2(-1291443045, VerifyStyle.STYLE_C, false);
      styleD = new kotlin.jvm.functions.Function2(1298898671, VerifyStyle.STYLE_D, false);
   }
}
