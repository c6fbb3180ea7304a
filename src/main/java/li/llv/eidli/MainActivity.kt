/*
 * Sets up the single activity: edge-to-edge drawing, a notification channel whose id, name and
 * description come from string resources, and Compose content rendering EidApp with the update
 * state holder. A data URI from the launching intent goes to SaveUriString, launched in the start
 * view model's scope.
 */
package li.llv.eidli

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import app.behaviour.PushTokenViewModel
import app.consent.AppStartViewModel
import appupdate.AppUpdateStateHolder
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class MainActivity : AppCompatActivity(), KoinComponent {

    private val viewModel = viewModels<AppStartViewModel>()
    private val settingsViewModel = viewModels<PushTokenViewModel>()
    /**
     * Built at field initialisation with this activity, before onCreate runs.
     */
    private val stateHolder = AppUpdateStateHolder(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        window.isStatusBarContrastEnforced = true

        super.onCreate(savedInstanceState)
        val channelId = getString(R.string.channel_id)
        val channelName = getString(R.string.channel_name)
        val channelDesc = getString(R.string.channel_description)
        val fcmChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply { description = channelDesc }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Re-registering a channel with an id that already exists does not create a second one, so
        // this can run on every creation.
        notificationManager.createNotificationChannel(fcmChannel)

        setContent {
            EidReaderTheme {
                Surface(color = Color.Transparent) {
                    EidApp(stateHolder)
                }
            }
        }

        // deep links
        val intent = this.intent
        val uri = intent?.data
        // A null savedInstanceState means a fresh start; on recreation the same intent still
        // carries the URI, and this check keeps it from being saved twice.
        if (savedInstanceState == null && uri != null) {
            // The view model's scope outlives configuration changes, so the save is not cancelled
            // by a rotation.
            viewModel.value.viewModelScope.launch { app.consent.SaveUriString(uri) }
        }
    }
}
