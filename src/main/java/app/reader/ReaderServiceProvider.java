package app.reader;

import app.applock.AppLockKeyStore;
import app.bluetooth.ContextHolder;
import app.cards2.CardRepository;
import app.definitions.DefinitionRepository;

import l8.ReflectionHelper;

import app.settings.SessionConfig;

import functions.Function0;

/**
 * Resolves a dependency of the [BleEngagementManager] from its scope; [kind] selects which one.
 */
public final class ReaderServiceProvider implements Function0 {
   /**
    * 0 is AppLockKeyStore, 1 SessionConfig, 2 ContextHolder, 3 DefinitionRepository, and any other
    * value CardRepository.
    */
   public final int kind;
   public final BleEngagementManager owner;

   public ReaderServiceProvider(BleEngagementManager owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The scope is queried on every call; this class caches nothing.
      Object service;
      switch (this.kind) {
      case 0:
         service = this.owner.getScope().get(null, null, ReflectionHelper.getOrCreateKotlinClass(AppLockKeyStore.class));
         break;
      case 1:
         service = this.owner.getScope().get(null, null, ReflectionHelper.getOrCreateKotlinClass(SessionConfig.class));
         break;
      case 2:
         service = this.owner.getScope().get(null, null, ReflectionHelper.getOrCreateKotlinClass(ContextHolder.class));
         break;
      case 3:
         service = this.owner.getScope().get(null, null, ReflectionHelper.getOrCreateKotlinClass(DefinitionRepository.class));
         break;
      default:
         service = this.owner.getScope().get(null, null, ReflectionHelper.getOrCreateKotlinClass(CardRepository.class));
      }

      return service;
   }
}
