/*
 * Immutable holder for a transaction text and a custom UI JSON string, set once in a constructor
 * and read through getters.
 */
package com.dorrotro.android.client.asm.core;

public class GetInfoParams {

		public final String customUIJson;
		public final String transText;
		
		/**
		 * Arguments come as transText then customUIJson, the reverse of the field declaration
		 * order.
		 */
		public GetInfoParams(String transText, String customUIJson) {
			super();
			this.transText = transText;
			this.customUIJson = customUIJson;
		}
			
		/**
		 * Leaves both fields null.
		 */
		public GetInfoParams() {
			customUIJson = null;
			transText = null;
		}

		public String getCustomUIJson() {
			return customUIJson;
		}

		public String getTransText() {
			return transText;
		}
}
