/*
 * Keeps a per-user record of authenticator registrations in SharedPreferences and updates it from
 * operation results. The record holds FIDO2 credential handles with their attachment, UAF key
 * handles, second-device and push handles, and quick-auth entries. onComplete changes the record
 * according to the operation type, then stores any quickData from the result under a key name
 * taken from the transaction context. getUserData and setUserData share an in-memory map in front
 * of the preferences, so a record is read once per instance and written back as Gson JSON on each
 * change. An empty or null username falls back to AppSDKPlus.getActiveUser().
 */
package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.common.DeviceIDUtil;
import com.dorrotro.android.client.appsdk.jsonapi.QuickData;
import com.dorrotro.android.client.utils.Charsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDataCache implements IOperationResultListener {

    private static final String PREFS_NAME = "nnl.userDataCache";
    /**
     * Each user's record is stored under this prefix plus the username, e.g. user "alice" is
     * stored under "nnl.userDataCache.alice", and the same string is the key in userDataMap.
     */
    private static final String USER_DATA_KEY_PREFIX = PREFS_NAME + ".";
    /**
     * Property name used inside quickAuth when the transaction context gives no
     * "quickAuthDataKeyName".
     */
    private static final String QUICK_AUTH_DATA_KEY_NAME = "data";

    public static UserDataCache instance;

    public final SharedPreferences prefs;
    public final String deviceId;
    /**
     * getUserData hands out the objects held here, so a caller that mutates one changes the cached
     * copy at once, but the change reaches the preferences only when setUserData runs.
     */
    public final HashMap<String, UserData> userDataMap = new HashMap<>();

    /**
     * The device id read here is compared in LIST_REG with each registration's "id", so only this
     * device's registrations are kept.
     */
    public UserDataCache(final Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        deviceId = new DeviceIDUtil(context).getDeviceId();
    }

    /**
     * synchronized so that concurrent first calls create a single instance; later calls ignore
     * their context and return the first one.
     */
    public static synchronized UserDataCache getInstance(final Context context) {
        if (instance == null) {
            instance = new UserDataCache(context);
        }
        return instance;
    }

    /**
     * The switch first adjusts the user's credential record by operation type; then, for every
     * type, a non-null quickData is stored as a quick-auth entry.
     */
    @Override
    public void onComplete(final OperationResultListener.ListenerOperationType type, final IOperationResultListener.OperationData data, final HashMap<String, String> transactionContext) {
        String username = data.username;
        switch (type) {
            case REG:
                if (data.additionalInfo != null) {
                    UserData userData = getUserData(username);
                    JsonArray authenticatorsResult = data.additionalInfo.getAsJsonArray("authenticatorsResult");
                    if (authenticatorsResult != null) {
                        for (JsonElement authenticatorResult: authenticatorsResult) {
                            // A null protocolFamily, or any value other than the FIDO2 name, takes
                            // the UAF branch.
                            if (data.protocolFamily != null && data.protocolFamily.equals(ProtocolType.FIDO2.protocolName())) { // FIDO2
                                userData.fido2CredentialIds.add(new Fido2Credential(authenticatorResult.getAsJsonObject().get("handle").getAsString(), convertStringToEnum(data.authenticatorAttachment).name));
                            } else { // UAF
                                userData.uafKeyIds.add(authenticatorResult.getAsJsonObject().get("handle").getAsString());
                            }
                        }
                    }
                    // secondDevice and pushHandle are overwritten only when present, so a result
                    // without them keeps the earlier values.
                    if (data.additionalInfo.get("secondDevice") != null) {
                        userData.secondDeviceId = data.additionalInfo.get("secondDevice").getAsString();
                    }
                    if (data.additionalInfo.get("pushHandle") != null) {
                        userData.pushHandle = data.additionalInfo.get("pushHandle").getAsString();
                    }
                    setUserData(username, userData);
                }
                break;
            // Only FIDO2 results are handled here: each returned handle replaces any cached entry
            // with the same handle, so a credential cached as "unknown" gets the attachment
            // reported now, and the entry moves to the end of the list.
            case AUTH:
                if (data.additionalInfo != null && data.protocolFamily != null && data.protocolFamily.equals(ProtocolType.FIDO2.protocolName())) { // FIDO2
                    UserData userData = getUserData(username);
                    JsonArray authenticatorsResult = data.additionalInfo.getAsJsonArray("authenticatorsResult");
                    if (authenticatorsResult != null) {
                        for (JsonElement authenticatorResult: authenticatorsResult) {
                            String handle = authenticatorResult.getAsJsonObject().get("handle").getAsString();
                            for (Fido2Credential fido2Credential: userData.fido2CredentialIds) {
                                if (fido2Credential.handle.equals(handle)) {
                                    userData.fido2CredentialIds.remove(fido2Credential);
                                    // The break is required because removing from the ArrayList
                                    // and then continuing the for-each would throw
                                    // ConcurrentModificationException.
                                    break;
                                }
                            }
                            userData.fido2CredentialIds.add(new Fido2Credential(handle, convertStringToEnum(data.authenticatorAttachment).name));
                        }
                    }
                    setUserData(username, userData);
                }
                break;
            // The server list replaces the cached one, keeping only registrations whose "id"
            // equals this device's id. Example: the cache holds A (platform) and B; the server
            // reports A and C for this device, so the new list is A (platform), C (unknown) and B
            // is dropped.
            case LIST_REG:
                if (data.registrations != null) {
                    UserData userData = getUserData(username);
                    if (data.protocolFamily != null && data.protocolFamily.equals(ProtocolType.FIDO2.protocolName())) { // FIDO2
                        ArrayList<Fido2Credential> newCredentialIds = new ArrayList<>();
                        for (int i = 0; i < data.registrations.length(); i++) {
                            try {
                                JSONObject reg = (JSONObject) data.registrations.get(i);
                                boolean sameDevice;
                                try {
                                    sameDevice = deviceId.equals(reg.getString("id"));
                                } catch (JSONException e) {
                                    // A registration without "id" aborts the whole update with
                                    // AppSDKException before setUserData, so nothing is saved for
                                    // this result.
                                    throw new AppSDKException(ResultType.FAILURE, "Failed to cache user authenticators data", e);
                                }
                                if (sameDevice) {
                                    boolean credIdFound = false;
                                    for (Fido2Credential cred: userData.fido2CredentialIds) {
                                        if(cred.handle.equals(reg.getString("handle"))) {
                                            credIdFound = true;
                                            newCredentialIds.add(cred);
                                            break;
                                        }
                                    }
                                    if(!credIdFound) {
                                        newCredentialIds.add(new Fido2Credential(reg.getString("handle"), AuthenticatorAttachment.UNKNOWN.name));
                                    }
                                }
                            } catch (JSONException e) {
                                throw new AppSDKException(ResultType.FAILURE, "Failed to cache user authenticators data");
                            }
                        }
                        // Assigned wholesale, so the FIDO2 list follows the server's order.
                        userData.fido2CredentialIds = newCredentialIds;
                    } else { // UAF
                        // UAF handles keep no attachment, so the set is simply rebuilt from this
                        // device's registrations.
                        HashSet<String> newUafKeyIds = new HashSet<>();
                        for (int i = 0; i < data.registrations.length(); i++) {
                            try {
                                JSONObject reg = (JSONObject) data.registrations.get(i);
                                boolean sameDevice;
                                try {
                                    sameDevice = deviceId.equals(reg.getString("id"));
                                } catch (JSONException e) {
                                    throw new AppSDKException(ResultType.FAILURE, "Failed to cache user authenticators data", e);
                                }
                                if (sameDevice) {
                                    newUafKeyIds.add(reg.getString("handle"));
                                }
                            } catch (JSONException e) {
                                throw new AppSDKException(ResultType.FAILURE, "Failed to cache user authenticators data");
                            }
                        }
                        userData.uafKeyIds = newUafKeyIds;
                    }
                    setUserData(username, userData);
                }
                break;
            case DELETE_REG:
                UserData userData = getUserData(username);
                String keyId = null;
                // With no handle, keyId comes from quickData if present and the credential
                // collections stay untouched; without quickData as well, all FIDO2 and UAF entries
                // are cleared.
                if (data.handle == null || data.handle.isEmpty()) {
                    if (data.quickData != null) {
                        QuickData quickDataObj = new Gson().fromJson(data.quickData, QuickData.class);
                        keyId = quickDataObj.keyID;
                    } else {
                        userData.fido2CredentialIds.clear();
                        userData.uafKeyIds.clear();
                    }
                } else {
                    for (Fido2Credential fido2Credential: userData.fido2CredentialIds) {
                        if (fido2Credential.handle.equals(data.handle)) {
                            userData.fido2CredentialIds.remove(fido2Credential);
                            break;
                        }
                    }
                    // The handle is removed from both collections because the result does not say
                    // which protocol owns it.
                    userData.uafKeyIds.remove(data.handle);
                    // The handle is decoded as URL-safe Base64 text holding a JSON array; only a
                    // three-element array yields a keyId, its third element, and any other shape
                    // leaves keyId null.
                    byte[] decoded = Base64.decode(data.handle.getBytes(Charsets.utf8Charset), Base64.URL_SAFE);
                    String str = new String(decoded, Charsets.utf8Charset);
                    JsonArray array = new Gson().fromJson(str, JsonArray.class);
                    if (array != null && array.size() == 3) {
                        keyId = array.get(2).getAsString();
                    }
                }
                // delete QuickData here
                if (userData.quickAuth != null) {
                    if (keyId == null) {
                        // not possible to determine keyID - delete all quickData stored for this user
                        userData.quickAuth = null;
                    } else {
                        // delete quick data for keyID == keyID
                        Set<Map.Entry<String, JsonElement>> entrySet = userData.quickAuth.entrySet();
                        for (Map.Entry<String, JsonElement> pair : entrySet) {
                            // Each quickAuth value is a JSON string holding a QuickData; only the
                            // first entry whose keyID matches is removed.
                            QuickData quickDataObj = new Gson().fromJson(pair.getValue().getAsString(),QuickData.class);
                            if (keyId.equals(quickDataObj.keyID)) {
                                userData.quickAuth.remove(pair.getKey());
                                // The break also keeps the loop from advancing over the entry set
                                // after one of its entries has been removed.
                                break;
                            }
                        }
                    }
                }
                JsonElement quickAuthDataElement =  userData.quickAuth;
                // update quickData with the remaining entries
                data.quickData = (quickAuthDataElement != null) ? quickAuthDataElement.toString() : null;
                setUserData(username, userData);
                break;
        }
        String quickData = data.quickData;
        if (quickData != null) {
            String keyName = transactionContext.get("quickAuthDataKeyName");
            JsonObject additionalInfo = data.additionalInfo;

            QuickData quickDataObj = QuickData.fromJson(quickData);
            if (quickDataObj != null && quickDataObj.isNotEmpty()) {
                UserData userData = getUserData(username);
                if (userData.quickAuth == null) {
                    userData.quickAuth = new JsonObject();
                }

                // When quickData carries neither aaid nor keyID, the keyID is derived from the
                // first authenticatorsResult handle in the same way as in DELETE_REG, so a later
                // deletion by handle can match this entry.
                if (quickDataObj.aaid == null &&
                        quickDataObj.keyID == null &&
                        additionalInfo != null &&
                        additionalInfo.has("authenticatorsResult") &&
                        !additionalInfo.get("authenticatorsResult").getAsJsonArray().isEmpty()) {
                    String handle = additionalInfo.get("authenticatorsResult").getAsJsonArray().get(0).getAsJsonObject().get("handle").getAsString();
                    byte[] decoded = Base64.decode(handle.getBytes(Charsets.utf8Charset), Base64.URL_SAFE);
                    String str = new String(decoded, Charsets.utf8Charset);
                    JsonArray array = new Gson().fromJson(str, JsonArray.class);
                    quickDataObj.keyID = (array != null && array.size() == 3) ? array.get(2).getAsString() : null;
                    quickData = quickDataObj.toJson();
                }

                // One value is kept per key name and user: storing again under the same name
                // overwrites the earlier entry.
                userData.quickAuth.addProperty(keyName != null ? keyName : QUICK_AUTH_DATA_KEY_NAME, quickData);
                setUserData(username, userData);
            }
        }
    }

    /**
     * Failures leave the cache unchanged.
     */
    @Override
    public void onFailure(OperationResultListener.ListenerOperationType type, RuntimeException e,
                          HashMap<String, String> transactionContext) {

    }

    /**
     * A record is looked up first in userDataMap, then in the preferences, else created empty; an
     * empty one is cached but not written until setUserData runs.
     */
    public UserData getUserData(String username) {
        String key = USER_DATA_KEY_PREFIX + ((username != null) && !username.isEmpty() ? username : AppSDKPlus.getActiveUser());
        if (!userDataMap.containsKey(key)) {
            String userDataStr = prefs.getString(key, null);
            UserData userData;
            if (userDataStr == null) {
                userData = new UserData();
            } else {
                try {
                    // When Gson cannot bind the stored string, parseUserData reads a shape in
                    // which fido2CredentialIds are plain strings.
                    userData = new Gson().fromJson(userDataStr, UserData.class);
                } catch (JsonSyntaxException e) {
                    userData = parseUserData(userDataStr);
                }
            }
            userDataMap.put(key, userData);
        }
        return userDataMap.get(key);
    }

    /**
     * Passing null deletes the user from both the map and the preferences; apply() writes to disk
     * without blocking the caller.
     */
    public void setUserData(String username, UserData userData) {
        String key = USER_DATA_KEY_PREFIX + ((username != null) && !username.isEmpty() ? username : AppSDKPlus.getActiveUser());
        if (userData != null) {
            userDataMap.put(key, userData);
            prefs.edit().putString(key, new Gson().toJson(userData)).apply();
        } else {
            userDataMap.remove(key);
            prefs.edit().remove(key).apply();
        }
    }

    /**
     * Every credential read here gets the attachment "unknown"; the second-device and push values
     * are read from the keys "secondDevice" and "pushHandle".
     */
    public static UserData parseUserData(String strUserData) {
        JsonElement jobject = JsonParser.parseString(strUserData);
        JsonObject userDataObject = jobject.getAsJsonObject();

        UserData userData = new UserData();

        JsonArray fido2CredentialIds = userDataObject.getAsJsonArray("fido2CredentialIds");
        for (JsonElement credentialId : fido2CredentialIds) {
            userData.fido2CredentialIds.add(new Fido2Credential(credentialId.getAsString(), AuthenticatorAttachment.UNKNOWN.name));
        }
        JsonArray uafKeyIds = userDataObject.getAsJsonArray("uafKeyIds");
        for (JsonElement uafKeyId : uafKeyIds) {
            userData.uafKeyIds.add(uafKeyId.getAsString());
        }
        if (userDataObject.get("secondDevice") != null) {
            userData.secondDeviceId = userDataObject.get("secondDevice").getAsString();
        }
        if (userDataObject.get("pushHandle") != null) {
            userData.pushHandle = userDataObject.get("pushHandle").getAsString();
        }
        if (userDataObject.get("quickAuth") != null) {
            userData.quickAuth = userDataObject.get("quickAuth").getAsJsonObject();
        }

        return userData;
    }

    /**
     * Reads and parses the stored string on each call instead of using userDataMap, so it reflects
     * the last value written to the preferences. Returns null when there is no record, no
     * quickAuth, or no entry under the key name.
     */
    public String getQuickAuthData(String username, String keyName) {
        username = ((username != null) && !username.isEmpty()) ? username : AppSDKPlus.getActiveUser();
        String entry = prefs.getString(USER_DATA_KEY_PREFIX + username, null);
        if (entry == null) {
            return null;
        }
        UserData userData;
        try {
            userData = new Gson().fromJson(entry, UserData.class);
        } catch (JsonSyntaxException e) {
            userData = parseUserData(entry);
        }
        JsonObject quickAuthData = userData.quickAuth;
        return (quickAuthData != null && quickAuthData.has(keyName != null ? keyName : QUICK_AUTH_DATA_KEY_NAME)) ? quickAuthData.get(keyName != null ? keyName : QUICK_AUTH_DATA_KEY_NAME).getAsString() : null;
    }

    /**
     * Matches the lowercase names exactly: "platform" gives PLATFORM, while "Platform" or null
     * give UNKNOWN.
     */
    private static AuthenticatorAttachment convertStringToEnum(String authenticatorAttachment) {
        for (AuthenticatorAttachment e: Arrays.asList(AuthenticatorAttachment.values())) {
            if (e.name.equals(authenticatorAttachment)) {
                return e;
            }
        }
        return AuthenticatorAttachment.UNKNOWN;
    }

    /**
     * The attachment is stored as the lowercase enum name string, e.g. "platform", which is what
     * hasPasskey compares against.
     */
    public static class Fido2Credential {
        public final String handle;
        public final String authenticatorAttachment;
        public Fido2Credential(String handle, String authenticatorAttachment) {
            this.handle = handle;
            this.authenticatorAttachment = authenticatorAttachment;
        }
    }

    public enum AuthenticatorAttachment {
        CROSS_PLATFORM,
        PLATFORM,
        UNKNOWN;
        /**
         * The lowercase form of the constant name, e.g. CROSS_PLATFORM gives "cross_platform".
         */
        public final String name;
        AuthenticatorAttachment() {
            this.name = name().toLowerCase();
        }
    }

    /**
     * The record that Gson serializes for each user; quickAuth stays null until a quick-auth entry
     * is stored.
     */
    public static class UserData {
        public ArrayList<Fido2Credential> fido2CredentialIds = new ArrayList<>();
        public HashSet<String> uafKeyIds = new HashSet<>();
        public String secondDeviceId;
        public String pushHandle;
        public JsonObject quickAuth;

        /**
         * Only a credential with the "platform" attachment counts; "cross_platform" and "unknown"
         * do not.
         */
        public boolean hasPasskey() {
            if (fido2CredentialIds != null && !fido2CredentialIds.isEmpty()) {
                for (Fido2Credential cred: fido2CredentialIds) {
                    if (AuthenticatorAttachment.PLATFORM.name.equals(cred.authenticatorAttachment)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
