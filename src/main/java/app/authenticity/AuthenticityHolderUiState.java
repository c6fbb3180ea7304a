package app.authenticity;

/**
 * Equality and hash depend only on jwt. A null jwt hashes to 0 and equals any other state with a
 * null jwt.
 */
public final class AuthenticityHolderUiState {
   public final T7.j jwt;

   public AuthenticityHolderUiState(T7.j jwt) {
      this.jwt = jwt;
   }

   @Override
   public final int hashCode() {
      T7.j current = this.jwt;
      return current == null ? 0 : current.hashCode();
   }

   @Override
   public final String toString() {
      return "AuthenticityHolderUiState(jwt=" + this.jwt + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthenticityHolderUiState)) {
         return false;
      } else {
         AuthenticityHolderUiState state = (AuthenticityHolderUiState)other;
         return l8.k.a(this.jwt, state.jwt);
      }
   }
}
