/*
 * Parses a string of KEY:value; pairs into a map keyed by JsonWrapper.Key, which getValue reads. A
 * key that is absent returns null.
 */
package com.dorrotro.android.client.utils;

import java.util.HashMap;

public class Tag {
    public final HashMap<JsonWrapper.Key, String> values = new HashMap<>();

    public Tag(String str) {
        if (str == null) {
            return;
        }
        for (JsonWrapper.Key key : JsonWrapper.Key.values()) {
            if (str.contains(key.name())) {
                try {
                    // For a key named K, the input "K:abc;x" stores "abc", and a value with no
                    // trailing ";" runs to the end of the string. If K appears without a following
                    // colon, indexing [1] fails, and the key is logged and skipped.
                    this.values.put(key, str.split(key.name() + ":")[1].split(";")[0]);
                } catch (IndexOutOfBoundsException e) {
                    Logger.e("Tag", "Tag parsing error: Unable to parse view tag.", e);
                }
            }
        }
    }

    public String getValue(JsonWrapper.Key key) {
        return this.values.get(key);
    }
}
