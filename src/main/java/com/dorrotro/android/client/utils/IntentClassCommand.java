/*
 * Points a stored intent at targetClass once an activity is available, then passes that same
 * intent, now changed, to the proxy's onResult.
 */
package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.Intent;

public final class IntentClassCommand implements ActivityProxy.IActivityCommand {
    // fields:
    public final ActivityProxy proxy;
    public final Intent intent;
    public final Class targetClass;

    public IntentClassCommand(ActivityProxy proxy, Intent intent, Class targetClass) {
        this.proxy = proxy;
        this.intent = intent;
        this.targetClass = targetClass;
    }

    @Override
    public final void executeInActivity(Activity activity) {
        final ActivityProxy proxy = this.proxy;
        // setClass needs a Context for the package name, so the intent can only be completed here
        // and not in the constructor.
        proxy.onResult(intent.setClass(activity, this.targetClass));
    }
}
