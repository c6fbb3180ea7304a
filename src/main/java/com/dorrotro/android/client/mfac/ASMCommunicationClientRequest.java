package com.dorrotro.android.client.mfac;

import com.dorrotro.android.client.utils.ActivityProxy;

/**
 * One request to an ASM through an ASM communication client: the ASM request in JSON and the
 * activity proxy of the operation, for ASMs that need to show UI.
 */
public class ASMCommunicationClientRequest {
    public String sRequest;
    public ActivityProxy activityProxy;
}
