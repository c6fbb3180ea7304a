/*
 * Runs one step against a live activity, and commandType decides how the payload is read: for 0 it
 * is a Class and a new explicit Intent for it is reported, and for any other type it is an Intent
 * that the activity starts before null is reported.
 */
package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityCommand implements ActivityProxy.IActivityCommand {
    // fields:
    public final int commandType;
    public final ActivityProxy proxy;
    public final Object payload;

    public StartActivityCommand(ActivityProxy proxy, Object payload, int commandType) {
        this.commandType = commandType;
        this.proxy = proxy;
        this.payload = payload;
    }

    @Override
    public final void executeInActivity(Activity activity) {
        final Object payload = this.payload;
        final ActivityProxy proxy = this.proxy;
        final int commandType = this.commandType;
        // The payload must match the type: a Class with a nonzero type, or an Intent with type 0,
        // throws ClassCastException.
        switch (commandType) {
            case 0: {
                proxy.onResult(new Intent(activity, (Class)payload));
                break;
            }
            default: {
                activity.startActivity((Intent)payload);
                proxy.onResult(null);
                break;
            }
        }
    }
}
