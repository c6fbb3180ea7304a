/*
 * Deletes one FIDO registration on a background thread. It fetches every registration for the
 * session, picks one handle with findHandle, deletes it, then posts the outcome to the view model
 * holder. Each outcome is posted through the holder: SUCCESS, the SDK's result type with a
 * localized message, or FAILURE for unexpected runtime errors.
 */
package app.fido;

import android.util.Base64;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * DeleteFidoRegistrationTask is a background task that retrieves the list of
 * FIDO registrations, finds the handle of the matching registration and deletes it.
 */

public final class DeleteFidoRegistrationTask extends BaseTask {
    public final AppSDKPlus appSdk;
    public final SessionData session;
    public final RegistrationParams params;
    public final RegistrationContext listener;
    public final RegistrationViewModel resultHolder;
    public final HashMap options;

    public DeleteFidoRegistrationTask(SessionData session,
                                      AppSDKPlus appSdk,
                                      RegistrationContext listener,
                                      RegistrationViewModel resultHolder,
                                      RegistrationParams params,
                                      HashMap options) {
        this.appSdk = appSdk;
        this.session = session;
        this.params = params;
        this.listener = listener;
        this.resultHolder = resultHolder;
        this.options = options;
    }

    /**
     * Returns the first matching handle in array order, or null when nothing matches. With an
     * authenticatorAttachment set, a handle must equal params.handle exactly. For example, handle
     * "h2" matches the second entry of [{handle:"h1"},{handle:"h2"}]. Otherwise the handle is
     * Base64-decoded and its UTF-8 text is searched for params.criteria.
     */
    public final String findHandle(JSONArray registrations) {
        RegistrationParams requestParams = this.params;
        for (int i = 0; i < registrations.length(); i++) {
            try {
                String candHandle = registrations.getJSONObject(i).getString("handle");
                if (requestParams.authenticatorAttachment != null) {
                    if (candHandle.equals(requestParams.handle)) {
                        return candHandle;
                    }
                } else {
                    // Flags value 9 is Base64.URL_SAFE (8) combined with NO_PADDING (1), so
                    // handles are read as URL-safe Base64 without padding.
                    String payload = new String(Base64.decode(candHandle, 9), Charsets.utf8Charset);
                    if (payload.contains(requestParams.criteria)) {
                        return candHandle;
                    }
                }

            } catch (JSONException e) {
                // An entry with no string "handle" is logged and skipped, and the search moves on
                // to the next entry.
                Logger.w("DeleteFidoRegistrationTask", e.getMessage(), e);
            }
        }
        return null;
    }

    @Override
    public void doInBackground(Object[] arguments) {
        ActivityProxy[] args = (ActivityProxy[]) arguments;
        RegistrationViewModel resultHolder = this.resultHolder;
        HashMap options = this.options;
        SessionData session = this.session;
        ActivityProxy activityProxy = args[0];

        try {
            JSONArray registrations = this.appSdk.getRegistrations(session, options);

            String handle = findHandle(registrations);
            // A missing match becomes an AppSDKException, so it is reported through the same catch
            // path as SDK errors.
            if (handle == null) {
                throw new AppSDKException(ResultType.FAILURE, "Problem during fetch the handle");
            }
            this.appSdk.deleteRegistration(args[0], session, handle, options);
            resultHolder.postResult(ResultType.SUCCESS, null);

        } catch (AppSDKException e) {
            ActivityProxy application = args[0];
            resultHolder.postResult(e.getResultType(), e.getResultType().getRegErrorMessage(application.getApplicationContext()));
        } finally {
            // The activity proxy is finished whether the deletion succeeded, failed with an SDK
            // error, or threw any other exception.
            activityProxy.finish();
        }
    }

    @Override
    public void handleException(RuntimeException e, Object[] arguments) {
        AppSDKException ex = new AppSDKException(ResultType.FAILURE, e);
        ActivityProxy activityProxy = ((ActivityProxy[]) arguments)[0];
        resultHolder.postResult(ex.getResultType(), ex.getResultType().getRegErrorMessage(activityProxy.getApplicationContext()));
    }
}
