package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.UserChoice
import li.llv.eidli.R

/** The button pair of a permission prompt (app.card2.DeregistrationViewModel 3; judged from its UserChoice neighbour, kind 4). */
object ActionButtons {
    /** Allow (primary) hands [UserChoice.Allow] to [onChoice], Ask later (secondary) [UserChoice.AskLater]. */
    @JvmStatic
    @Composable
    fun show(onChoice: (UserChoice) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ActionButton(onClick = { onChoice(UserChoice.Allow) }) { Text(stringResource(R.string.permission_prompt_allow)) }
            OutlinedActionButton(onClick = { onChoice(UserChoice.AskLater) }) { Text(stringResource(R.string.permission_prompt_later)) }
        }
    }
}
