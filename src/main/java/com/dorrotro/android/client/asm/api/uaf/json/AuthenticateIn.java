package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

import android.content.Context;

import java.util.List;

/** Authenticate request arguments (FIDO UAF ASM API). */
public class AuthenticateIn {

    /** Transaction content to confirm: its content type, base64url content and PNG characteristics. */
    public static class Transaction {
        @Expose
        public String contentType;
        @Expose
        public String content;
        @Expose
        public DisplayPNGCharacteristicsDescriptor tcDisplayPNGCharacteristics;
    }

    @Expose
    public String appID;
    @Expose
    public List<String> keyIDs;
    @Expose
    public String finalChallenge;
    @Expose
    public List<Transaction> transaction;

    /**
     * An application and a final challenge are required; every key ID must be non-empty and every
     * transaction must have a content type and content.
     */
    public boolean isValid(Context context) {
        if (appID == null || appID.isEmpty() || finalChallenge == null || finalChallenge.isEmpty()) {
            return false;
        }
        if (keyIDs != null) {
            for (String keyID : keyIDs) {
                if (keyID == null || keyID.isEmpty()) {
                    return false;
                }
            }
        }
        if (transaction != null) {
            for (Transaction t : transaction) {
                if (t == null || t.contentType == null || t.content == null || t.content.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }
}
