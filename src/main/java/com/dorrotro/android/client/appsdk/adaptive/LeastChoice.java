/*
 * Chooses which authentication methods to offer and remembers which ioMethods keys stay consistent
 * with the sequences already started. getMethods takes the first method under each key in keys, or
 * under every key when that yields none, and fits them into the factory's groups.
 * updateStartedSequences fills keys when it is empty, otherwise narrows it to keys whose list
 * holds a method matching the started one. Both methods share keys, so getMethods offers fewer
 * choices after each call to updateStartedSequences.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public class LeastChoice
{
    /**
     * ioMethods keys that are still valid; empty means no narrowing applies.
     */
    public final ArrayList keys = new ArrayList();

    public AdaptiveJob.MethodsToVerify getMethods(HashMap<String, AdaptiveResponse.AuthMethods> ioMethods) {
        ArrayList methodList = new ArrayList();

        // Only the first method of each list is offered.
        for (Object key : keys) {
            AdaptiveResponse.AuthMethods authMethodsList = ioMethods.get(key);
            if (authMethodsList != null && authMethodsList.methods != null && !authMethodsList.methods.isEmpty())
                methodList.add(authMethodsList.methods.get(0));
        }

        // When no kept key yields a method, keys is cleared and every key is used, so the next
        // updateStartedSequences fills it again.
        if (methodList.isEmpty()) {
            keys.clear();

            methodList = new ArrayList();
            for (Object key : ioMethods.keySet()) {
                AdaptiveResponse.AuthMethods authMethodsList = ioMethods.get(key);
                if (authMethodsList != null && authMethodsList.methods != null && !authMethodsList.methods.isEmpty())
                    methodList.add(authMethodsList.methods.get(0));
            }
        }

        AdaptiveJob.MethodsToVerify methodsToVerify = new AdaptiveJob.MethodsToVerify();

        MethodGroups methodGroups = new MethodGroups();

        // The loops below remove members and empty groups from these lists and append new groups
        // to them.
        methodGroups.groups = MethodUIFactory.getInstance().getGroups();

        // Drop group members that have no matching offered method, and groups left empty
        Iterator it = methodGroups.groups.iterator();
        while (it.hasNext()) {
            List group = (List) it.next();

            Iterator jt = group.iterator();
            while (jt.hasNext()) {
                AdaptiveMethod method = (AdaptiveMethod) jt.next();
                Iterator kt = methodList.iterator();
                boolean found = false;
                while (kt.hasNext()) {
                    if (((AdaptiveMethod) kt.next()).isSameTypeName(method)) {
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    jt.remove();
                }
            }

            if (group.isEmpty()) {
                it.remove();
            }
        }

        // Because the set is linked, groups keep the order of their first offered method, and a
        // group reached by several offered methods appears once.
        LinkedHashSet<List<AdaptiveMethod>> filteredGroups = new LinkedHashSet<>();
        Iterator<AdaptiveMethod> methodIterator = methodList.iterator();
        while (methodIterator.hasNext()) {
            AdaptiveMethod outOfSequenceMethod = methodIterator.next();
            List<AdaptiveMethod> matchingGroup = null;

            for(List<AdaptiveMethod> group : (List<List<AdaptiveMethod>>) methodGroups.groups) {
                Iterator<AdaptiveMethod> methodIt = group.iterator();
                while (methodIt.hasNext()) {
                    AdaptiveMethod method = methodIt.next();
                    if (method.isSameTypeName(outOfSequenceMethod)) {
                        // The group entry takes the offered method's values, so the returned
                        // groups carry the server data.
                        method.copyFrom(outOfSequenceMethod);
                        matchingGroup = group;
                        break;
                    }
                }
                if (matchingGroup != null)
                    break;
            }
            // Example: offered [A, B, C] and groups [[A, B], [D]] become groups [[A, B]]; A and B
            // map to [A, B], and C gets a new group [C], giving [[A, B], [C]].
            if (matchingGroup == null) {
                matchingGroup = new ArrayList<>();
                matchingGroup.add(outOfSequenceMethod);
                methodGroups.groups.add(matchingGroup);
            }

            filteredGroups.add(matchingGroup);
        }
        methodsToVerify.methodsList = new ArrayList<>(filteredGroups);

        return methodsToVerify;
    }

    public void updateStartedSequences(AdaptiveMethod startedSequence, HashMap<String, AdaptiveResponse.AuthMethods> ioMethods) {

        // Empty keys means this call fills keys rather than narrowing it.
        boolean allKeysBased = keys.isEmpty();

        Iterator<String> keysIt = ioMethods.keySet().iterator();
        while (keysIt.hasNext()) {
            String key = keysIt.next();
            if (allKeysBased) {
                AdaptiveResponse.AuthMethods authMethodsList = ioMethods.get(key);
                if (authMethodsList != null && authMethodsList.methods != null && !authMethodsList.methods.isEmpty()) {
                    for (AdaptiveMethod method : authMethodsList.methods) {
                        if (startedSequence.isSameTypeName(method)) {
                            // Each key whose list contains a method matching the started sequence
                            // is added once.
                            keys.add(key);
                            break;
                        }
                    }
                }
            }
            else {
                AdaptiveResponse.AuthMethods authMethodsList = ioMethods.get(key);
                boolean keyBasedMethod = false;
                if (authMethodsList != null && authMethodsList.methods != null && !authMethodsList.methods.isEmpty()) {
                    for (AdaptiveMethod method : authMethodsList.methods) {
                        if (startedSequence.isSameTypeName(method)) {
                            keyBasedMethod = true;
                            break;
                        }
                    }
                }
                if (!keyBasedMethod) {
                    // Keys are only ever removed in this branch. Example: keys [k1, k2] with the
                    // match only under k1 leaves [k1]. Keys absent from ioMethods are kept.
                    keys.remove(key);
                }
            }
        }
    }

}
