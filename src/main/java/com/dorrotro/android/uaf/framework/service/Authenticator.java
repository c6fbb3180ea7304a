package com.dorrotro.android.uaf.framework.service;

import com.fido.android.framework.service.IAuthenticatorUIAdapter;
import com.dorrotro.android.client.asm.api.uaf.json.ASMRequest;
import com.dorrotro.android.client.asm.api.uaf.json.ASMResponse;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.asm.api.uaf.json.Version;

/**
 * One authenticator that an ASM reported, as the client sees it: its GetInfo entry, the id
 * AuthenticatorManager gives it (ASM token + AAID) and the token of the ASM that serves it. Requests
 * for it go to that ASM with its authenticator index and the ASM version chosen for the message.
 */
public class Authenticator implements IAuthenticatorUIAdapter {
    public final AuthenticatorInfo authnrInfo;
    public final String authenticatorId;
    public final String asmToken;
    /** ASM version used in requests; the highest the ASM reports until setVersion chooses one. */
    public Version version;

    public Authenticator(AuthenticatorInfo authnrInfo, String authenticatorId, String asmToken) {
        this.authnrInfo = authnrInfo;
        this.authenticatorId = authenticatorId;
        this.asmToken = asmToken;
        if (authnrInfo.asmVersions != null && !authnrInfo.asmVersions.isEmpty()) {
            this.version = java.util.Collections.max(authnrInfo.asmVersions);
        } else {
            this.version = new Version((short) 1, (short) 0);
        }
    }

    public AuthenticatorInfo getAuthnrInfo() {
        return authnrInfo;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    /** Fills in type, version and index, and sends the request to this authenticator's ASM. */
    public ASMResponse execute(ASMRequest.RequestType type, ASMRequest asmRequest) {
        asmRequest.requestType = type;
        asmRequest.asmVersion = version;
        asmRequest.authenticatorIndex = authnrInfo.authenticatorIndex;
        return AuthenticatorManager.executeAsmRequest(asmRequest, asmToken);
    }

    public ASMResponse register(ASMRequest asmRequest) {
        return execute(ASMRequest.RequestType.Register, asmRequest);
    }

    public ASMResponse authenticate(ASMRequest asmRequest) {
        return execute(ASMRequest.RequestType.Authenticate, asmRequest);
    }

    public ASMResponse deregister(ASMRequest asmRequest) {
        return execute(ASMRequest.RequestType.Deregister, asmRequest);
    }
}
