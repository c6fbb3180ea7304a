package com.dorrotro.android.client.asm.sdk;

/** The protocol an authenticator's matcher and kernel serve. */
public enum ProtocolType {
    UAF,
    FIDO2
}
