package com.fido.uaf.ver0100.types;

/*
 * Stand-in for the UAF 1.0 protocol type DeregisterAuthenticator (outside API; no registry serves
 * it). Written for this project from its callers and the public FIDO UAF protocol: one entry of a
 * deregistration request, the AAID of the authenticator (empty for all) and the KeyID to remove
 * (empty for all keys).
 */
public class DeregisterAuthenticator {
    public String aaid;
    public String keyID;

    public DeregisterAuthenticator() {
    }

    public DeregisterAuthenticator(String aaid, String keyID) {
        this.aaid = aaid;
        this.keyID = keyID;
    }
}
