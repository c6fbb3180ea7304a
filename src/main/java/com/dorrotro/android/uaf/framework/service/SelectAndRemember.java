/*
 * An authenticator filter that, for Auth operations only, reuses the authenticator group picked
 * before. It compares each offered group's AAID set with the set stored in the "SelectAndRemember"
 * shared preferences and takes the first exact match. Other operation types, no match, or any Auth
 * call after the first on this instance go to UIAuthenticatorFilter. The AAIDs of that filter's
 * first returned group then replace the stored set.
 */
package com.dorrotro.android.uaf.framework.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.utils.AuthenticatorFilterInParams;
import com.dorrotro.android.client.utils.AuthenticatorFilterOutParams;
import com.dorrotro.android.client.utils.IAuthenticatorFilter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectAndRemember implements IAuthenticatorFilter {
    public SharedPreferences preferences;
    /**
     * Counts only Auth calls on this instance and is never reset, so the stored choice is reused
     * at most once per instance.
     */
    public int processCount = 0;

    @Override
    public AuthenticatorFilterOutParams process(AuthenticatorFilterInParams authenticatorFilterInParams) {
        if (!authenticatorFilterInParams.operationType.equals(OperationType.Auth)) {
            return (new UIAuthenticatorFilter()).process(authenticatorFilterInParams);
        }

        processCount ++;

        preferences = authenticatorFilterInParams.context.getSharedPreferences("SelectAndRemember", Context.MODE_PRIVATE);
        List<List<AuthenticatorInfo>> availableList =  authenticatorFilterInParams.authenticators;
        // With nothing stored yet, the default is an empty set, so only an empty group could
        // match.
        Set<String> authenticatorList = preferences.getStringSet("aaid", new HashSet<String>());

        List<List<AuthenticatorInfo>> selectedList = null;
        for (List<AuthenticatorInfo> a : availableList) {
            // The size check compares the list length with the set size. A group [A, A] against
            // the stored {A} is skipped even though its AAID set would be equal.
            if (a.size() == authenticatorList.size()){
                //check if aaid is equal the same
                Set<String> availableAuthenticators = new HashSet<>();
                for (AuthenticatorInfo ai : a){
                    availableAuthenticators.add(ai.aaid);
                }

                // Example: stored {A, B}. Group [A, C] has the same size but fails here, group [B,
                // A] matches, and the loop stops at the first match.
                if (authenticatorList.equals(availableAuthenticators)) {
                    //ok the same group of authenticators available. proceed with them
                    selectedList = new ArrayList<List<AuthenticatorInfo>>();
                    selectedList.add(a);
                    break;
                }
            }
        }

        // A match returns only that one group and skips the UI; otherwise the user is asked to
        // choose.
        if (selectedList != null && processCount ==1) {
            return new AuthenticatorFilterOutParams().setAuthenticators(selectedList);
        } else {
            AuthenticatorFilterOutParams outParams = (new UIAuthenticatorFilter()).process(authenticatorFilterInParams);
            selectedList = outParams.mAuthenticators;

            // Only the first group of the UI filter's result is remembered, so that result must
            // contain at least one group.
            List<AuthenticatorInfo> authenticators = selectedList.get(0);
            Set<String> authenticatorsSet = new HashSet<>();
            for (AuthenticatorInfo info : authenticators) {
                authenticatorsSet.add(info.aaid);
            }

            SharedPreferences.Editor edit = preferences.edit();
            // clear removes every key in this preferences file before the new set is written;
            // apply writes asynchronously.
            edit.clear();
            edit.putStringSet("aaid", authenticatorsSet);
            edit.apply();

            return outParams;
        }
    }
}
