package authentication;

/**
 * How an authentication request is to be approved. The backend names them "consent", "login" and
 * "none", in this order (the enum serializer in app.applock.ProvidedValue pairs them by position).
 */
public enum AuthenticationType {
    ConfirmInApp,
    RequireAuthentication,
    AutomaticallyAccepted
}
