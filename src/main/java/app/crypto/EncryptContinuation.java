/*
 * Continuation for the module's encrypt call. It keeps the resumed result, sets the sign bit of
 * label, and calls encrypt again with a null argument and itself.
 */
package app.crypto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncryptContinuation extends ContinuationImpl {
  public CryptoModule2 owner;
  public byte[] data;
  public Object result;
  public final CryptoModule2 module;
  public int label;
  public EncryptContinuation(
          CryptoModule2 module,
          ContinuationImpl p
  ) {
    super(p);
    this.module = module;
  }
  @Override public final Object invokeSuspend(Object $result) {
    this.result = $result; this.label |= Integer.MIN_VALUE;
    return module.encrypt(null, this);
  }
}
