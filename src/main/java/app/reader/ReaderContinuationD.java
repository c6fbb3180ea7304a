/*
 * Keeps a suspended sendResponse call alive. L$1 holds the ResponseBase being sent, and label
 * records where to continue.
 */
package app.reader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.session.result.ResponseBase;

public final class ReaderContinuationD extends ContinuationImpl {
   public BleEngagementManager L$0;
   public ResponseBase L$1;
   public int label;
   public final BleEngagementManager owner;
   public Object result;

   public ReaderContinuationD(BleEngagementManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passes null for the response because the saved L$1 is used when resuming.
      return this.owner.sendResponse(null, this);
   }
}
