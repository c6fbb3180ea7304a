package app.support2;

public final class IdentityTransform implements Transform {
   @Override
   public final ContentPayload apply(ContentPayload payload) {
      // Returns the same payload instance unchanged.
      return payload;
   }
}
