package com.dorrotro.android.client.appsdk.jsonapi;

/** The locally generated challenge of a quick authentication. */
public class QuickAuthData {
    public String challenge;

    public boolean isNotEmpty() {
        return challenge != null && !challenge.isEmpty();
    }
}
