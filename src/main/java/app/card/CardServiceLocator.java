/*
 * Lets a CardRepository hand out dependencies as no-argument functions. Each instance is tied to
 * one type by its mode, and every invoke asks the repository's scope for that type again. Whatever
 * lifetime the scope gives that type therefore applies to each call.
 */
package app.card;

import app.applock.AppLockKeyStore;
import app.certificate.CertificateManager;
import app.definitions.DefinitionRepository;
import kotlin.jvm.functions.Function0;
import app.images.ImageKeyRepository;
import app.cert.NetworkMonitor;
import kotlin.jvm.internal.Reflection;
import app.settings.SettingsService;

/**
 * Resolves one dependency from the repository's scope per mode: 0 NetworkMonitor, 1
 * CertificateManager, 2 CardApi, 3 the card database (app.cards2.CardRepository), 4 DefinitionRepository, 5
 * ImageKeyRepository, 6 SettingsService, 7 CardLoader, and any other value AppLockKeyStore.
 */
public final class CardServiceLocator implements Function0 {
    /**
     * Fixed at construction; decides which type invoke requests.
     */
    public final int mode;
    /**
     * Provides the scope through getScope(), which is called on every invoke rather than captured
     * once.
     */
    public final CardRepository repository;

    public CardServiceLocator(CardRepository cardRepository, int i) {
        this.mode = i;
        this.repository = cardRepository;
    }

    @Override
    public final Object invoke() {
        // Every case passes null for the qualifier and the parameters, so each request asks for
        // the unqualified binding of its class.
        switch (this.mode) {
            case 0:
                return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null);
            case 1:
                return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(CertificateManager.class), null, null);
            case 2:
                return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(CardApi.class), null, null);
            case 3:
                return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(app.cards2.CardRepository.class), null, null);
            case 4:
                return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(DefinitionRepository.class), null, null);
            case 5:
                return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(ImageKeyRepository.class), null, null);
            case 6:
                return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(SettingsService.class), null, null);
            case 7:
                return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(CardLoader.class), null, null);
            default:
                return this.repository.getScope().get(Reflection.getOrCreateKotlinClass(AppLockKeyStore.class), null, null);
        }
    }
}
