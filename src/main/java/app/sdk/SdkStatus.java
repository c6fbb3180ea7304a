package app.sdk;

/**
 * Start state of the SDK, published through MiaSdk.stateFlowReadOnly: NotInitialized until
 * initialize runs, Migrating while MigrateProfileJob moves an old profile, then Initialized.
 */
public enum SdkStatus {
    NotInitialized,
    Migrating,
    Initialized
}
