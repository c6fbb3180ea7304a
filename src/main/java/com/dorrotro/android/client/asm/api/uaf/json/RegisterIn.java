package com.dorrotro.android.client.asm.api.uaf.json;

/** Register request arguments (FIDO UAF ASM API). */
public class RegisterIn {
    public String appID;
    public String username;
    public String finalChallenge;
    public short attestationType;

    /** An application, a user name of at most 128 characters and a final challenge are required. */
    public boolean isValid() {
        return appID != null && !appID.isEmpty()
                && username != null && !username.isEmpty() && username.length() <= 128
                && finalChallenge != null && !finalChallenge.isEmpty();
    }
}
