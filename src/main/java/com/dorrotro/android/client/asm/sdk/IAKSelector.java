package com.dorrotro.android.client.asm.sdk;

/** Picks the authenticator kernel for one AAID of a descriptor (null when none fits the device). */
public interface IAKSelector {
    IAuthenticatorKernel getAuthenticatorKernel();
}
