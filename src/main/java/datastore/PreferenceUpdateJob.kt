/*
 * Runs PreferenceUpdate on the pointer scope and gesture observer inside coroutineScope, so invoke
 * returns only once any children it launches finish.
 */
package datastore

import androidx.compose.ui.input.pointer.PointerInputScope
import gesture.GestureObserver
import gesture.PreferenceUpdate
import kotlinx.coroutines.coroutineScope

class PreferenceUpdateJob(private val dataStore: GestureObserver) : suspend (PointerInputScope) -> Unit {

    override suspend operator fun invoke(scope: PointerInputScope) {
        coroutineScope(PreferenceUpdate(scope, dataStore))
    }
}
