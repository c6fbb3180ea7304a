/*
 * Keeps a suspended createDeviceEngagement call alive. L$0, L$1 and label hold its saved locals
 * and resume point, and result holds the value it resumes with.
 */
package app.reader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderContinuationA extends ContinuationImpl {
   public BleEngagementManager L$0;
   public BleEngagementManager L$1;
   public int label;
   public final BleEngagementManager owner;
   public Object result;

   public ReaderContinuationA(BleEngagementManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells createDeviceEngagement it is being resumed, so it reuses this
      // object and does not wrap a new one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.createDeviceEngagement(this);
   }
}
