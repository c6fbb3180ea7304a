/*
 * Keeps a suspended sendErrorResponse call alive across a suspension. invokeSuspend stores the
 * resumed value, flags the resume through label's sign bit and calls the method again.
 */
package app.reader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderContinuationC extends ContinuationImpl {
   public BleEngagementManager L$0;
   public int label;
   public final BleEngagementManager owner;
   public Object result;

   public ReaderContinuationC(BleEngagementManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.sendErrorResponse(null, this);
   }
}
