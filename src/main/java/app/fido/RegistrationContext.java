package app.fido;

import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;

import androidx.fragment.app.FragmentActivity;

/**
 * Represents a context for handling FIDO registration operations.
 */
public final class RegistrationContext {

    // The AppSDKPlus instance for FIDO operations
    public AppSDKPlus sdk;

    // The current session data
    public SessionData session;

    // Additional parameters used during the registration process
    public final HashMap params;

    // Constructor for the RegistrationContext
    public RegistrationContext(
            // Configuration options for AppSDKPlus
            AppSdkPlusConfig config,
            // Initial session data
            SessionData session,
            // Additional parameters used during the registration process
            HashMap params
    ) {
        // Store the initial session data
        this.session = session;
        // Store additional parameters
        this.params = params;
        // Add a session update listener to handle updates to the session data
        OperationResultListener.addInstance(
                new SessionUpdateListener(this)
        );
    }

    /**
     * Method to start the registration task.
     * @param activity      The activity for the task.
     * @param vm            The RegistrationViewModel associated with
     *                      the ongoing registration process.
     * @param authenticatorInfo The RegistrationParams object passed to the task.
     */
    public final void startTask(
            FragmentActivity activity, RegistrationViewModel vm,
            RegistrationParams authenticatorInfo
    ) {
        ActivityProxy activityProxy
                = ActivityProxy.createFromActivity(activity);
        // Execute the RegisterFidoTask
        new RegisterFidoTask(
                session, sdk, this, vm,
                authenticatorInfo, params
        ).execute(new ActivityProxy[]{activityProxy});
    }

}
