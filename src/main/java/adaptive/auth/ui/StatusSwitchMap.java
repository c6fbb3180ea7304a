/*
 * Lookup table from AdaptiveStatus ordinal to a case number: SUCCESS gives 1, INCOMPLETE gives 2,
 * and any other status 0. It is sized from values() so every ordinal has a slot.
 */
package adaptive.auth.ui;

import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus;

    static {
        $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus = new int[AdaptiveStatus.values().length];

        // Catching NoSuchFieldError lets class loading finish even if a constant is absent at run
        // time, leaving its slot 0.
        try {
            $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus[AdaptiveStatus.SUCCESS.ordinal()] = 1;
        }
        catch(NoSuchFieldError error) {

        }
        try {
            $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus[AdaptiveStatus.INCOMPLETE.ordinal()] = 2;
        }
        catch(NoSuchFieldError error) {

        }
    }
}
