package app.icons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import li.llv.eidli.R

/** Document icons shown as composable content. */
object DocumentIcons {
    /** The document icon of the document detail header (app.authenticity.ScreenContentRenderer 4): the generic document art. */
    @JvmField
    val header: @Composable RowScope.() -> Unit = {
        Icon(painter = painterResource(R.drawable.doc_type_other), contentDescription = null)
    }
}
