/*
 * Lazily supplies one of two services from the module's Koin container each time it is invoked.
 */
package app.crypto;

import app.applock.AppLockKeyStore;
import app.settings.SettingsService;

import kotlin.jvm.internal.Reflection;

// Resolves a service from the module's container, chosen by kind
public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final CryptoModule2 module;
  public ServiceFactory(CryptoModule2 module, int kind) {
    this.kind = kind;
    this.module = module;
  }
  @Override public final Object invoke() {
    // Kind 0 selects the app-lock key store, and every other value selects the settings service.
    // Both lookups pass no qualifier and no parameters.
    return switch (kind) {
      case 0 -> module.getKoin().get(
              Reflection.getOrCreateKotlinClass(AppLockKeyStore.class),
              null, null);
      default -> module.getKoin().get(
              Reflection.getOrCreateKotlinClass(SettingsService.class),
              null, null);
    };
  }
}
