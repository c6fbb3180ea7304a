/*
 * Continuation for the module's decrypt call. It stores the resumed result, sets the sign bit of
 * label, and calls decrypt again with a null argument and itself.
 */
package app.crypto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecryptContinuation extends ContinuationImpl {
  public byte[] data;
  public Object result;
  public final CryptoModule2 module;
  public CryptoModule2 owner;
  public int label;
  public DecryptContinuation(
          CryptoModule2 module, ContinuationImpl p
  ) {
    super(p);
    this.module = module;
  }
  @Override public final Object invokeSuspend(Object $result) {
    this.result = $result; this.label |= Integer.MIN_VALUE;
    return module.decrypt(null, this);
  }
}
