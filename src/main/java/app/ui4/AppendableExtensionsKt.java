/*
 * Adds pieces to a kotlinx.datetime format builder: one literal character through chars, a group
 * of alternative parsing formats, or an optional section built by a lambda. The last two need the
 * builder to be an AbstractDateTimeFormatBuilder and pass their arguments straight on to its Impl
 * methods.
 */
package app.ui4;

import java.util.Arrays;

public abstract class AppendableExtensionsKt {
    /**
     * Only a kotlinx.datetime.format.AbstractDateTimeFormatBuilder target is accepted; any other throws IllegalStateException. The array is
     * copied, so the callee never holds the caller's array.
     */
    public static final void appendArray(kotlinx.datetime.format.DateTimeFormatBuilder appendable, kotlin.jvm.functions.Function1[] functionArray, kotlin.jvm.functions.Function1 function) {
        // A null builder fails here with Kotlin's null-parameter exception, reported under the
        // receiver name "<this>".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (!(appendable instanceof kotlinx.datetime.format.AbstractDateTimeFormatBuilder)) {
            throw new IllegalStateException("impossible");
        }
        kotlinx.datetime.format.AbstractDateTimeFormatBuilder target = (kotlinx.datetime.format.AbstractDateTimeFormatBuilder) appendable;
        kotlin.jvm.functions.Function1[] functionCopy = Arrays.copyOf(functionArray, functionArray.length);
        // Checks that function is a one-argument function before it is handed on as one; a lambda
        // of another arity fails here with a ClassCastException.
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 1);
        target.appendAlternativeParsingImpl(functionCopy, function);
    }

    public static final void appendChar(kotlinx.datetime.format.DateTimeFormatBuilder appendable, char c) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appendable, "<this>");
        // The char becomes a one-character string, so it is written as a literal, e.g. ':' appends
        // the text ":".
        appendable.chars(String.valueOf(c));
    }

    /**
     * Same target rule as appendArray: anything but kotlinx.datetime.format.AbstractDateTimeFormatBuilder throws IllegalStateException.
     */
    public static final void appendString(kotlinx.datetime.format.DateTimeFormatBuilder appendable, String str, kotlin.jvm.functions.Function1 function) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (!(appendable instanceof kotlinx.datetime.format.AbstractDateTimeFormatBuilder)) {
            throw new IllegalStateException("impossible");
        }
        kotlinx.datetime.format.AbstractDateTimeFormatBuilder target = (kotlinx.datetime.format.AbstractDateTimeFormatBuilder) appendable;
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 1);
        target.appendOptionalImpl(str, function);
    }
}
