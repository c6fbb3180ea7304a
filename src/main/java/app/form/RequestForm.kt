package app.form

import app.fields.FieldInfo
import authentication.AuthenticationResult
import authentication.AuthorizationMethod
import authentication.AuthorizationMode

/**
 * The approval request waiting in the SDK's request flow as the request screens show it: its id
 * (app.state3.RequestIdSubmitJob hands it to the FIDO confirmation), the asking client as title,
 * the claims as field groups, what the request asks of the person and the sign-in methods it
 * allows (empty: any).
 */
class RequestForm(
    val requestId: Long,
    val title: String,
    @JvmField val groups: List<FieldGroup>,
    val mode: AuthorizationMode,
    val methods: List<AuthorizationMethod>,
) {
    /** Whether the request may be confirmed with [method]. */
    fun allows(method: AuthorizationMethod): Boolean = methods.isEmpty() || method in methods

    companion object {
        /** The form of a polled request; a client without a name shows as an empty title. */
        @JvmStatic
        fun of(request: AuthenticationResult): RequestForm = RequestForm(
            request.id,
            request.clientName.orEmpty(),
            request.claims.map { claim -> FieldGroup(claim.translation, claim.fields.filterIsInstance<FieldInfo>()) },
            request.authorizationMode,
            request.authorizationRestriction,
        )
    }
}
