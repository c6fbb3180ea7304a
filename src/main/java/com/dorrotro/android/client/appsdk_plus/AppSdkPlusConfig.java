package com.dorrotro.android.client.appsdk_plus;

import com.dorrotro.android.client.appsdk.ProtocolType;

/**
 * Server and protocol settings of an AppSDKPlus instance: the registration and authentication
 * server URLs, the parameter given to the REST client factory, the protocol family and whether the
 * operations run for a remote (other-device) relying party.
 */
public class AppSdkPlusConfig {
    public final String regServerURL;
    public final String authServerURL;
    public final String restClientParams;
    public final boolean useActivityFindFacets;
    public ProtocolType protocolType = ProtocolType.UAF;
    public boolean remote;
    /** Whether a DiscoveryInfo request is sent (IAppSDKPlus.setSendDiscoveryInfo). */
    public boolean sendDiscoveryInfo;

    public AppSdkPlusConfig(String regServerURL, String authServerURL, String restClientParams, boolean useActivityFindFacets) {
        this.regServerURL = regServerURL;
        this.authServerURL = authServerURL;
        this.restClientParams = restClientParams;
        this.useActivityFindFacets = useActivityFindFacets;
    }

    /** A copy of the other configuration. */
    public AppSdkPlusConfig(AppSdkPlusConfig other) {
        this(other.regServerURL, other.authServerURL, other.restClientParams, other.useActivityFindFacets);
        this.protocolType = other.protocolType;
        this.remote = other.remote;
        this.sendDiscoveryInfo = other.sendDiscoveryInfo;
    }

    public AppSdkPlusConfig setProtocolType(ProtocolType protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public AppSdkPlusConfig setRemote(boolean remote) {
        this.remote = remote;
        return this;
    }
}
