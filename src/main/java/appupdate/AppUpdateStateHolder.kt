package appupdate

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.consent.AppUpdateInfoListener
import app.consent.AppUpdateUiState
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Play in-app update of the main activity: the update manager the start screen asks for
 * update info, the state whose navigation trigger ForceUpdateEffect acts on, and handle, which
 * starts an immediate update. A declined update comes back through AppUpdateInfoListener as
 * ImmediateCanceled.
 */
class AppUpdateStateHolder(private val activity: ComponentActivity) {
    // Created on first use: the activity has no base context while its fields are initialized.
    val appUpdateManager: AppUpdateManager by lazy { managerFactory(activity) }

    @JvmField
    val stateFlow: MutableStateFlow<AppUpdateUiState> = MutableStateFlow(AppUpdateUiState(null))

    @JvmField
    val stateHolder: MutableStateFlow<AppUpdateUiState> = stateFlow

    // Registered while the activity is constructed, before it is started, as the result API requires.
    private val updateLauncher: ActivityResultLauncher<IntentSenderRequest> =
        activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            // AppUpdateInfoListener is written against the raw callback type.
            @Suppress("UNCHECKED_CAST") (AppUpdateInfoListener(this) as ActivityResultCallback<ActivityResult>),
        )

    fun handle(updateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
            updateInfo,
            updateLauncher,
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
        )
    }

    companion object {
        /**
         * Where the holder gets its update manager: Play's AppUpdateManagerFactory. Without the Play
         * Store (tests, the start under Robolectric) it is set to give the library's own
         * FakeAppUpdateManager before the activity is created.
         */
        @JvmStatic
        var managerFactory: (android.content.Context) -> AppUpdateManager = { AppUpdateManagerFactory.create(it) }
    }
}
