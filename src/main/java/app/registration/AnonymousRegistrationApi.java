package app.registration;

/**
 * Retrofit API that the SDK's Koin module builds on the anonymous-certificate client
 * (NetworkClientFactory.createAnonymousCertApi), for the calls a device makes before it is
 * registered. No call of it is left in the first commit, so it declares none.
 */
public interface AnonymousRegistrationApi {
}
