package com.dorrotro.android.client.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * One level of the UI configuration tree. A level is a JSON object that may hold the sections named
 * by {@link Key} ("styles", "strings", "images", "values") and, under any other name, nested levels.
 * searchDown walks from this level towards the named levels and keeps the most specific value;
 * searchUp walks from this level back towards the root and returns the first value found.
 */
public class JsonWrapper {

    /** The section names of a level; "level" is the view-tag key that names a level. */
    public enum Key {
        level,
        styles,
        strings,
        images,
        values
    }

    public JsonObject json;
    public final JsonWrapper parent;

    public JsonWrapper(JsonObject json) {
        this(json, null);
    }

    public JsonWrapper(JsonObject json, JsonWrapper parent) {
        this.json = json;
        this.parent = parent;
    }

    /** The nested level of that name, or null when the name is null or no such level exists. */
    public JsonWrapper getLevel(String levelName) {
        if (levelName == null || json == null || isSectionName(levelName)) {
            return null;
        }
        JsonElement child = json.get(levelName);
        if (child == null || !child.isJsonObject()) {
            return null;
        }
        return new JsonWrapper(child.getAsJsonObject(), this);
    }

    /** The value of section[name] in this level, or null. */
    public JsonElement get(String section, String name) {
        if (json == null || section == null || name == null) {
            return null;
        }
        JsonElement sectionElement = json.get(section);
        if (sectionElement == null || !sectionElement.isJsonObject()) {
            return null;
        }
        JsonElement value = sectionElement.getAsJsonObject().get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value;
    }

    /**
     * Looks for section[name] here and in each level of the path, in order; a value found deeper
     * replaces one found higher. Stops where the path leaves the tree.
     */
    public JsonElement searchDown(List<String> levels, String section, String name) {
        JsonElement result = get(section, name);
        JsonWrapper current = this;
        if (levels != null) {
            for (String levelName : levels) {
                current = current.getLevel(levelName);
                if (current == null) {
                    break;
                }
                JsonElement found = current.get(section, name);
                if (found != null) {
                    result = found;
                }
            }
        }
        return result;
    }

    /** section[name] of this level, or else of the nearest enclosing level that has it. */
    public JsonElement searchUp(String section, String name) {
        if (name == null) {
            return null;
        }
        for (JsonWrapper current = this; current != null; current = current.parent) {
            JsonElement found = current.get(section, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Merges the other configuration into this one; its values win where both have a key. */
    public void mergeJsonObjectsRecursively(JsonWrapper other) {
        if (other == null || other.json == null) {
            return;
        }
        if (json == null) {
            json = other.json.deepCopy();
            return;
        }
        merge(json, other.json);
    }

    private static void merge(JsonObject target, JsonObject source) {
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            JsonElement existing = target.get(entry.getKey());
            JsonElement value = entry.getValue();
            if (existing != null && existing.isJsonObject() && value.isJsonObject()) {
                merge(existing.getAsJsonObject(), value.getAsJsonObject());
            } else {
                target.add(entry.getKey(), value.deepCopy());
            }
        }
    }

    private static boolean isSectionName(String name) {
        for (Key key : Key.values()) {
            if (key != Key.level && key.name().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
