package com.dorrotro.android.uaf.framework.service;

import android.content.Intent;

import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AuthenticatorFilterInParams;
import com.dorrotro.android.client.utils.AuthenticatorFilterOutParams;
import com.dorrotro.android.client.utils.IAuthenticatorFilter;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one authenticator group in SelectAuthenticatorActivity. A single group is
 * returned as it is without showing anything. The activity answers with the index of the chosen
 * row, or a negative code when it was left (-1 back, -2 paused, -3 timed out); then no group is
 * returned.
 */
public class UIAuthenticatorFilter implements IAuthenticatorFilter {

    @Override
    public AuthenticatorFilterOutParams process(AuthenticatorFilterInParams authenticatorFilterInParams) {
        List<List<AuthenticatorInfo>> groups = authenticatorFilterInParams.authenticators;
        if (groups == null || groups.size() <= 1) {
            return new AuthenticatorFilterOutParams().setAuthenticators(groups);
        }

        ActivityProxy activityProxy = ActivityProxy.createFromAppContext(authenticatorFilterInParams.context, false);
        Intent intent = new Intent(authenticatorFilterInParams.context, SelectAuthenticatorActivity.class);
        // The activity requires extras to be present.
        intent.putExtra(SelectAuthenticatorActivity.KEY_SHOW_WHEN_LOCKED, false);
        Integer choice = activityProxy.startActivityForResult(intent, new ArrayList<List<AuthenticatorInfo>>(groups));

        List<List<AuthenticatorInfo>> selected = new ArrayList<List<AuthenticatorInfo>>();
        if (choice != null && choice >= 0 && choice < groups.size()) {
            selected.add(groups.get(choice));
        } else {
            Logger.i("UIAuthenticatorFilter", "No authenticator selected: " + choice);
        }
        return new AuthenticatorFilterOutParams().setAuthenticators(selected);
    }
}
