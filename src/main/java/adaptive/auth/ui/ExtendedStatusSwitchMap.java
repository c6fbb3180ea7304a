/*
 * Two lookup tables. levelMap maps StringFormatter value ordinals to case numbers 1 to 5, and the
 * AdaptiveStatus table maps SUCCESS to 1 and INCOMPLETE to 2. Unlisted entries stay 0.
 */
package adaptive.auth.ui;

import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;

import util.StringFormatter;

public abstract class ExtendedStatusSwitchMap {
    public static final int[] levelMap;
    public static final int[] $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus;

    static {
        // Indexes 0 to 4 are written directly, so values(5) needs at least five entries. Ordinals
        // 3, 1, 2, 0 and 4 give 1 to 5 in that order.
        levelMap = new int[StringFormatter.values(5).length];
        try {
            levelMap[3] = 1;
        }
        catch(NoSuchFieldError E){
        }
        try {
            levelMap[1] = 2;
        }
        catch(NoSuchFieldError E){
        }

        try {
            levelMap[2] = 3;
        }
        catch(NoSuchFieldError E){
        }
        try {
            levelMap[0] = 4;
        }
        catch(NoSuchFieldError E){
        }
        try {
            levelMap[4] = 5;
        }
        catch(NoSuchFieldError E){
        }
        $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus = new int[AdaptiveStatus.values().length];
        try {
            $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus[AdaptiveStatus.SUCCESS.ordinal()] = 1;
        }
        catch(NoSuchFieldError E){
        }
        try {
            $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus[AdaptiveStatus.INCOMPLETE.ordinal()] = 2;
        }
        catch(NoSuchFieldError E){
        }
    }
}
