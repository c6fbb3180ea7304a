package app.sdk;

/**
 * Start state of the SDK, published through MiaSdk.stateFlowReadOnly.
 */
public enum SdkStatus {
    NotInitialized,
    Initialized
}
