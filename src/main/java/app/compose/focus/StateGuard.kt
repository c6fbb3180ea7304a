/*
 * Collector wrappers that check or unwrap each value and emit to their delegate only when a
 * condition holds. The suppression lets FlowGuard name DataStore's internal State subclasses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // DataStore's State classes are internal to datastore-core

package app.compose.focus

import app.consent.AppStartLoadingUiState
import lock.LockState
import app.sdk.SdkState
import app.sdk.SdkStatus
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized

class StateGuard(
	private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	/**
	 * Requires a Pair, and any other type throws. Pair(1, "x") emits "x", while Pair(1, null)
	 * emits nothing.
	 */
	override suspend fun emit(
		value: Any?,
	) {
		(value as Pair<*, *>).second
			?.let { second ->
				delegate.emit(value = second)
			}
	}
}

class StateLockedGuardFlow(
	private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	override suspend fun emit(
		value: Any?,
	) {
		// Only LockState.LOCKED passes, and every other value, null included, is dropped without
		// error.
		value
			.takeIf { it == LockState.LOCKED }
			?.let { value ->
				delegate.emit(
					value = value,
				)
			}
	}
}

class StateUnlockedGuardFlow(
	private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	override suspend fun emit(
		value: Any?,
	) {
		// This is the mirror of the locked guard: only LockState.UNLOCKED passes.
		value
			.takeIf { it == LockState.UNLOCKED }
			?.let { value ->
				delegate.emit(
					value = value,
				)
			}
	}
}

class StateConsentedInitializedGuardFlow(
	private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	override suspend fun emit(
		value: Any?,
	) {
		// A null or any type other than AppStartLoadingUiState fails the cast and throws instead
		// of being dropped. A state whose appUpdateHandled is false is dropped.
		value
			.takeIf { (it as AppStartLoadingUiState).appUpdateHandled }
			?.let { value ->
				delegate.emit(
					value = value,
				)
			}
	}
}

class StateInitializedGuardFlow(
	private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	override suspend fun emit(
		value: Any?,
	) {
		// The same cast rule applies to SdkState, and only initState equal to
		// SdkStatus.Initialized passes.
		value
			.takeIf { (it as SdkState).initState == SdkStatus.Initialized }
			?.let { value ->
				delegate.emit(
					value = value,
				)
			}
	}
}

class ChangesGuardFlow(
	private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	override suspend fun emit(
		value: Any?,
	) {
		// Drops only null, and every non-null value passes unchanged.
		value
			.takeIf { it != null }
			?.let { value ->
				delegate.emit(
					value = value,
				)
			}
	}
}

/**
 * A null input throws at the cast to Any before the when runs.
 */
class FlowGuard(
	private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	/**
	 * ReadException rethrows its exception, Data forwards its value, and UnInitialized or Final
	 * end collection with IllegalStateException.
	 */
	override suspend fun emit(
		value: Any?,
	) {
		// DataStore's State cannot be named from here (an internal class and a private object share the
		// name), so the cast is the when's last branch.
		(value as Any).let { flowState ->
			when (flowState) {
				is ReadException<*> -> throw flowState.readException
				is Data<*> -> delegate.emit(value = flowState.value)
				is UnInitialized,
				is Final<*>,
				-> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
				else -> throw ClassCastException("${flowState::class.java.name} cannot be cast to androidx.datastore.core.State")
			}
		}
	}
}
