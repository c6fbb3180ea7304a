package com.dorrotro.android.client.oobsdk;

/**
 * Receiver of a QR scanner fragment's state changes; it is handed to the scanner class's static
 * createScannerFragment(IScannerStateChangeListener) factory (see ScannerFragmentHelper).
 */
public interface IScannerStateChangeListener {
}
