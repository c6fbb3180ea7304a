/*
 * Lets the user pick which requested data elements to share, keeping the edits in nested Compose
 * state. Screen holds the current document list. DocumentSection, NamespaceSection and ItemRow
 * each keep a local copy of their piece and hand changes to a DocumentUpdateLambda, built from the
 * parent's callback and that copy. At the top, Screen replaces the changed document at its index,
 * and Share wraps the list as it stands at the click in a new RequestedDocuments.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.handout.DocumentUpdateLambda
import app.navigation.MdlNavigationTrigger
import com.pririvia.mia.sdk.sdk.iso.DocumentNamespace
import com.pririvia.mia.sdk.sdk.iso.Documents
import com.pririvia.mia.sdk.sdk.iso.NameSpaceItem
import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments
import li.llv.eidli.R

/**
 * Screen of the route "handout_mdl_selective_disclosure": the data the reader asks for, one switch
 * per element (on = shared). Share hands the documents with the switches as set to
 * [onSendGrantedDocuments]; Cancel and system back send [MdlNavigationTrigger.Back]. Until the
 * request has arrived ([requestedDocuments] null) a progress bar shows.
 * (The file is not named after the object: DocumentsScreens.kt holds other, kept-out code.)
 */
object DocumentsScreens {
    @JvmStatic
    @Composable
    fun Screen(
        requestedDocuments: RequestedDocuments?,
        onSendGrantedDocuments: (RequestedDocuments) -> Unit,
        onNavigationTrigger: (MdlNavigationTrigger) -> Unit,
    ) {
        // The state is keyed on requestedDocuments, so a new request drops every switch edit and
        // starts again from its documents. Entries that are not Documents are filtered out, and
        // null gives an empty list.
        val current: MutableState<List<Documents>> = remember(requestedDocuments) {
            mutableStateOf((requestedDocuments?.documents as? List<*>).orEmpty().filterIsInstance<Documents>())
        }
        // Share exists only once a request has arrived. Cancel is always present, so before then
        // the screen offers Cancel alone.
        val actions = buildList {
            if (requestedDocuments != null) {
                // current.value is read at click time, so the shared list carries every edit made
                // up to that moment.
                add(PlainScreen.Action(R.string.handout_share_button) { onSendGrantedDocuments(RequestedDocuments(current.value)) })
            }
            add(PlainScreen.Action(R.string.plain_cancel_button) { onNavigationTrigger(MdlNavigationTrigger.Back) })
        }
        PlainScreen.Layout(
            title = R.string.handout_request_title,
            body = R.string.handout_request_body,
            actions = actions,
            onBack = { onNavigationTrigger(MdlNavigationTrigger.Back) },
        ) {
            // The list below is empty in this case, because current starts from an empty list when
            // the request is null.
            if (requestedDocuments == null) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            // Each edit copies the list and replaces one element. Assigning a new list is what
            // lets Compose see the change. The captured index stays valid because edits never
            // change the list's length.
            current.value.forEachIndexed { index, document ->
                DocumentSection(document) { updated ->
                    current.value = current.value.toMutableList().also { it[index] = updated }
                }
            }
        }
    }

    @Composable
    private fun DocumentSection(document: Documents, onUpdate: (Documents) -> Unit) {
        // The local copy is seeded from document and reset whenever a document that is not equal
        // to it is passed in.
        val state = remember(document) { mutableStateOf(document) }
        val onNamespace = remember(state, onUpdate) { DocumentUpdateLambda(onUpdate, state, 1) }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = document.documentName, style = MaterialTheme.typography.titleMedium)
            // Namespaces come from the local copy rather than the parameter, and values of other
            // types are skipped.
            for (namespace in state.value.documentItems.values) {
                if (namespace is DocumentNamespace) {
                    NamespaceSection(namespace) { onNamespace.invoke(it) }
                }
            }
        }
    }

    @Composable
    private fun NamespaceSection(namespace: DocumentNamespace, onUpdate: (DocumentNamespace) -> Unit) {
        val state = remember(namespace) { mutableStateOf(namespace) }
        val onItem = remember(state, onUpdate) { DocumentUpdateLambda(onUpdate, state, 2) }
        for (item in state.value.dataItems) {
            if (item is NameSpaceItem) {
                // key(item.identifier) ties each row's remembered state to its identifier instead
                // of its position in the loop.
                key(item.identifier) { ItemRow(item) { onItem.invoke(it) } }
            }
        }
    }

    @Composable
    private fun ItemRow(item: NameSpaceItem, onUpdate: (NameSpaceItem) -> Unit) {
        val state = remember(item) { mutableStateOf(item) }
        val onSwitch = remember(state, onUpdate) { DocumentUpdateLambda(onUpdate, state, 0) }
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = state.value.itemName, modifier = Modifier.weight(1f))
            // The checked value is read from the local copy, so the switch shows a flip only after
            // that copy is updated.
            Switch(checked = state.value.toBeReturned, onCheckedChange = { onSwitch.invoke(it) })
        }
    }
}
