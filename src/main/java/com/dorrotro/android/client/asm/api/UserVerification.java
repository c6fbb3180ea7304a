package com.dorrotro.android.client.asm.api;

import java.util.EnumSet;

/** User verification methods with their bits in the FIDO UAF registry (USER_VERIFY_*). */
public enum UserVerification {
    USER_VERIFY_PRESENCE(0x01),
    USER_VERIFY_FINGERPRINT(0x02),
    USER_VERIFY_PASSCODE(0x04),
    USER_VERIFY_VOICEPRINT(0x08),
    USER_VERIFY_FACEPRINT(0x10),
    USER_VERIFY_LOCATION(0x20),
    USER_VERIFY_EYEPRINT(0x40),
    USER_VERIFY_PATTERN(0x80),
    USER_VERIFY_HANDPRINT(0x100),
    USER_VERIFY_NONE(0x200),
    USER_VERIFY_ALL(0x400);

    public final long uafValue;

    UserVerification(long uafValue) {
        this.uafValue = uafValue;
    }

    /** The registry bit field of a set of methods. */
    public static long getUafValue(EnumSet<UserVerification> methods) {
        long value = 0;
        if (methods != null) {
            for (UserVerification method : methods) {
                value |= method.uafValue;
            }
        }
        return value;
    }
}
