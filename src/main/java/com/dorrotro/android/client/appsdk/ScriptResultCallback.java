/*
 * Value callback for WebView script evaluation; casts each received value to String.
 */
package com.dorrotro.android.client.appsdk;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object object) {
        String str = (String) object;
    }
}
