package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk_plus.RestResponse;

/** The data of a FIDO OOB Auth method awaiting the user: the QR image and raw data of the out-of-band session. */
public class OobModeResultData {
    public RestResponse.ModeResult modeResult;
}
