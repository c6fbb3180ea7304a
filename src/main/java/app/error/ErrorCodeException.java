/*
 * Defines a checked exception that carries an integer error code next to its message, and checks
 * that the message is neither null nor empty.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Exception that carries a numeric error code.
 */
public final class ErrorCodeException extends Exception {
   public final int errorCode;

   public ErrorCodeException(String message, int errorCode) {
      super(message);
      Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
      this.errorCode = errorCode;
   }

   /**
    * When built from a cause, the error code is always fixed at 13, whatever the cause holds.
    */
   public ErrorCodeException(String message, Exception cause) {
      super(message, cause);
      Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
      this.errorCode = 13;
   }
}
