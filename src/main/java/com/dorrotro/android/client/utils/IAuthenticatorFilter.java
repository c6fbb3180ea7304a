package com.dorrotro.android.client.utils;

/** Chooses, among the authenticator groups a policy allows, the ones to use for an operation. */
public interface IAuthenticatorFilter {
    AuthenticatorFilterOutParams process(AuthenticatorFilterInParams authenticatorFilterInParams);
}
