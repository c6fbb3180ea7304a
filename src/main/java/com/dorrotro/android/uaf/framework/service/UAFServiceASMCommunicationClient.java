package com.dorrotro.android.uaf.framework.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.fido.android.framework.service.Mfac;
import com.dorrotro.android.client.commlib.ICommunicationClient;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.mfac.ASMCommunicationClientRequest;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.AppFinder;
import com.dorrotro.android.uaf.asm.service.IUafAsmService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * ASM Communication Client
 */
public class UAFServiceASMCommunicationClient implements ICommunicationClient, ServiceConnection {
    private static final String TAG = "UAFServiceASMCommunicationClient";
    
    /** Bound ASM services. The key is "packageName,className", the value is the IUafAsmService interface */
    public final HashMap services = new HashMap();
    /**
     * Replaced on every getServiceModuleList call. onServiceConnected releases one permit per
     * connection.
     */
    public Semaphore serviceSemaphore = null;
    
    public UAFServiceASMCommunicationClient() {
    }

    @Override
     public String [] getServiceModuleList(String authenticatorsType) {
        int bindCount = 0;
        // usePreloadedOnly setting in the app sdk config allows to read only preloaded authenticators
        serviceSemaphore = new Semaphore(0, false);
        Context context = Mfac.Instance().getContext().getApplicationContext();
        AppFinder serviceApps = new AppFinder(context, "application/fido.uaf_asm+json");
        
        List apps = serviceApps.getServiceApps();
        boolean bUsePreloaded = AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.usePreloadedOnly).getAsBoolean();
        if (bUsePreloaded) {
            serviceApps.removeUserApps(apps);
        }

        Intent intent = new Intent();
        intent.setAction("org.fidoalliance.aidl.FIDO_OPERATION");
        intent.setType("application/fido.uaf_asm+json");
        
        // Only services not already bound and alive are bound again. The same intent is reused
        // with only its package changed.
        for (Iterator it = apps.iterator(); it.hasNext(); ) {
            ResolveInfo ri = (ResolveInfo)it.next();
            String mid = ri.serviceInfo.packageName + "," + ri.serviceInfo.name;
            if (getService(mid) == null) {
                // the service is not bound yet. Try to bind it.
                intent.setPackage(ri.serviceInfo.applicationInfo.packageName);
                try {
                    // Counted only when bindService returned true and did not throw a SecurityException.
                    if (context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                        bindCount ++;
                    }
                }
                catch (SecurityException se) {
                    Logger.e(TAG, "Unable to bind service:" + mid, se);
                }
            }
        }
        try {
            // Waits at most 30 seconds, then returns whatever has connected. ServiceConnection
            // callbacks arrive on the main thread, so calling this from the main thread makes the
            // wait run out. With bindCount 0 it returns at once.
            if (!serviceSemaphore.tryAcquire(bindCount, 30, TimeUnit.SECONDS)) {
                Logger.w(TAG, "Not all ASM services were connected");
            }
        } catch (InterruptedException ie ) {
            Logger.e(TAG, "Error while acquiring service lock ", ie);
            // Restores the interrupt flag that tryAcquire cleared.
            Thread.currentThread().interrupt();
        }
        // The key snapshot is taken under the same lock the connection callbacks use to change the
        // map.
        synchronized (this) {
            Logger.i(TAG, "UAF AIDL ASM list: " + services.keySet());
            Set<String> keys = services.keySet();
            return keys.toArray(new String[0]);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        String mid = name.getPackageName() + "," + name.getClassName();
        Logger.i(TAG, "Connected to remote ASM service " + mid);
        synchronized (this) {
            services.put(mid, IUafAsmService.Stub.asInterface(service));
        }
        // A late or repeated connection also releases a permit. Leftover permits are dropped when
        // the next call creates a new semaphore.
        serviceSemaphore.release();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        String mid = name.getPackageName() + "," + name.getClassName();
        synchronized (this) {
            services.clear();
        }
        // unbind every service sharing this connection, through the context used for binding
        Mfac.Instance().getContext().getApplicationContext().unbindService(this);
    }

    public final synchronized IUafAsmService getService(String mid) {
        IUafAsmService svc =  (IUafAsmService)services.get(mid);
        // A dead binder is evicted, so callers see null and the service is bound again on the next
        // listing.
        if (svc != null && !svc.asBinder().pingBinder()) {
            // Remove the service if its binder is no longer alive.
            services.remove(mid);
            svc = null;
        }
        return svc;
    }

    /**
     * Send the request to the ASM and pass the response to the callback object.
     * @param mid module id
     * @param mtid module type id
     * @param pRequest request object to send
     * @param callback callback object to call with the response
     * @return always 0.
     */
    public long sendRequest(String mid, String mtid, Object pRequest, ICommunicationClientResponse callback) {
        Logger.i(TAG, "Sending request to remote ASM service " + mid);
        ASMCommunicationClientRequest request = (ASMCommunicationClientRequest)pRequest;
        String sResponse = null;
        try {
            IUafAsmService service = getService(mid);
            if (service != null)
                sResponse = service.sendRequest(request.sRequest);
        }
        catch (RemoteException re) {
            Logger.e(TAG, "Failed to connect to remote service.", re);
        }
        // The callback is always invoked. The response is null when the service is unknown or
        // dead, or when the remote call fails.
        callback.onResponse(null, sResponse);
        return 0;
    }

    /**
     * No-op, because sendRequest delivers the response before returning.
     */
    public void waitForResponse(long requestId) {
    }

    @Override
    public void removeRequest(long requestId) {
    }
    
    public void postRequest(String mid, String mtid, Object pRequest) {
    }
}
