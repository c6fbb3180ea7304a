/*
 * Resolves one dependency of a BleEngagementManager from that manager's scope, looking it up by
 * Kotlin class with no qualifier or parameters. The kind field picks the type, so each instance
 * stands for one lazy lookup.
 */
package app.reader;

import app.applock.AppLockKeyStore;
import app.bluetooth.ContextHolder;
import app.cards2.CardRepository;
import app.definitions.DefinitionRepository;

import kotlin.jvm.internal.Reflection;

import app.ui4.SessionConfig;

import kotlin.jvm.functions.Function0;

/**
 * Resolves a dependency of the [BleEngagementManager] from its scope; [kind] selects which one.
 */
public final class ReaderServiceProvider implements Function0 {
   public final int kind;
   public final BleEngagementManager owner;

   public ReaderServiceProvider(BleEngagementManager owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * kind 0 yields AppLockKeyStore, 1 SessionConfig, 2 ContextHolder, 3 DefinitionRepository, and
    * any other value CardRepository.
    */
   @Override
   public final Object invoke() {
      Object service;
      switch (this.kind) {
      case 0:
         service = this.owner.getScope().get(Reflection.getOrCreateKotlinClass(AppLockKeyStore.class), null, null);
         break;
      case 1:
         service = this.owner.getScope().get(Reflection.getOrCreateKotlinClass(SessionConfig.class), null, null);
         break;
      case 2:
         service = this.owner.getScope().get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
         break;
      case 3:
         service = this.owner.getScope().get(Reflection.getOrCreateKotlinClass(DefinitionRepository.class), null, null);
         break;
      default:
         service = this.owner.getScope().get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null);
      }

      return service;
   }
}
