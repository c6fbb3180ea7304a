package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

/** Register request arguments (FIDO UAF ASM API). */
public class RegisterIn {
    @Expose
    public String appID;
    @Expose
    public String username;
    @Expose
    public String finalChallenge;
    @Expose
    public short attestationType;

    /** An application, a user name of at most 128 characters and a final challenge are required. */
    public boolean isValid() {
        return appID != null && !appID.isEmpty()
                && username != null && !username.isEmpty() && username.length() <= 128
                && finalChallenge != null && !finalChallenge.isEmpty();
    }
}
