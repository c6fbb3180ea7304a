package app.session

/**
 * What SessionValue hands out (app.fields.ServiceFactory 8). Nothing in the app reads a member of
 * it, so it declares none.
 */
class SessionDetails
