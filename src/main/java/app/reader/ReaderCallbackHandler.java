package app.reader;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import app.bluetooth.ConnectionState;

import kotlin.collections.CollectionsKt;

import app.environment.ReaderEnvironment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Handles a callback of the [BleEngagementManager]; [kind] selects which one.
 */
public final class ReaderCallbackHandler implements Function1 {
   /**
    * 0 forwards a result, 1 reacts to a state change, and any other value sends data.
    */
   public final int kind;
   public final BleEngagementManager owner;

   public ReaderCallbackHandler(BleEngagementManager owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      BleEngagementManager manager = this.owner;
      switch (this.kind) {
      case 0:
         ReaderAuthResult result = (ReaderAuthResult)value;
         manager.getStateMediator().postValue(result);
         return unit;
      case 1:
         ConnectionState state = (ConnectionState)value;
         byte branch;
         if (state == null) {
            branch = -1;
         } else {
            // selects the handling below by the ordinal of the state
            switch (state.ordinal()) {
            case 1:
               branch = 1;
               break;
            case 2:
               branch = 5;
               break;
            case 14:
               branch = 2;
               break;
            case 15:
               branch = 3;
               break;
            case 16:
               branch = 4;
               break;
            default:
               branch = 0;
            }
         }

         // 14 emits DismissClickListener, 15 emits DefinitionClient, 16 emits
         // DeregistrationViewModel to the mediator, and 2 emits AuthenticatorInfo2 to the
         // engagement state.
         if (branch != 2) {
            DeregistrationViewModel deregistered = DeregistrationViewModel.INSTANCE;
            if (branch != 3) {
               if (branch != 4) {
                  if (branch == 5) {
                     manager.getEngagementState().postValue(AuthenticatorInfo2.INSTANCE);
                  }

                  return unit;
               }

               manager.getStateMediator().postValue(deregistered);
               return unit;
            }

            // Skips DefinitionClient when the engagement state is already
            // FetchTimestampContinuation or DeregistrationViewModel.
            if (!CollectionsKt.contains(CollectionsKt.listOf(new ReaderAuthResult[]{FetchTimestampContinuation.INSTANCE, deregistered}), manager.getEngagementState().getValue())) {
               manager.getStateMediator().postValue(DefinitionClient.INSTANCE);
               return unit;
            }
         } else {
            manager.getStateMediator().postValue(DismissClickListener.INSTANCE);
         }

         return unit;
      default:
         byte[] data = (byte[])value;
         Intrinsics.checkNotNullParameter(data, "data");
         ((ReaderEnvironment)manager.environment).getClass();
         // The send is launched on the environment's dispatcher and is not awaited, so this
         // returns before the data has gone out.
         BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(ReaderEnvironment.dispatcher), null, null, new SendDataInChunks(manager, data, null), 3, null);
         return unit;
      }
   }
}
