/*
 * Builds what a chooser shows for each method group. joinTypes turns a group into a key by sorting
 * its types and joining them with "|", and the factory uses that key with the first method's name
 * to supply the title and icon. getExtendedGroupTitle appends the method name when two groups
 * would show the same title.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class contains method name utilities, including those that define hierarchical presentation
 * of multiple factor options.
 */
public class MethodNameUtils {
    public static final String TAG = "MethodNameUtils";

    /**
     * Bubble sort by type, ignoring case, swapping only on a strict greater-than, so equal types
     * keep their order. Example: [SMS OTP, Email OTP] gives "Email OTP|SMS OTP".
     */
    public static String joinTypes(List<AdaptiveMethod> methods) {
        // Sorting works on an array copy, so the caller's list keeps its order.
        AdaptiveMethod[] tmp = methods.toArray(new AdaptiveMethod[0]);
        boolean done;
        do {
            done = true;
            for (int i = 0; i < methods.size() - 1; i++) {
                if (tmp[i].type.compareToIgnoreCase(tmp[i+1].type) > 0) {
                    AdaptiveMethod m = tmp[i]; tmp[i] = tmp[i+1]; tmp[i+1] = m;
                    done = false;
                }
            }
        } while (!done);
        List<AdaptiveMethod> sorted = new ArrayList<>();
        Collections.addAll(sorted, tmp);
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < sorted.size(); j++) {
            if (j > 0) sb.append("|");
            sb.append(sorted.get(j).type);
        }
        return sb.toString();
    }

    public static class MethodInfo {
        public final String title;
        public final String icon;
        public final List<AdaptiveMethod> group;

        public MethodInfo(String title, String icon, List<AdaptiveMethod> group) {
            this.title = title;
            this.icon = icon;
            this.group = group;
        }
    }

    /**
     * Get a group of objects that defines hierarchical objects for method selection.
     * @param groups Groups (<code>List</code> of methods)
     */
    public static List<MethodInfo> getMethodInfoList(List<List<AdaptiveMethod>> groups,
                                                     MethodUIFactory.Operation operation, Context context) {
        // One entry per group, in the same order; every group must be non-empty because its first
        // method is read.
        List<MethodInfo> infos = new ArrayList<>();
        for (List<AdaptiveMethod> group : groups) {
            infos.add(new MethodInfo(getExtendedGroupTitle(groups, group, operation, context),
                    MethodUIFactory.getInstance().getIcon(joinTypes(group), group.get(0).name, context),
                    group));
        }
        return infos;
    }

    public static String getExtendedGroupTitle(List<List<AdaptiveMethod>> groups, List<AdaptiveMethod> group,
                          MethodUIFactory.Operation operation, Context context) {
        String title = MethodUIFactory.getInstance().getTitle(joinTypes(group),
                    group.get(0).name, operation, context);
        StringBuilder tbuf = new StringBuilder().append(title);
        // Append the method name when another group has the same title
        boolean foundDuplicate = false;
        // The loop also counts the group itself, so the name is appended only on a second match,
        // meaning another group shares the title. Example: titles [X, X, Y] give both X groups
        // their own first method's name in brackets.
        for (List<AdaptiveMethod> otherGroup : groups) {
            if (MethodUIFactory.getInstance().getTitle(joinTypes(otherGroup),
                            otherGroup.get(0).name,
                            operation, context).equals(title)) {
                if (foundDuplicate) {
                    tbuf.append(" (");
                    tbuf.append(group.get(0).name);
                    tbuf.append(")");
                    break;
                }
                foundDuplicate = true;
            }
        }
        return tbuf.toString();
    }
}
