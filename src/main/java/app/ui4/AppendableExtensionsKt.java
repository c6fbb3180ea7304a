package app.ui4;

import java.util.Arrays;

public abstract class AppendableExtensionsKt {
    /**
     * Only a G8.b_2 target is accepted; any other throws IllegalStateException. The array is
     * copied, so the callee never holds the caller's array.
     */
    public static final void appendArray(G8.z appendable, kotlin.jvm.functions.Function1[] functionArray, kotlin.jvm.functions.Function1 function) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (!(appendable instanceof G8.b_2)) {
            throw new IllegalStateException("impossible");
        }
        G8.b_2 target = (G8.b_2) appendable;
        kotlin.jvm.functions.Function1[] functionCopy = Arrays.copyOf(functionArray, functionArray.length);
        l8.y_2.d(1, function);
        target.r(functionCopy, function);
    }

    /**
     * The char is passed on as a one-character string.
     */
    public static final void appendChar(G8.z appendable, char c) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appendable, "<this>");
        appendable.c(String.valueOf(c));
    }

    /**
     * Same target rule as appendArray: anything but G8.b_2 throws IllegalStateException.
     */
    public static final void appendString(G8.z appendable, String str, kotlin.jvm.functions.Function1 function) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appendable, "<this>");
        if (!(appendable instanceof G8.b_2)) {
            throw new IllegalStateException("impossible");
        }
        G8.b_2 target = (G8.b_2) appendable;
        l8.y_2.d(1, function);
        target.g(str, function);
    }
}
