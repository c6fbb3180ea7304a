package app.storage;

/**
 * The holder a StorageRepository keeps. DefinitionFactory (kind 3) creates a new one for every
 * repository it builds, so two repositories never share a holder.
 */
public final class StorageHolder {
    public StorageHolder() {
    }
}
