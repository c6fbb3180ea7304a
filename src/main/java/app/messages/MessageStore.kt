package app.messages

/**
 * A store of the SDK scope (ServiceDefinitions 14), one per scope and dropped with it. Nothing in
 * the app reads a member of it, so it declares none.
 */
class MessageStore
