/*
 * Runs BleEngagementManager.processRequest on the bytes it was given, as a coroutine body. create
 * makes a fresh instance with the same manager and data for each continuation, and invoke starts
 * that instance. invokeSuspend is a two-state machine: label 0 makes the call, and label 1 is the
 * resume after processRequest suspended.
 */
package app.reader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine ReaderCallbackHandler (kind 2) launches for a whole message the reader wrote to the
 * GATT server: the engagement manager's processRequest, which decrypts it and answers (in chunks).
 */
public final class SendDataInChunks extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final BleEngagementManager manager;
   public final byte[] data;
   public int label;

   public SendDataInChunks(BleEngagementManager manager, byte[] data, Continuation continuation) {
      super(2, continuation);
      this.manager = manager;
      this.data = data;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SendDataInChunks(this.manager, this.data, continuation);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((SendDataInChunks) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         // label is set to 1 before the call so that, if processRequest suspends, the resume goes
         // to case 1 instead of calling it a second time.
         this.label = 1;
         if (this.manager.processRequest(this.data, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // On resume, a failed result is rethrown; a successful value is ignored, and the
         // coroutine ends with Unit.
         ResultKt.throwOnFailure(result);
         break;
      default:
         // Any label other than 0 or 1 means invokeSuspend was reached without the body having
         // been started.
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
