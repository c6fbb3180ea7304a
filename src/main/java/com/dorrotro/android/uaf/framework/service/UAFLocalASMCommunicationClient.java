package com.dorrotro.android.uaf.framework.service;

import android.content.Context;

import com.fido.android.framework.service.Mfac;
import com.dorrotro.android.client.asm.api.uaf.IUafAsmApi;
import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.mfac.ASMCommunicationClientRequest;
import com.dorrotro.android.client.utils.Logger;

/**
 * ASM channel to the ASM built into this app. The ASM is looked up by name, like the in-app client
 * is, so the channel lists no module when the app is built without it. Requests are answered
 * before sendRequest returns.
 */
public class UAFLocalASMCommunicationClient implements ICommunicationClient {
    private static final String TAG = "UAFLocalASMCommunicationClient";
    public static final String ASM_FACTORY = "com.dorrotro.android.client.asm.core.uaf.AsmFactory";

    public IUafAsmApi getAsm() {
        Context context = Mfac.Instance().getContext();
        try {
            return (IUafAsmApi) Class.forName(ASM_FACTORY).getMethod("createAsmInstance", Context.class).invoke(null, context);
        } catch (ReflectiveOperationException | ClassCastException e) {
            Logger.i(TAG, "No local ASM: " + e);
            return null;
        }
    }

    @Override
    public String[] getServiceModuleList(String protocol) {
        if (getAsm() == null) {
            return new String[0];
        }
        return new String[]{Mfac.Instance().getContext().getPackageName()};
    }

    @Override
    public long sendRequest(String mid, String mtid, Object pRequest, ICommunicationClientResponse callback) {
        ASMCommunicationClientRequest request = (ASMCommunicationClientRequest) pRequest;
        IUafAsmApi asm = getAsm();
        String response = null;
        if (asm != null) {
            // The caller of the local ASM is this app itself.
            response = asm.process(request.sRequest, request.activityProxy, Mfac.Instance().getContext().getPackageName());
        }
        callback.onResponse(null, response);
        return 0;
    }

    @Override
    public void postRequest(String protocol, String message, Object responseData) {
    }

    @Override
    public void removeRequest(long commContext) {
    }

    /** No-op: sendRequest delivers the response before it returns. */
    @Override
    public void waitForResponse(long commContext) {
    }
}
