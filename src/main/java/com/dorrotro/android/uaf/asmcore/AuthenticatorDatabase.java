package com.dorrotro.android.uaf.asmcore;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import com.dorrotro.android.client.asm.sdk.IMatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Local store of one built-in authenticator (one AAID): its registration records, the
 * authenticator kernel configuration (AK config), the ASM token, the authenticator index and the
 * anti-hammering counters. Kept in a private SharedPreferences file named after the AAID;
 * eraseDatabase removes everything in it.
 */
public class AuthenticatorDatabase {

    /** One registration: the caller (app facet), the AppID, the KeyID and key handle, the user and when it was made. */
    public static class RegistrationRecord {
        public String callerID;
        public String appID;
        public String keyID;
        public String keyHandle;
        public String userID;
        public long timeStamp;
        /** Data the matcher keeps with the registration (handed back to it as its db extensions). */
        public Map<String, String> kvs = new HashMap<String, String>();
    }

    private static final String KEY_REGISTRATIONS = "registrations";
    private static final String KEY_AK_CONFIG = "ak_config";
    private static final String KEY_ASM_TOKEN = "asm_token";
    private static final String KEY_AUTHENTICATOR_INDEX = "authenticator_index";
    private static final String KEY_AH_FAILED_ATTEMPTS = "ah_failed_attempts";
    private static final String KEY_AH_FAILED_TIME = "ah_failed_time";
    private static final String KEY_STASH_PREFIX = "stash_";

    public final String aaid;
    public final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public AuthenticatorDatabase(Context context, String aaid) {
        this.aaid = aaid;
        this.preferences = context.getSharedPreferences("asm_db_" + aaid.replace('#', '_'), Context.MODE_PRIVATE);
    }

    // Registrations

    public synchronized List<RegistrationRecord> getRegistrations() {
        String json = preferences.getString(KEY_REGISTRATIONS, null);
        if (json == null) {
            return new ArrayList<RegistrationRecord>();
        }
        try {
            List<RegistrationRecord> records = gson.fromJson(json, new TypeToken<List<RegistrationRecord>>() { }.getType());
            return records == null ? new ArrayList<RegistrationRecord>() : records;
        } catch (JsonParseException e) {
            return new ArrayList<RegistrationRecord>();
        }
    }

    /** The registrations made by callerID. */
    public synchronized List<RegistrationRecord> getRegistrations(String callerID) {
        List<RegistrationRecord> result = new ArrayList<RegistrationRecord>();
        for (RegistrationRecord record : getRegistrations()) {
            if (equal(callerID, record.callerID)) {
                result.add(record);
            }
        }
        return result;
    }

    /** The registrations of callerID for appID; with keyIDs not empty, only those with one of these KeyIDs. */
    public synchronized List<RegistrationRecord> getRegistrations(String callerID, String appID, List<String> keyIDs) {
        List<RegistrationRecord> result = new ArrayList<RegistrationRecord>();
        for (RegistrationRecord record : getRegistrations(callerID)) {
            if (!equal(appID, record.appID)) {
                continue;
            }
            if (keyIDs != null && !keyIDs.isEmpty() && !keyIDs.contains(record.keyID)) {
                continue;
            }
            result.add(record);
        }
        return result;
    }

    public synchronized boolean hasRegistrations() {
        return !getRegistrations().isEmpty();
    }

    /** Adds the record; an earlier record with the same caller, AppID and KeyID is replaced. */
    public synchronized void addRegistration(RegistrationRecord record) {
        List<RegistrationRecord> records = getRegistrations();
        for (int i = records.size() - 1; i >= 0; i--) {
            RegistrationRecord old = records.get(i);
            if (equal(old.callerID, record.callerID) && equal(old.appID, record.appID) && equal(old.keyID, record.keyID)) {
                records.remove(i);
            }
        }
        records.add(record);
        storeRegistrations(records);
    }

    /** Removes the registrations of callerID for appID with keyID; an empty or null keyID removes all of that AppID. */
    public synchronized void removeRegistration(String callerID, String appID, String keyID) {
        List<RegistrationRecord> records = getRegistrations();
        for (int i = records.size() - 1; i >= 0; i--) {
            RegistrationRecord record = records.get(i);
            if (equal(callerID, record.callerID) && equal(appID, record.appID)
                    && (keyID == null || keyID.isEmpty() || keyID.equals(record.keyID))) {
                records.remove(i);
            }
        }
        storeRegistrations(records);
    }

    /** The KeyID of the registration with keyHandle for appID made by callerID, or null. */
    public synchronized String getKeyId(String keyHandle, String appID, String callerID) {
        for (RegistrationRecord record : getRegistrations(callerID)) {
            if (equal(appID, record.appID) && equal(keyHandle, record.keyHandle)) {
                return record.keyID;
            }
        }
        return null;
    }

    /**
     * Drops the registrations the matcher no longer vouches for: all of them once the user has no
     * enrollment left, and those whose user ID the matcher rejects.
     */
    public synchronized void validateUserRegistrations(IMatcher matcher) {
        List<RegistrationRecord> records = getRegistrations();
        boolean notEnrolled = matcher.isUserEnrolled() == IMatcher.EnrollState.NOT_ENROLLED;
        boolean changed = false;
        for (int i = records.size() - 1; i >= 0; i--) {
            RegistrationRecord record = records.get(i);
            boolean valid = !notEnrolled;
            if (valid && record.userID != null && !record.userID.isEmpty()) {
                try {
                    valid = matcher.isUserIDValid(android.util.Base64.decode(record.userID, android.util.Base64.DEFAULT));
                } catch (IllegalArgumentException e) {
                    valid = false;
                }
            }
            if (!valid) {
                records.remove(i);
                changed = true;
            }
        }
        if (changed) {
            storeRegistrations(records);
        }
    }

    /** Moves the data a matcher stashed (as a JSON map under "stash_" + keyId) before its registration existed into the record's kvs. */
    public synchronized void transferStashedData(String keyId, RegistrationRecord record) {
        if (keyId == null) {
            return;
        }
        String json = preferences.getString(KEY_STASH_PREFIX + keyId, null);
        if (json == null) {
            return;
        }
        try {
            Map<String, String> data = gson.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
            if (data != null) {
                record.kvs.putAll(data);
            }
        } catch (JsonParseException e) {
            // Unreadable stash: the record keeps no matcher data.
        }
        preferences.edit().remove(KEY_STASH_PREFIX + keyId).apply();
    }

    private void storeRegistrations(List<RegistrationRecord> records) {
        preferences.edit().putString(KEY_REGISTRATIONS, gson.toJson(records)).apply();
    }

    // Authenticator settings

    public synchronized String getAKConfig() {
        return preferences.getString(KEY_AK_CONFIG, null);
    }

    public synchronized void storeAKConfig(String akConfig) {
        preferences.edit().putString(KEY_AK_CONFIG, akConfig).apply();
    }

    public synchronized String getASMToken() {
        return preferences.getString(KEY_ASM_TOKEN, null);
    }

    public synchronized void storeASMToken(String asmToken) {
        preferences.edit().putString(KEY_ASM_TOKEN, asmToken).apply();
    }

    public synchronized void setAuthenticatorIndex(int authenticatorIndex) {
        preferences.edit().putInt(KEY_AUTHENTICATOR_INDEX, authenticatorIndex).apply();
    }

    public synchronized int getAuthenticatorIndex() {
        return preferences.getInt(KEY_AUTHENTICATOR_INDEX, 0);
    }

    // Anti-hammering

    public synchronized String getAntiHammeringFailedAttempts() {
        return preferences.getString(KEY_AH_FAILED_ATTEMPTS, null);
    }

    public synchronized void storeAntiHammeringFailedAttempts(String failedAttempts) {
        preferences.edit().putString(KEY_AH_FAILED_ATTEMPTS, failedAttempts).apply();
    }

    public synchronized String getAntiHammeringFailedTime() {
        return preferences.getString(KEY_AH_FAILED_TIME, null);
    }

    public synchronized void storeAntiHammeringFailedTime(String failedTime) {
        preferences.edit().putString(KEY_AH_FAILED_TIME, failedTime).apply();
    }

    /** Removes every registration and setting of this authenticator. */
    public synchronized void eraseDatabase() {
        preferences.edit().clear().apply();
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
