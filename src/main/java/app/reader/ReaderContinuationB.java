/*
 * Keeps a suspended processRequest call alive across a suspension. invokeSuspend stores the
 * resumed value, flags the resume in label and calls processRequest again.
 */
package app.reader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderContinuationB extends ContinuationImpl {
   public BleEngagementManager L$0;
   public int label;
   public final BleEngagementManager owner;
   public Object result;

   public ReaderContinuationB(BleEngagementManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The request argument is null because the saved state in this object replaces the original
      // arguments.
      return this.owner.processRequest(null, this);
   }
}
