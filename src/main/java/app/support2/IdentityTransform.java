/*
 * Returns the payload unchanged, so none of the received content is consumed here.
 */
package app.support2;

public final class IdentityTransform implements androidx.core.view.OnReceiveContentViewBehavior {
   @Override
   public final androidx.core.view.ContentInfoCompat onReceiveContent(androidx.core.view.ContentInfoCompat payload) {
      return payload;
   }
}
