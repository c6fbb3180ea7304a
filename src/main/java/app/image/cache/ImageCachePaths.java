/*
 * Builds the image cache directory as a child named image_cache of a given directory. It first
 * measures the root length of that child path, so a rooted child is returned as it is and a
 * relative one is joined to the base.
 */
package app.image.cache;

import app.ui4.ComposableBase;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public abstract class ImageCachePaths extends ComposableBase {
    // Resolves "image_cache" against the given directory unless that path is already rooted.
    public static File resolveCacheDir(File file) {
        File file2 = new File("image_cache");
        String path = file2.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        char separatorChar = File.separatorChar;
        int first = StringsKt.indexOf(path, separatorChar, 0, false);
        int rootLength;
        // A leading separator makes a rooted path of length 1; a leading double separator counts
        // up to the separator after the second segment, as in a network share.
        if (first == 0) {
            if (path.length() > 1 && path.charAt(1) == separatorChar) {
                int second = StringsKt.indexOf(path, separatorChar, 2, false);
                if (second >= 0) {
                    int third = StringsKt.indexOf(path, separatorChar, second + 1, false);
                    rootLength = third >= 0 ? third + 1 : path.length();
                } else {
                    rootLength = 1;
                }
            } else {
                rootLength = 1;
            }
        } else {
            // A separator after a colon, or a trailing colon, marks a drive prefix; image_cache
            // has neither and contains no separator, so rootLength is 0 and the join always runs.
            rootLength = first > 0 && path.charAt(first - 1) == ':' ? first + 1
                    : first == -1 && StringsKt.endsWith(path, ':', false) ? path.length() : 0;
        }
        if (rootLength <= 0) {
            String base = file.toString();
            Intrinsics.checkNotNullExpressionValue(base, "toString(...)");
            // A separator is added only when the base is non-empty and does not already end in
            // one: with / as separator, base /data gives /data/image_cache, base /data/ gives the
            // same, and an empty base gives image_cache.
            file2 = base.length() != 0 && !StringsKt.endsWith(base, separatorChar, false)
                    ? new File(base + separatorChar + file2)
                    : new File(base + file2);
        }
        return file2;
    }
}
