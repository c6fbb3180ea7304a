package com.dorrotro.android.client.utils;

import android.content.Context;

import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.uaf.framework.service.OperationType;

import java.util.List;

/** Input of an authenticator filter: the operation, a context and the allowed authenticator groups. */
public class AuthenticatorFilterInParams {
    public OperationType operationType;
    public Context context;
    public List<List<AuthenticatorInfo>> authenticators;

    public AuthenticatorFilterInParams setOperationType(OperationType operationType) {
        this.operationType = operationType;
        return this;
    }

    public AuthenticatorFilterInParams setContext(Context context) {
        this.context = context;
        return this;
    }

    public AuthenticatorFilterInParams setAuthenticators(List<List<AuthenticatorInfo>> authenticators) {
        this.authenticators = authenticators;
        return this;
    }
}
