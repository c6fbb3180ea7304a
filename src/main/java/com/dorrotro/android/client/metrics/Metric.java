package com.dorrotro.android.client.metrics;

import com.google.gson.annotations.SerializedName;

/**
 * Fields that correlate to an entry on the list of count/time metrics per time bucket
 */

public class Metric {
	/**
	 * Stored JSON uses "a" and "b". Renaming them loses the values in previously stored metrics.
	 */
	@SerializedName("a")
	public int  count;
	@SerializedName("b")
	public long totalValue;
}
