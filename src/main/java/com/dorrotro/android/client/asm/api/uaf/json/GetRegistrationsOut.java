package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/** GetRegistrations response data: the caller's registrations, grouped by application. */
public class GetRegistrationsOut {

    /** The key IDs registered for one application. */
    public static class AppRegistration {
        @Expose
        public String appID;
        @Expose
        public List<String> keyIDs = new ArrayList<>();

        public AppRegistration() {
        }

        public AppRegistration(String appID, List<String> keyIDs) {
            this.appID = appID;
            this.keyIDs = keyIDs;
        }

        /** The first key ID of an application; later ones are added to keyIDs. */
        public AppRegistration(String appID, String keyID) {
            this.appID = appID;
            this.keyIDs.add(keyID);
        }
    }

    @Expose
    public List<AppRegistration> appRegs = new ArrayList<>();
}
