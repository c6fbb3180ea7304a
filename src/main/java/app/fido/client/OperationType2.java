package app.fido.client;

/**
 * The FIDO operation an outcome belongs to. Ordinal 1 (Authentication) is mapped apart from
 * registration and deregistration by FidoErrorMapper.
 */
public enum OperationType2 {
    Registration,
    Authentication,
    Deregistration
}
