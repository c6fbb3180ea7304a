/*
 * Looks up standard charsets once, when the class is first initialized, and keeps UTF-8 in UTF8
 * for callers.
 */
package app.text;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the UTF-8 charset and checks that the other standard charsets are available.
 */
public abstract class Charsets2 {
    public static final Charset UTF8;

    public static volatile Charset cachedUtf16;
    public static volatile Charset cachedUtf32;

    static {
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        UTF8 = forName;
        // The other five lookups are not stored. Charset.forName throws
        // UnsupportedCharsetException when the runtime lacks a charset, which fails class
        // initialization with ExceptionInInitializerError on first use.
        Charset forName2 = Charset.forName("UTF-16");
        Intrinsics.checkNotNullExpressionValue(forName2, "forName(...)");
        Charset forName3 = Charset.forName("UTF-16BE");
        Intrinsics.checkNotNullExpressionValue(forName3, "forName(...)");
        Charset forName4 = Charset.forName("UTF-16LE");
        Intrinsics.checkNotNullExpressionValue(forName4, "forName(...)");
        Charset forName5 = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(forName5, "forName(...)");
        Charset forName6 = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(forName6, "forName(...)");
    }
}
