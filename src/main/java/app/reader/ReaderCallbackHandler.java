package app.reader;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import app.bluetooth.ConnectionState;

import kotlin.collections.CollectionsKt;

import app.settings.SettingsServiceDefaults;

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
            // selects the handling below by the state (R8 switched on the ordinals 1, 2, 14, 15
            // and 16 of the library's status enum; the written enum names them)
            switch (state) {
            case GATT_SERVICE_STARTED:
               branch = 1;
               break;
            case ERROR:
               branch = 5;
               break;
            case CONNECTED:
               branch = 2;
               break;
            case DISCONNECTED:
               branch = 3;
               break;
            case SESSION_ENDED:
               branch = 4;
               break;
            default:
               branch = 0;
            }
         }

         // CONNECTED emits Connected, DISCONNECTED emits Disconnected, SESSION_ENDED emits
         // Reset to the mediator, and ERROR emits HstError to the engagement state.
         if (branch != 2) {
            Reset deregistered = Reset.INSTANCE;
            if (branch != 3) {
               if (branch != 4) {
                  if (branch == 5) {
                     manager.getEngagementState().postValue(HstError.INSTANCE);
                  }

                  return unit;
               }

               manager.getStateMediator().postValue(deregistered);
               return unit;
            }

            // Skips Disconnected when the engagement state is already
            // IdleState or Reset (no session runs, or the reader ended it).
            if (!CollectionsKt.contains(CollectionsKt.listOf(new ReaderAuthResult[]{IdleState.INSTANCE, deregistered}), manager.getEngagementState().getValue())) {
               manager.getStateMediator().postValue(Disconnected.INSTANCE);
               return unit;
            }
         } else {
            manager.getStateMediator().postValue(Connected.INSTANCE);
         }

         return unit;
      default:
         byte[] data = (byte[])value;
         Intrinsics.checkNotNullParameter(data, "data");
         ((SettingsServiceDefaults)manager.getEnvironment()).getClass();
         // The send is launched on the environment's dispatcher and is not awaited, so this
         // returns before the data has gone out.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SettingsServiceDefaults.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendDataInChunks(manager, data, null));
         return unit;
      }
   }
}
