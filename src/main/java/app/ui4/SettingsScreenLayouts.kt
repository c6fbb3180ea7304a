package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A section of a screen (SettingsScreenContent 0): [body] with a row of [leading] and [title].
 * The row stands above the body when [headerFirst], else below it (the settings entries with the
 * app's version under them).
 */
object ScaffoldComposables {
    @JvmStatic
    @Composable
    fun renderScaffold(
        modifier: Modifier? = null,
        headerFirst: Boolean = false,
        leading: @Composable () -> Unit,
        title: @Composable () -> Unit,
        body: @Composable () -> Unit,
    ) {
        val header = @Composable {
            Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                leading()
                title()
            }
        }
        Column((modifier ?: Modifier).fillMaxWidth()) {
            if (headerFirst) header()
            body()
            if (!headerFirst) header()
        }
    }
}

/** A vertically scrolling column of [content] (SettingsScreenContent 1). */
object ScrollableListContent {
    @JvmStatic
    @Composable
    fun ScrollableListContent(modifier: Modifier, content: @Composable () -> Unit, arrangement: Arrangement.Vertical?) {
        Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()), verticalArrangement = arrangement ?: Arrangement.Top) {
            content()
        }
    }
}
