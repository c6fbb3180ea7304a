/*
 * Background task that asks the SDK whether registration is possible and turns the returned
 * authenticator list into RegistrationParams rows. Those rows are posted to the view model's
 * stepData as a CredentialList. The list is read from authData.additionalInfo on success, or from
 * the exception's additional data when checkRegPossible throws an AppSDKException; otherwise an
 * empty list is posted. While parsing, platform FIDO2 entries are matched against the credentials
 * cached in UserDataCache for the active user. The matches are written back to the cache as a
 * LIST_REG result, and a matched entry is marked as already registered.
 */
package app.fido;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.common.DeviceIDUtil;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.IAppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.IOperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.appsdk_plus.UserDataCache;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FidoRegistrationsTask extends BaseTask {
    public final IAppSDKPlus appSdk;
    public final SessionData sessionData;
    /**
     * Never null, because a null map from the caller is replaced by an empty one. The same map
     * goes to checkRegPossible and to the cache update.
     */
    public final HashMap extras;
    public final RegistrationViewModel callback;

    public FidoRegistrationsTask(SessionData sessionData, IAppSDKPlus appSdk, RegistrationViewModel callback, HashMap extras) {
        this.appSdk = appSdk;
        this.sessionData = sessionData;
        this.callback = callback;
        this.extras = (extras != null) ? extras : new HashMap();
    }

    @Override
    public void doInBackground(Object... params) {
        ActivityProxy[] activityProxies = (ActivityProxy[]) params;
        RegistrationViewModel viewModel = callback;
        ActivityProxy proxy = activityProxies[0];
        ArrayList<RegistrationParams> methods = null;
        try {
            AuthenticationData authData = appSdk.checkRegPossible(proxy, sessionData, this.extras);
            if (authData != null && authData.additionalInfo != null) {
                methods = parseAuthenticators(authData.additionalInfo, proxy.getApplicationContext());
                // If the data has no authenticators key, parseAuthenticators returns null, and
                // that null is still posted. RegistrationsObserver then clears the rows without
                // showing the empty state.
                viewModel.stepData.postValue(new CredentialList(methods));
                return;
            }
        } catch (AppSDKException e) {
            JsonObject result = e.getAdditionalData();
            if (result != null) {
                methods = parseAuthenticators(result, proxy.getApplicationContext());
                e.getResultType().getErrorMessage(proxy.getApplicationContext());
                viewModel.stepData.postValue(new CredentialList(methods));
                return;
            }
        } finally {
            // Runs on every path out of the try, including the early returns, so the proxy is
            // finished before the fallback post below.
            proxy.finish();
        }
        // Reached when checkRegPossible returned null or no additionalInfo, or threw an
        // AppSDKException without additional data. The screen then receives an empty list and
        // shows its empty state.
        viewModel.stepData.postValue(new CredentialList(new ArrayList<>()));
    }

    @Override
    public void handleException(RuntimeException e, Object... params) {
        // Only logs; nothing is posted to stepData from here.
        Logger.w("FidoRefreshRegistrationsTask", "Failed to get available Fido methods list", e);
    }

    /**
     * Returns null when additionalInfo has no authenticators key, otherwise one RegistrationParams
     * per array element, in server order. An element with authenticatorAttachment is read as a
     * FIDO2 entry from description, icon and authenticatorAttachment, and starts enabled. Any
     * other element is read from title, aaid, icon and isAllowed. If a key is absent from an
     * element, Gson's get returns null and the chained getAs call throws.
     */
    public ArrayList<RegistrationParams> parseAuthenticators(JsonObject additionalInfo, Context context) {
        JsonArray authenticators = null;
        ArrayList<RegistrationParams> result = null;

        if (additionalInfo.has("authenticators")) {
            authenticators = additionalInfo.getAsJsonArray("authenticators");
            result = new ArrayList<>();

            for (JsonElement authenticator : authenticators) {
                RegistrationParams info = new RegistrationParams();

                if (authenticator.getAsJsonObject().has("authenticatorAttachment")) {
                    info.label = authenticator.getAsJsonObject().get("description").getAsString();
                    info.tag = authenticator.getAsJsonObject().get("icon").getAsString();
                    info.authenticatorAttachment = authenticator.getAsJsonObject().get("authenticatorAttachment").getAsString();

                    info.enabled = true;

                    // Stays null unless a matching platform credential is found; the last match
                    // wins and becomes the row's handle.
                    String deviceHandle = null;
                    if (info.authenticatorAttachment.equals("platform")) {
                        JsonArray credentialIds = authenticator.getAsJsonObject().getAsJsonArray("credentialIds");

                        // Match the cached FIDO2 credentials against the server's credential IDs
                        // and store the matches as the current registration list.
                        try {
                            UserDataCache userCache = UserDataCache.getInstance(context);
                            ArrayList<UserDataCache.Fido2Credential> credentials = userCache.getUserData(AppSDKPlus.getActiveUser()).fido2CredentialIds;
                            IOperationResultListener.OperationData data = new IOperationResultListener.OperationData();
                            data.protocolFamily = ProtocolType.FIDO2.protocolName();
                            data.registrations = new JSONArray();

                            if (credentialIds != null && credentials != null) {
                                for (JsonElement id : credentialIds) {
                                    for (UserDataCache.Fido2Credential credential : credentials) {
                                        // Each cached handle is URL-safe Base64 of a JSON array,
                                        // and its element at index 2 is compared with each server
                                        // credential ID. A handle that does not parse as a JSON
                                        // array counts as no match.
                                        String _encoded = new String(Base64.decode(credential.handle.getBytes(Charsets.utf8Charset), Base64.URL_SAFE), Charsets.utf8Charset);
                                        String _internalID;
                                        try {
                                            JSONArray jsonArray = new JSONArray(_encoded);
                                            _internalID = jsonArray.getString(2);
                                        } catch (JSONException e) {
                                            _internalID = null;
                                        }
                                        if (id.getAsString().equals(_internalID)) {
                                            if (credential.authenticatorAttachment.equals("platform")) {
                                                // A platform handle is skipped only when it equals
                                                // the most recent platform match. For example,
                                                // server IDs ["A","A"] that both match one cached
                                                // handle h1 add h1 once. Cross-platform matches are
                                                // added every time they match.
                                                if (deviceHandle == null || !credential.handle.equals(deviceHandle)) {
                                                    deviceHandle = credential.handle;
                                                    JSONObject registration = new JSONObject();
                                                    registration.put("handle", credential.handle);
                                                    registration.put("id", new DeviceIDUtil(context).getDeviceId());
                                                    data.registrations.put(registration);
                                                }
                                            } else if (credential.authenticatorAttachment.equals("cross-platform")) {
                                                JSONObject registration = new JSONObject();
                                                registration.put("handle", credential.handle);
                                                registration.put("id", new DeviceIDUtil(context).getDeviceId());
                                                data.registrations.put(registration);
                                            }
                                        }
                                    }
                                }
                            }
                            // Called even when nothing matched, so in that case the cache receives
                            // an empty FIDO2 registration list.
                            userCache.onComplete(OperationResultListener.ListenerOperationType.LIST_REG, data, extras);
                        } catch (JSONException e3) {
                            // A failure while building the JSON drops any match, so the row stays
                            // enabled and counts as not registered.
                            deviceHandle = null;
                        }

                        if (deviceHandle != null) {
                            info.handle = deviceHandle;
                            // enabled false marks an existing registration. RegistrationsObserver
                            // then shows the switch checked, and AuthenticatorToggleListener
                            // passes these params, including the handle, to the delete task when
                            // the switch is unchecked.
                            info.enabled = false;
                        }
                    }
                } else {
                    info.label = authenticator.getAsJsonObject().get("title").getAsString();
                    info.criteria = authenticator.getAsJsonObject().get("aaid").getAsString();
                    info.tag = authenticator.getAsJsonObject().get("icon").getAsString();
                    // Non-FIDO2 entries take enabled directly from isAllowed and never get a
                    // handle.
                    info.enabled = authenticator.getAsJsonObject().get("isAllowed").getAsBoolean();
                }
                result.add(info);
            }
        }
        return result;
    }
}
