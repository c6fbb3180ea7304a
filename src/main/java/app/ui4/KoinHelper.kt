package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.compose.content.CountSemanticsLambda
import app.compose.content.SemanticsSetter
import androidx.compose.ui.unit.dp
import app.compose.content.ListItem
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The SDK's Koin access: every SDK component resolves through the global Koin container and one
 * shared scope, created on first use under the id it is given (always "SDK_KOIN_SCOPE").
 */
object KoinHelper {
    /** The global Koin container the SDK was started in. */
    @JvmStatic
    fun getKoin(): Koin = GlobalContext.get()

    @JvmStatic
    fun koin(): Koin = getKoin()

    @JvmStatic
    fun koinApp(): Koin = getKoin()

    @JvmStatic
    fun sdkKoin(): Koin = getKoin()

    @JvmStatic
    fun defaultKoin(): Koin = getKoin()

    @JvmStatic
    val koinApplication: Koin
        get() = getKoin()

    /** The shared SDK scope with the given id, created with [owner] as its source when it does not exist yet. */
    @JvmStatic
    fun getOrCreateScope(owner: Any, scopeId: String): Scope =
        getKoin().getOrCreateScope(scopeId, named(scopeId), owner)

    @JvmStatic
    fun getScope(owner: Any, scopeId: String): Scope = getOrCreateScope(owner, scopeId)

    @JvmStatic
    fun scope(owner: Any, scopeId: String): Scope = getOrCreateScope(owner, scopeId)

    @JvmStatic
    fun scopeFor(owner: Any, scopeId: String): Scope = getOrCreateScope(owner, scopeId)

    @JvmStatic
    fun sdkScope(owner: Any, scopeId: String): Scope = getOrCreateScope(owner, scopeId)

    /**
     * A column of status rows (the password rules of the password forms): each row shows its icon, or
     * else its drawable, and its label, both in the row's colour. Accessibility sees a list: the column
     * carries the item count and each row its position (the first commit's CountSemanticsLambda and
     * SemanticsSetter blocks).
     */
    @JvmStatic
    @Composable
    fun ItemList(modifier: Modifier?, items: List<ListItem>) {
        @Suppress("UNCHECKED_CAST")
        val listSemantics = CountSemanticsLambda(0, items) as SemanticsPropertyReceiver.() -> Unit
        Column(modifier = (modifier ?: Modifier).semantics(properties = listSemantics), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            items.forEachIndexed { index, item ->
                @Suppress("UNCHECKED_CAST")
                val itemSemantics = SemanticsSetter(index, item) as SemanticsPropertyReceiver.() -> Unit
                Row(modifier = Modifier.semantics(properties = itemSemantics), verticalAlignment = Alignment.CenterVertically) {
                    val tint = item.contentColor
                    when {
                        item.icon != null -> Icon(item.icon, contentDescription = null, tint = tint, modifier = Modifier.size(16.dp))
                        item.drawable != null -> Icon(painterResource(item.drawable), contentDescription = null, tint = tint, modifier = Modifier.size(16.dp))
                    }
                    Text(item.label, color = tint, modifier = Modifier.padding(start = 8.dp))
                }
            }
        }
    }
}
