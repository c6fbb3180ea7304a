/*
 * Two unrelated helpers: one appends a time-zone-id directive to a kotlinx-datetime format under
 * construction, and one substitutes arguments into a %s template while tolerating null arguments
 * and failing toString calls.
 */
package app.ui4;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormats {
    public static void configure(kotlinx.datetime.internal.format.AppendableFormatStructure config) {
        config.add(new kotlinx.datetime.internal.format.BasicFormatStructure(new kotlinx.datetime.format.TimeZoneIdDirective()));
    }

    /**
     * values aliases args, so the caller's array is overwritten with the strings. A throwing
     * toString is logged at WARNING and replaced by <class@hash threw ExceptionClass>.
     */
    public static String lenientFormat(String template, Object... args) {
        String objectToString;
        Object[] values = args;
        for (int i = 0; i < args.length; i++) {
            Object object = values[i];
            if (object == null) {
                objectToString = "null";
            } else {
                Object target = object;
                try {
                    objectToString = target.toString();
                } catch (Exception e) {
                    String className = target.getClass().getName();
                    String objectToString2 = className + '@' + Integer.toHexString(System.identityHashCode(target));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING,
                            "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString2, e);
                    objectToString = "<" + objectToString2 + " threw " + e.getClass().getName() + ">";
                }
            }
            values[i] = objectToString;
        }
        // The capacity allows 16 characters per argument; the builder grows if that is short.
        StringBuilder builder = new StringBuilder(template.length() + (values.length * 16));
        int templateStart = 0;
        int argIndex = 0;
        // Placeholders are filled left to right; spare %s stay literal and spare arguments are
        // appended in brackets, so lenientFormat("a%sb", 1, 2) yields a1b [2].
        while (argIndex < values.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(values[argIndex]);
            templateStart = placeholderStart + "%s".length();
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        if (argIndex < values.length) {
            builder.append(" [");
            builder.append(values[argIndex]);
            for (int j = argIndex + 1; j < values.length; j++) {
                builder.append(", ");
                builder.append(values[j]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
