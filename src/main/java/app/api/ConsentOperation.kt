package app.api

/**
 * Which FIDO server call a message from the FIDO library belongs to (ProcessFidoResponseJob):
 * a registration request ("REG..."), an authentication ("AUTH...") or the finish of an approval
 * ("FINISH_AUTH", the only one that carries a request id).
 */
enum class ConsentOperation {
    Request,
    Authenticate,
    Finish,
}
