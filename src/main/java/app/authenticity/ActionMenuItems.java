package app.authenticity;

/**
 * A single holder is built once at class load for VerifyStyle.STYLE_E.
 */
public abstract class ActionMenuItems {
   public static final kotlin.jvm.functions.Function2 styleE;

   static {
      styleE = new kotlin.jvm.functions.Function2(945859593, VerifyStyle.STYLE_E, false);
   }
}
