package com.fido.android.framework.service;

/*
 * Stand-in for the UAF client's authenticator UI adapter interface (outside API; no registry serves
 * it). Written for this project from its callers, which only hold lists of it
 * (AuthenticatorManager.getAuthenticatorUIAdapters); it has no members they call.
 */
public interface IAuthenticatorUIAdapter {
}
