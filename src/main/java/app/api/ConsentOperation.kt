package app.api

/**
 * The three kinds of FIDO server message that the SDK forwards to the backend for the user's
 * consent: a registration request, an authentication, and the finishing step of an approval,
 * which names the request it answers.
 */
enum class ConsentOperation {
    Request,
    Authenticate,
    Finish,
}
