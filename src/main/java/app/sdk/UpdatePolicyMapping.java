/*
 * Holds a lookup table with one slot per SdkState constant, where slot 2 holds 1 and every other
 * slot holds 0.
 */
package app.sdk;

import app.certificate.SdkState;

public abstract class UpdatePolicyMapping {
    public static final int[] sdkStateSwitchMap;

    static {
        int[] switchMap = new int[SdkState.values().length];
        try {
            SdkState sdkState = SdkState.AUTO;
            // Index 2 is the ordinal of AUTO.
            switchMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        sdkStateSwitchMap = switchMap;
    }
}
