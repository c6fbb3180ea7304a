/*
 * Holds per-type auto-trigger settings, optionally narrowed by method name; getAutoTrigger picks
 * the setting for a given method.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import java.util.List;

public class MethodBehavior {
    public enum AutoTrigger { NO_CHOICE, ALWAYS, NEVER };

    public final String type;
    public final String name;
    public final AutoTrigger trigger;

    public MethodBehavior(String type, String name, AutoTrigger trigger) {
        this.type = type;
        this.name = name;
        this.trigger = trigger;
    }

    /**
     * An entry matching both type and name wins at once. Entries with a null or empty name act as
     * the type's fallback, with the last one winning. With no match the result is NO_CHOICE.
     * Example: [(T, "", ALWAYS), (T, "n", NEVER)] gives NEVER for T/n and ALWAYS for T/m.
     */
    public static AutoTrigger getAutoTrigger(List<MethodBehavior> methodBehaviorList, AdaptiveMethod method) {
        AutoTrigger autoTrigger = AutoTrigger.NO_CHOICE;
        for (MethodBehavior methodBehavior : methodBehaviorList)
            if (methodBehavior.type.equals(method.type)) {
                if ((methodBehavior.name == null) || methodBehavior.name.isEmpty()) {
                    autoTrigger = methodBehavior.trigger;
                    continue;
                }
                if (methodBehavior.name.equals(method.name))
                    return methodBehavior.trigger;
            }
        return autoTrigger;
    }
}
