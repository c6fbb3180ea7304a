package app.crypto;

import app.applock.AppLockKeyStore;
import app.settings.SettingsService;

import l8.w_2;

// Resolves a service from the module's container, chosen by kind
public final class ServiceFactory implements k8.a_2 {
  public final int kind;
  public final CryptoModule2 module;
  public ServiceFactory(CryptoModule2 module, int kind) {
    this.kind = kind;
    this.module = module;
  }
  @Override public final Object a() {
    return switch (kind) {
      case 0 -> module.b().a(
              null, null,
              w_2.a(AppLockKeyStore.class)
      );
      default -> module.b().a(
              null, null,
              w_2.a(SettingsService.class)
      );
    };
  }
}
