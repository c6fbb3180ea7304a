/*
 * Continuation frame for JwtRefreshViewModel.refreshJwt that holds its step label, last result and
 * owner between suspensions.
 */
package app.authenticity;

public final class RestartableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final JwtRefreshViewModel suspendBlock;
   public JwtRefreshViewModel lambdaOwner;

   public RestartableContinuation(JwtRefreshViewModel suspending, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.suspendBlock = suspending;
   }

   @Override
   public final Object r(Object p0) {
      this.result = p0;
      // Setting the sign bit marks the next call to refreshJwt as a resume of this frame rather
      // than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return JwtRefreshViewModel.refreshJwt(this.suspendBlock, this);
   }
}
