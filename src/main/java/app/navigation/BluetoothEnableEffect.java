/*
 * Coroutine body that checks whether Bluetooth is enabled for the given context and, if not, asks
 * the system to turn it on by launching a REQUEST_ENABLE intent through the caller's
 * ActivityResultLauncher. The user's answer goes to the launcher's registered callback, not back
 * into this body. When Bluetooth is already on, the run does nothing.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.ResultKt;
import bluetooth.BluetoothUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Launches system intent to enable Bluetooth if not already on. */
public final class BluetoothEnableEffect extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Context context;
  /**
   * Registered by the caller; its callback receives the outcome of the enable request.
   */
  public final ActivityResultLauncher enableLauncher;

  public BluetoothEnableEffect(Context context, ActivityResultLauncher enableLauncher, Continuation continuation) {
    super(2, continuation);
    this.context = context;
    this.enableLauncher = enableLauncher;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ((BluetoothEnableEffect) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new BluetoothEnableEffect(this.context, this.enableLauncher, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(object);
    if (!BluetoothUtils.isEnabled(this.context)) {
      // The action string is the platform's BluetoothAdapter.ACTION_REQUEST_ENABLE written out in
      // full.
      Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
      this.enableLauncher.launch(intent);
    }
    return Unit.INSTANCE;
  }
}
