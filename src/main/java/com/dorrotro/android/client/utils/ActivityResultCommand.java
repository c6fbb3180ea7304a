/*
 * Runs one step against a live activity: type 0 hands the activity to the proxy's onResult, and
 * any other type finishes the activity with no transition animation and then reports null.
 */
package com.dorrotro.android.client.utils;

import android.app.Activity;

public final class ActivityResultCommand implements ActivityProxy.IActivityCommand {
    // fields:
    public final int commandType;
    public final ActivityProxy proxy;

    public ActivityResultCommand(ActivityProxy proxy, int commandType) {
        this.commandType = commandType;
        this.proxy = proxy;
    }

    @Override
    public final void executeInActivity(Activity activity) {
        final ActivityProxy proxy = this.proxy;
        final int commandType = this.commandType;
        // Only 0 keeps the activity open; every other value, such as 1 or -1, takes the finishing
        // branch.
        switch (commandType) {
            case 0: {
                proxy.onResult(activity);
                break;
            }
            default: {
                activity.finish();
                // Zero for both animation resources, called right after finish, makes the activity
                // close with no exit animation.
                activity.overridePendingTransition(0, 0);
                proxy.onResult(null);
                break;
            }
        }
    }
}
