/*
 * Immutable holder for the out-of-band data passed to the UI: the QR bitmap, the time left in
 * milliseconds and the raw data. The getters return these values as given.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.graphics.Bitmap;

import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;

public class OobInformation {
    public final Bitmap qrImage;
    public final Long remainingTimeMillis;
    public final String rawData;

    public OobInformation(Bitmap qrImage, Long remainingTimeMillis, String rawData) {
        this.qrImage = qrImage;
        this.remainingTimeMillis = remainingTimeMillis;
        this.rawData = rawData;
    }

    public Bitmap getQrImage() {
        return this.qrImage;
    }

    public AppSDKPlus.QRType getQrType() {
        return null;
    }

    public String getRawData() {
        return this.rawData;
    }

    /**
     * remainingTimeMillis must be non-null here, because it is unboxed to long.
     */
    public long getRemainingTimeMillis() {
        return this.remainingTimeMillis;
    }

    /** The id of the out-of-band session as the user can type it in: the QR code's raw data. */
    public String getOobId() {
        return this.rawData;
    }

    public boolean isPushSent() {
        return false;
    }
}
