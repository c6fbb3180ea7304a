/*
 * Releases one initSemaphore permit of the proxy for each handler message, unblocking init;
 * returning false leaves the Handler's own handling to run.
 */
package com.dorrotro.android.client.appsdk.uaf;

import android.os.Handler;
import android.os.Message;

public final class UafProxyHandlerCallback implements Handler.Callback
{
    public final UafAppSDKProxy proxy;

    public UafProxyHandlerCallback(UafAppSDKProxy proxy)
    {
        this.proxy = proxy;
    }

    @Override
    public final boolean handleMessage(Message msg)
    {
        proxy.initSemaphore.release();
        return false;
    }
}
