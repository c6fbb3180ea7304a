/*
 * Picks a QR scanner fragment by which mobile services the device offers, trying GMS before HMS.
 * It loads the matching class by name and calls its createScannerFragment with the listener.
 */
package com.dorrotro.android.client.oobsdk;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.MobileServicesAvailabilityChecker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.fragment.app.Fragment;

public class ScannerFragmentHelper {
	public static Fragment getScannerFragment(Context context, IScannerStateChangeListener listener) {
		String clsPath;
		if (MobileServicesAvailabilityChecker.isGMSAvailable(context)) {
			clsPath = "com.dorrotro.android.client.oobsdk.vision.ScanQRFragment";
		} else if (MobileServicesAvailabilityChecker.isHMSAvailable(context)) {
			clsPath = "com.dorrotro.android.client.appsdk.hmsscan.ScanQRFragment";
		} else {
			throw new AppSDKException(ResultType.INVALID_STATE, "No mobile services available on device");
		}

		try {
			Class<?> cls = Class.forName(clsPath);
			Method creator = cls.getMethod("createScannerFragment", IScannerStateChangeListener.class);
			// The Class object is passed as the receiver, which Method.invoke ignores only when
			// createScannerFragment is static.
			return (Fragment) creator.invoke(cls, listener);
		} catch (ClassNotFoundException | NoSuchMethodException e) {
			throw new AppSDKException(ResultType.INVALID_STATE, "No appropriate QR scan library added");
		} catch (IllegalAccessException | InvocationTargetException e) {
			throw new AppSDKException(ResultType.FAILURE, "Failed to instantiate Scanner fragment", e);
		}
	}
}
