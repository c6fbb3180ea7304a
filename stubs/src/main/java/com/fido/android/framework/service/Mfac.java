package com.fido.android.framework.service;

import android.content.Context;

import com.dorrotro.android.client.utils.AppSDKConfig;

/*
 * Stand-in for the UAF client's process-wide entry point (outside API; no registry serves it).
 * Written for this project from its callers: Instance() is the single instance, which the host sets
 * up once with init(context); getContext() is the application context and getConfig() the SDK
 * configuration read from it.
 */
public final class Mfac {
    private static final Mfac INSTANCE = new Mfac();

    private Context context;

    private Mfac() {
    }

    public static Mfac Instance() {
        return INSTANCE;
    }

    public synchronized Mfac init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Mfac is not initialized");
        }
        return context;
    }

    public AppSDKConfig getConfig() {
        return AppSDKConfig.getInstance(getContext());
    }
}
