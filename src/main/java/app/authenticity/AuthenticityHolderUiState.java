/*
 * Immutable UI state holding a possibly null SignedToken, compared and hashed by that token alone.
 */
package app.authenticity;

import kotlin.jvm.internal.Intrinsics;
import token.SignedToken;

public final class AuthenticityHolderUiState {
   public final SignedToken jwt;

   public AuthenticityHolderUiState(SignedToken jwt) {
      this.jwt = jwt;
   }

   @Override
   public final int hashCode() {
      SignedToken current = this.jwt;
      // A null jwt hashes to 0, and equals treats two null tokens as equal through
      // Intrinsics.areEqual, so the two methods stay consistent.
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
         return Intrinsics.areEqual(this.jwt, state.jwt);
      }
   }
}
