package com.dorrotro.android.client.appsdk.jsonapi;

import com.google.gson.annotations.Expose;

/** Push notification data: the Firebase (gcm) or Huawei (hms) registration. */
public class Notify {

    /** A push service's sender ID (from the server) and registration ID (from the device). */
    public static class NotificationID {
        @Expose public String senderID;
        @Expose public String id;
    }

    @Expose public NotificationID gcm;
    @Expose public NotificationID hms;
}
