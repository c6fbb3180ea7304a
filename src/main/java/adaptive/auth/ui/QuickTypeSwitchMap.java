/*
 * Three lookup tables keyed by ordinal. One maps AdaptiveMethod.QuickType to 1 to 3, one maps
 * AdaptiveStatus with SUCCESS as 1 and INCOMPLETE as 2, and requirementMap covers StringFormatter
 * values. Slots not assigned stay 0, marking no mapping, and each table is sized from its values()
 * so every ordinal has a slot.
 */
package adaptive.auth.ui;

import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;

import util.StringFormatter;

public abstract class QuickTypeSwitchMap {

    /**
     * QUICK_FIDO_ONLY gives 1, QUICK_FIDO_OR_EXTERNAL gives 2 and QUICK_EXTERNAL_AND_FIDO gives 3.
     */
    public static final int[] $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveMethod$QuickType = new int[AdaptiveMethod.QuickType.values().length];
    public static final int[] $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus;
    public static final int[] requirementMap;

    static {
        // A constant missing at run time throws NoSuchFieldError, which is caught so that its slot
        // stays 0.
        try {
            $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveMethod$QuickType[AdaptiveMethod.QuickType.QUICK_FIDO_ONLY.ordinal()] = 1;
        }
        catch (NoSuchFieldError error) {
        }
        try {
            $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveMethod$QuickType[AdaptiveMethod.QuickType.QUICK_FIDO_OR_EXTERNAL.ordinal()] = 2;
        }
        catch (NoSuchFieldError error) {
        }
        try {
            $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveMethod$QuickType[AdaptiveMethod.QuickType.QUICK_EXTERNAL_AND_FIDO.ordinal()] = 3;
        }
        catch (NoSuchFieldError error) {
        }

        $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus = new int[AdaptiveStatus.values().length];
        try {
            $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus[AdaptiveStatus.SUCCESS.ordinal()] = 1;
        }
        catch (NoSuchFieldError error) {
        }
        try {
            $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus[AdaptiveStatus.INCOMPLETE.ordinal()] = 2;
        }
        catch (NoSuchFieldError error) {
        }

        // Ordinal 4 gives 1 and ordinal 1 gives 2: the same pairs as ExternalMethodMap, without
        // its ordinal 0 entry.
        requirementMap = new int[StringFormatter.values(5).length];

        try {
            requirementMap[4] = 1;
        }
        catch (NoSuchFieldError error) {
        }

        try {
            requirementMap[1] = 2;
        }
        catch (NoSuchFieldError error) {
        }


    }
}
