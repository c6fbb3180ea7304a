package storage;

/**
 * The single storage instance that the app's Koin module registers (DefinitionLambda 27). No code
 * reads a member of it; the app's stored data goes through app.storage.StorageRepository.
 */
public final class Storage {
}
