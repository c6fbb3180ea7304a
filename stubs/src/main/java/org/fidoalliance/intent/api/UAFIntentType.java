package org.fidoalliance.intent.api;

/*
 * Stand-in for the FIDO Alliance UAF intent API (outside API; no registry serves it). Written for
 * this project from its callers and the public FIDO UAF Client API for Android: the values that
 * the "UAFIntentType" extra of an org.fidoalliance.intent.FIDO_OPERATION intent takes. Only the
 * members the project calls are here, plus the matching result types.
 */
public enum UAFIntentType {
    DISCOVER,
    DISCOVER_RESULT,
    CHECK_POLICY,
    CHECK_POLICY_RESULT,
    UAF_OPERATION,
    UAF_OPERATION_RESULT,
    UAF_OPERATION_COMPLETION_STATUS
}
