package app.authenticity;

/**
 * A single holder is built once at class load for VerifyStyle.STYLE_E.
 */
public abstract class ActionMenuItems {
   public static final C0.d_2 styleE;

   static {
      styleE = new C0.d_2(945859593, VerifyStyle.STYLE_E, false);
   }
}
