package app.crypto;

import d8.c_2;

public final class EncryptContinuation extends c_2 {
  public CryptoModule2 owner;
  public byte[] data;
  public Object result;
  public final CryptoModule2 module;
  public int label;
  public EncryptContinuation(
          CryptoModule2 module,
          c_2 p
  ) {
    super(p);
    this.module = module;
  }
  @Override public final Object r(Object $result) {
    this.result = $result; this.label |= Integer.MIN_VALUE;
    return module.encrypt(null, this);
  }
}
