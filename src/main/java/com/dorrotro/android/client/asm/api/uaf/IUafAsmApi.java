package com.dorrotro.android.client.asm.api.uaf;

import com.dorrotro.android.client.utils.ActivityProxy;

/**
 * A UAF ASM: takes an ASM request as JSON (FIDO UAF ASM API) from the calling application and
 * returns the ASM response as JSON.
 */
public interface IUafAsmApi {
    String process(String request, ActivityProxy activityProxy, String callerId);
}
