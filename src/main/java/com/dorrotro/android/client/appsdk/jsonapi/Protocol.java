package com.dorrotro.android.client.appsdk.jsonapi;

import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * A protocol the SDK offers: its family and version written as "family_version" (e.g. "uaf_1.0";
 * several versions are comma-separated), with the client's discovery data when asked for.
 */
public class Protocol {
    @Expose public String protocolVersion;
    @Expose public DiscoveryInfo discoveryInfo;

    public Protocol(ProtocolType protocolType, String version) {
        this.protocolVersion = protocolType.protocolName() + "_" + version;
    }

    public Protocol(ProtocolType protocolType, List<Version> versions) {
        StringBuilder builder = new StringBuilder();
        for (Version version : versions) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(protocolType.protocolName()).append('_').append(version);
        }
        this.protocolVersion = builder.toString();
    }

    public Protocol setDiscoveryInfo(DiscoveryInfo discoveryInfo) {
        this.discoveryInfo = discoveryInfo;
        return this;
    }
}
