package app.compose.focus

import app.consent.AppStartLoadingUiState
import lock.LockState
import app.sdk.SdkState
import app.sdk.SdkStatus
import kotlinx.coroutines.flow.FlowCollector
import app.session.flow.M_2
import app.session.flow.O_2
import app.session.flow.W_2
import app.session.flow.X_2
import app.session.flow.d_2

class StateGuard(
	private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	/**
	 * Forwards the b of the value, not the value itself; a null b is dropped.
	 */
	override suspend fun emit(
		value: Any?,
	) {
		(value as X7.k).b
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
		// Passes LOCKED through unchanged and drops every other value, null included.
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
		// Passes UNLOCKED through unchanged and drops every other value, null included.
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
		// Unchecked cast: a value that is not AppStartLoadingUiState throws ClassCastException
		// instead of being dropped.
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
		// Only Initialized passes; a value that is not SdkState throws instead of being dropped.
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
		// Drops nulls, so the delegate only ever receives non-null values.
		value
			.takeIf { it != null }
			?.let { value ->
				delegate.emit(
					value = value,
				)
			}
	}
}

class FlowGuard(
	private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
	/**
	 * O_2 rethrows its b, d_2 forwards its b, and M_2 or X_2 end collection with
	 * IllegalStateException.
	 */
	override suspend fun emit(
		value: Any?,
	) {
		(value as W_2).let { flowState ->
			when (flowState) {
				is O_2 -> throw flowState.b
				is d_2 -> delegate.emit(value = flowState.b)
				is M_2,
				is X_2,
				-> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
			}
		}
	}
}
