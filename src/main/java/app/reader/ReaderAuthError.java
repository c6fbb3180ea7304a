/*
 * Result meaning reader authentication failed, listing the affected document types; two errors are
 * equal exactly when their type lists are equal.
 */
package app.reader;

import java.util.ArrayList;

public final class ReaderAuthError extends ReaderAuthResult {
   public final ArrayList docTypes;

   public ReaderAuthError(ArrayList docTypes) {
      this.docTypes = docTypes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ReaderAuthError) ? false : this.docTypes.equals(((ReaderAuthError)other).docTypes);
      }
   }

   @Override
   public int hashCode() {
      return this.docTypes.hashCode();
   }

   /**
    * The label says isoDocTypes although the field is docTypes.
    */
   @Override
   public String toString() {
      return "ReaderAuthError(isoDocTypes=" + this.docTypes + ")";
   }
}
