package app.storage;

/**
 * Repository that the app's Koin module registers as a singleton (DefinitionFactory kind 3),
 * built around its own StorageHolder.
 */
public final class StorageRepository {
    public final StorageHolder holder;

    public StorageRepository(StorageHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        this.holder = holder;
    }
}
