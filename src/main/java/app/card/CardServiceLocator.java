package app.card;

import app.applock.AppLockKeyStore;
import app.certificate.CertificateManager;
import app.definitions.DefinitionRepository;
import functions.Producer;
import app.images.ImageKeyRepository;
import app.cert.NetworkMonitor;
import l8.ReflectionHelper;
import settings.SettingsService;
import storage.CardStorage;

/**
 * Resolves one dependency from the repository's scope per mode: 0 NetworkMonitor, 1
 * CertificateManager, 2 RegistrationsResult, 3 CardStorage, 4 DefinitionRepository, 5
 * ImageKeyRepository, 6 SettingsService, 7 CardLoader, and any other value AppLockKeyStore.
 */
public final class CardServiceLocator implements Producer {
    public final int mode;
    public final CardRepository repository;

    public CardServiceLocator(CardRepository cardRepository, int i) {
        this.mode = i;
        this.repository = cardRepository;
    }

    @Override
    public final Object invoke() {
        // Modes are positional, so renumbering a case changes what every existing instance
        // returns. An unknown mode falls to AppLockKeyStore instead of failing.
        switch (this.mode) {
            case 0:
                return this.repository.getScope().get(null, null, ReflectionHelper.classRef(NetworkMonitor.class));
            case 1:
                return this.repository.getScope().get(null, null, ReflectionHelper.classRef(CertificateManager.class));
            case 2:
                return this.repository.getScope().get(null, null, ReflectionHelper.classRef(RegistrationsResult.class));
            case 3:
                return this.repository.getScope().get(null, null, ReflectionHelper.classRef(CardStorage.class));
            case 4:
                return this.repository.getScope().get(null, null, ReflectionHelper.classRef(DefinitionRepository.class));
            case 5:
                return this.repository.getScope().get(null, null, ReflectionHelper.classRef(ImageKeyRepository.class));
            case 6:
                return this.repository.getScope().get(null, null, ReflectionHelper.classRef(SettingsService.class));
            case 7:
                return this.repository.getScope().get(null, null, ReflectionHelper.classRef(CardLoader.class));
            default:
                return this.repository.getScope().get(null, null, ReflectionHelper.classRef(AppLockKeyStore.class));
        }
    }
}
