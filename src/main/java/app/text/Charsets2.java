package app.text;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the UTF-8 charset and checks that the other standard charsets are available.
 */
public abstract class Charsets2 {
    public static final Charset UTF8;

    /**
     * Both caches start null and are never assigned in this class.
     */
    public static volatile Charset cachedUtf16;
    public static volatile Charset cachedUtf32;

    static {
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.e("forName(...)", forName);
        UTF8 = forName;
        // Kept only as checks: a missing charset throws during class initialization, so the first
        // use of the class fails.
        Charset forName2 = Charset.forName("UTF-16");
        Intrinsics.e("forName(...)", forName2);
        Charset forName3 = Charset.forName("UTF-16BE");
        Intrinsics.e("forName(...)", forName3);
        Charset forName4 = Charset.forName("UTF-16LE");
        Intrinsics.e("forName(...)", forName4);
        Charset forName5 = Charset.forName("US-ASCII");
        Intrinsics.e("forName(...)", forName5);
        Charset forName6 = Charset.forName("ISO-8859-1");
        Intrinsics.e("forName(...)", forName6);
    }
}
