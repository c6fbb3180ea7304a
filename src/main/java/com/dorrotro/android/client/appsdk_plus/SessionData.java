package com.dorrotro.android.client.appsdk_plus;

import java.util.HashMap;
import java.util.Map;

/**
 * Name/value pairs of the server session (session key, user name...). The REST client sends them
 * with every request of the session; the server may replace or add values in its responses.
 */
public class SessionData {
    private final HashMap<String, String> map = new HashMap<>();

    public SessionData() {
    }

    /** A copy of the other session data; null gives empty session data. */
    public SessionData(SessionData other) {
        if (other != null) {
            map.putAll(other.map);
        }
    }

    public SessionData(Map<String, String> values) {
        if (values != null) {
            map.putAll(values);
        }
    }

    public SessionData put(String key, String value) {
        map.put(key, value);
        return this;
    }

    public String get(String key) {
        return map.get(key);
    }

    public void putAll(Map<String, String> values) {
        if (values != null) {
            map.putAll(values);
        }
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public int size() {
        return map.size();
    }

    @Override
    public String toString() {
        return "SessionData:" + map.keySet();
    }
}
