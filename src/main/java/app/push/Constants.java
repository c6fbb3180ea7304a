/*
 * Holds shared static values: two fixed lists of UUID strings and a float size range whose bounds
 * are set in the static initializer, with the minimum at 64 and the maximum at 240.
 */
package app.push;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class Constants {
    public static final float maxSize;
    public static final float minSize;
    public static final List firstUuids = CollectionsKt.listOf(new String[]{"edc66a8f-d0f2-40a9-8d0e-5f2241d08401", "ff750fa9-da23-4071-a014-a34d89602132"});
    public static final List secondUuids = CollectionsKt.listOf(new String[]{"96719b07-db6d-4e3b-9c8d-ab21b12635b4", "78080576-4792-4dbe-a534-99ac6199f6b7", "2761ffa2-407a-4759-ba4c-478f76243afe"});

    static {
        minSize = 64.0f;
        maxSize = 240.0f;
    }
}
