package app.reader;

import app.async.Delay;

import app.bluetooth.LogLevel;

import kotlin.collections.CollectionsKt;
import app.collections.ListsKt;

import app.environment.ReaderEnvironment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import functions.Function1;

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
         manager.stateMediator.emit(result);
         return unit;
      case 1:
         LogLevel state = (LogLevel)value;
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
                     manager.engagementState.emit(AuthenticatorInfo2.INSTANCE);
                  }

                  return unit;
               }

               manager.stateMediator.emit(deregistered);
               return unit;
            }

            // Skips DefinitionClient when the engagement state is already
            // FetchTimestampContinuation or DeregistrationViewModel.
            if (!CollectionsKt.contains(ListsKt.listOf(new ReaderAuthResult[]{FetchTimestampContinuation.INSTANCE, deregistered}), manager.engagementState.getValue())) {
               manager.stateMediator.emit(DefinitionClient.INSTANCE);
               return unit;
            }
         } else {
            manager.stateMediator.emit(DismissClickListener.INSTANCE);
         }

         return unit;
      default:
         byte[] data = (byte[])value;
         Intrinsics.checkNotNullParameter(data, "data");
         ((ReaderEnvironment)manager.environment).getClass();
         // The send is launched on the environment's dispatcher and is not awaited, so this
         // returns before the data has gone out.
         Delay.launch$default(Delay.scopeFor(ReaderEnvironment.dispatcher), null, new SendDataInChunks(manager, data, null), 3);
         return unit;
      }
   }
}
