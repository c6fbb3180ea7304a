package app.common

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.error2.ErrorContentLambda
import app.error2.ErrorTypeContent
import app.navigation.SetupFlowTrigger

/** The page of the error route (error/{errorTypeKey}). */
object ErrorDialogs {
    /**
     * Shows [content]'s title and body text with its primary button and, when the code has one, its
     * secondary button: the first commit's error page, app.error2.ErrorContentLambda's page variant. Each way
     * out is reported to [onNavigationTrigger] as a [SetupFlowTrigger]: system back as SystemBack, the primary
     * button as Primary, the secondary button as Secondary; the caller runs the matching action of the error type.
     */
    @JvmStatic
    @Composable
    fun ShowErrorDialog(content: ErrorTypeContent, onNavigationTrigger: (SetupFlowTrigger) -> Unit) {
        BackHandler { onNavigationTrigger(SetupFlowTrigger.SystemBack) }
        val page = remember(content, onNavigationTrigger) { ErrorContentLambda(content, onNavigationTrigger, 3) }
        page.invoke(currentComposer, 0)
    }
}
