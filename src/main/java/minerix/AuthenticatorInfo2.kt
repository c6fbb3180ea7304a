package minerix

/**
 * The Retrofit service of the identity broker, built by ModuleDefinitions 10 on NetworkClientFactory's
 * client at the address LanguageSettings.deviceModel. No caller in the app uses an endpoint of it
 * yet, so it declares none.
 */
interface AuthenticatorInfo2
