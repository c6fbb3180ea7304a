package com.dorrotro.android.uaf.framework.agent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.uaf.UafIntentParser;
import com.dorrotro.android.client.commlib.ICommunicationClientResponse;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.uaf.AppFinder;

/**
 * Sends silent UAF requests (CHECK_POLICY, DISCOVER, deregistration) to a FIDO UAF client service
 * bound with the action org.fidoalliance.aidl.FIDO_OPERATION in the package chosen by init. init
 * always posts one message to the given handler, once the bind has finished or failed, so a
 * caller waiting for it is released either way. process hands the request intent to the service
 * in one binder transaction and passes the reply intent, parsed, to the response handler.
 */
public final class UafAppSdkAidl {

    /** Interface token written first into each request parcel. */
    public static final String DESCRIPTOR = AppFinder.SERVICE_ACTION;
    /** Transaction code of the process call. */
    public static final int TRANSACTION_PROCESS = IBinder.FIRST_CALL_TRANSACTION;

    private static final UafAppSdkAidl INSTANCE = new UafAppSdkAidl();

    private IBinder service;
    private Handler initHandler;
    private ServiceConnection connection;
    private Context bindContext;

    /** Thrown when no bound service can take the request. */
    public static class ServiceException extends Exception {
        public ServiceException(String message) {
            super(message);
        }

        public ServiceException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private UafAppSdkAidl() {
    }

    public static UafAppSdkAidl Instance() {
        return INSTANCE;
    }

    /**
     * Binds the client service in clientPackage. SUCCESS when the bind was started; the handler gets
     * its message when the service connects. NOT_INSTALLED when nothing can be bound; the handler
     * gets its message at once.
     */
    public synchronized ResultType init(Context context, Handler handler, String clientPackage) {
        if (initHandler != null) {
            notifyInit();
        }
        this.initHandler = handler;
        if (service != null) {
            notifyInit();
            return ResultType.SUCCESS;
        }
        Intent intent = new Intent(AppFinder.SERVICE_ACTION);
        if (clientPackage != null) {
            intent.setPackage(clientPackage);
        }
        if (connection != null) {
            bindContext.unbindService(connection);
            connection = null;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                synchronized (UafAppSdkAidl.this) {
                    service = binder;
                    notifyInit();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (UafAppSdkAidl.this) {
                    service = null;
                }
            }
        };
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            Logger.e("UafAppSdkAidl", "Not allowed to bind the UAF client service", e);
            bound = false;
        }
        if (!bound) {
            connection = null;
            notifyInit();
            return ResultType.NOT_INSTALLED;
        }
        bindContext = context;
        return ResultType.SUCCESS;
    }

    private void notifyInit() {
        Handler handler = initHandler;
        initHandler = null;
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Sends the request intent to the bound service and reports the reply through responseHandler.
     */
    public void process(Intent request, ICommunicationClientResponse responseHandler) throws ServiceException {
        IBinder binder;
        synchronized (this) {
            binder = service;
        }
        if (binder == null) {
            throw new ServiceException("UAF client service is not bound");
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            request.writeToParcel(data, 0);
            binder.transact(TRANSACTION_PROCESS, data, reply, 0);
            reply.readException();
            FidoOut out;
            if (reply.readInt() != 0) {
                Intent response = Intent.CREATOR.createFromParcel(reply);
                out = UafIntentParser.parseUafResponseIntent(response);
            } else {
                out = new FidoOut();
                out.fidoStatus = ResultType.FAILURE;
            }
            responseHandler.onResponse(null, out);
        } catch (RemoteException | RuntimeException e) {
            throw new ServiceException("UAF client service call failed", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
