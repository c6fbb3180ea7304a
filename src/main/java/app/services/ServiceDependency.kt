package app.services

/**
 * What app.api.StateHolder resolves from the SDK scope (app.fields.ServiceFactory 5). Nothing in
 * the app reads a member of it, so it declares none.
 */
class ServiceDependency
