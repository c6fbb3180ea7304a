package app.tokens

/**
 * The store of the SDK scope for handed-out tokens (ServiceDefinitions 19); it lives as long as the
 * scope and is dropped with it. Nothing in the app reads a member of it, so it declares none.
 */
class TokenStore
