package authentication;

/**
 * What a consent request shows of the requested claims. The backend names them "GENERIC",
 * "CLAIMS" and "CLAIMS_AND_VALUES", in this order (the enum serializer in
 * app.applock.ProvidedValue pairs them by position): nothing, the claims' texts, or the claims
 * with the matching profile data.
 */
public enum ConsentDisplayType {
    None,
    Text,
    ProfileData
}
