/*
 * Lazily builds one shared ASM instance and caches it in a static field, so later calls return the
 * same object whatever context they pass. For each loaded descriptor it creates, initializes and
 * registers one authenticator per AAID entry.
 */
package com.dorrotro.android.client.asm.core.uaf;

import android.content.Context;

import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.core.shared.DescriptorLoader;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.asm.ASM;

/*
* This class is used to return an asm instance with all authenticators registered.
*/
public class AsmFactory {
	public static ASM asmInstance = null;

	/**
	 * Synchronization stops concurrent first calls from each building their own instance.
	 */
	public static synchronized ASM createAsmInstance(Context context) {
		if (asmInstance != null) {
			return asmInstance;
		}

		// Create asm instance.
		Logger.i("AsmFactory", "Creating asm instance");
		asmInstance = new ASM(context);

		// Instantiate and add registered authenticators.
		for (IAuthenticatorDescriptor descriptor : DescriptorLoader.enumerateAndLoadRegisteredDescriptors(context)) {
			for (IAuthenticatorDescriptor.AAIDInfo aaidInfo : descriptor.getAAIDInfo().values()) {
				try {
					AuthenticatorCore authenticator = new AuthenticatorCore(descriptor);
					authenticator.initialize(context, aaidInfo);
					asmInstance.addAuthenticator(authenticator);
					Logger.i("AsmFactory", "Adding " + aaidInfo.aaid + " for " + aaidInfo.label);
				} catch (AsmException e) {
					// Only this AAID is skipped; the loop goes on with the remaining entries and
					// descriptors.
					Logger.w("AsmFactory", "Failed to Instantiate Authenticator for AAID: " + aaidInfo.aaid, e);
				}
			}
		}

		return asmInstance;
	}

}
