/*
 * Static lookup tables, filled once when the class loads, that turn positions or enum ordinals
 * into small case numbers for switch statements.
 */
package app.suggest;

import com.dorrotro.android.client.appsdk.adaptive.AdaptiveStatus;

import util.StringFormatter;

public abstract class AdaptiveStatusMap {

	/**
	 * The block below sets these entries: index 0 gives 1, index 1 gives 2, index 3 gives 3 and
	 * index 2 gives 4; any other index stays 0.
	 */
	public static final int[] stateMap = new int[StringFormatter.values(4).length];
	public static final int[] $SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus;

	static {
		try {
			stateMap[0] = 1;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			stateMap[1] = 2;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			stateMap[3] = 3;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			stateMap[2] = 4;
		} catch (NoSuchFieldError ignored) {
		}

		// Indexed by AdaptiveStatus ordinal: SUCCESS maps to 1 and INCOMPLETE to 2, while every
		// other status stays 0, so a switch on these numbers falls to its default for them.
		$SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus = new int[AdaptiveStatus.values().length];

		try {
			$SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus[AdaptiveStatus.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			$SwitchMap$com$dorrotro$android$client$appsdk$adaptive$AdaptiveStatus[AdaptiveStatus.INCOMPLETE.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
