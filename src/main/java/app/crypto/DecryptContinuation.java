package app.crypto;

import d8.c_2;

public final class DecryptContinuation extends c_2 {
  public byte[] data;
  public Object result;
  public final CryptoModule2 module;
  public CryptoModule2 owner;
  public int label;
  public DecryptContinuation(
          CryptoModule2 module, c_2 p
  ) {
    super(p);
    this.module = module;
  }
  @Override public final Object r(Object $result) {
    this.result = $result; this.label |= Integer.MIN_VALUE;
    return module.decrypt(null, this);
  }
}
