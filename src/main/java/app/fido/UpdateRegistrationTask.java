package app.fido;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.appsdk_plus.RegData;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;

/**
 * A task for updating the name of an existing authenticator registration.
 */
public final class UpdateRegistrationTask extends BaseTask {

    public final AppSDKPlus sdk;                     // The AppSDKPlus instance for FIDO operations
    public final SessionData session;                // The current session data
    public final String registrationId;              // The ID of the registration to be updated
    public final String authenticatorName;           // The new name for the authenticator
    public final RegistrationViewModel viewModel;    // The RegistrationViewModel that receives the result

    /**
     * Constructor for initializing an instance of UpdateRegistrationTask.
     *
     * @param sdk               The AppSDKPlus instance for FIDO operations.
     * @param session           The current session data.
     * @param registrationId    The ID of the registration to be updated.
     * @param authenticatorName The new name for the authenticator.
     * @param viewModel         The RegistrationViewModel that receives the result.
     */
    public UpdateRegistrationTask(
            AppSDKPlus sdk, SessionData session,
            String registrationId, String authenticatorName,
            RegistrationViewModel viewModel
    ) {
        // Initialize the instance variables
        this.sdk = sdk;
        this.session = session;
        this.registrationId = registrationId;
        this.authenticatorName = authenticatorName;
        this.viewModel = viewModel;
    }

    @Override
    public final void doInBackground(Object[] params) {
        // Extract the first parameter as an ActivityProxy object
        ActivityProxy activityProxy = ((ActivityProxy[]) params)[0];

        // Perform the update operation for the existing registration
        try {
            RegData updateParams = new RegData();
            // Set the new authenticator name in the updateParams object
            updateParams.authenticatorName = authenticatorName;

            // Call the updateRegistration method from the AppSDKPlus instance
            // to update the registration with the new name
            sdk.updateRegistration(
                    activityProxy, session,
                    registrationId, updateParams, null
            );

            // If the update operation is successful, post the SUCCESS result to the associated ViewModel
            viewModel.postResult(ResultType.SUCCESS, null);

        } catch (AppSDKException sdkException) {
            // If there is an AppSDKException during the update operation,
            // post the result type from the exception to the associated ViewModel
            viewModel.postResult(
                    sdkException.getResultType(),
                    sdkException.getResultType().getErrorMessage(
                            activityProxy.getApplicationContext()
                    )
            );

            // Notify the operation result listener of the failure
            OperationResultListener.getInstance(
                    activityProxy.getApplicationContext()
            ).onFailure(
                    OperationResultListener
                            .ListenerOperationType.RENAME_REG,
                    sdkException, null
            );
        } finally {
            // Finish the activityProxy
            activityProxy.finish();
        }
    }

    @Override
    public final void handleException(
            RuntimeException exception, Object[] activityProxy
    ) {
        // Extract the first parameter as an ActivityProxy object
        ActivityProxy actProxy = ((ActivityProxy[]) activityProxy)[0];

        // Prepare to post result and error in ViewModel
        ResultType resultType = ResultType.FAILURE;
        String errorMsg = UiConfig.getText(
                actProxy.getApplicationContext(),
                UIConfigTags.GLOBAL_LEVEL, "error_default",
                R.string.nnl_result_default
        );
        viewModel.postResult(resultType, errorMsg);

        /* Notify the operation result listener of the failure */
        OperationResultListener
                .getInstance(actProxy.getApplicationContext())
                .onFailure(
                        OperationResultListener
                                .ListenerOperationType.RENAME_REG,
                        new AppSDKException(resultType),
                        null
                );
    }

}
