package com.dorrotro.android.client.appsdk;

/** What a protocol SDK returns for one FidoIn: the status, the response message and its details. */
public class FidoOut {
    public ResultType fidoStatus;
    public String fidoResponse;
    public String discoveryData;
    public String responseParams;
    public AppSDKException.SubSystem subSystem;
    public boolean isPlatformAuthenticator;
    public boolean isQuickSupported;
    public boolean isSharedPasskey;
    public boolean isHybrid;

    public FidoOut setStatus(ResultType fidoStatus) {
        this.fidoStatus = fidoStatus;
        return this;
    }

    @Override
    public String toString() {
        return "FidoOut:{fidoStatus:" + fidoStatus + ",subSystem:" + subSystem + "}";
    }
}
