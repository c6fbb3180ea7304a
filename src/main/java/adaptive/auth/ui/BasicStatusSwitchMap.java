/*
 * Lookup table from AdaptiveStatus ordinal to a case number: SUCCESS gives 1, INCOMPLETE gives 2,
 * and every other status 0.
 */
package adaptive.auth.ui;

import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;

public abstract class BasicStatusSwitchMap {
    public static final int[] $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus = new int[AdaptiveStatus.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot 0
        // instead of failing class loading.
        try {
            $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus[AdaptiveStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError error) {

        }
        try {
            $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus[AdaptiveStatus.INCOMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError error) {

        }
    }
}
