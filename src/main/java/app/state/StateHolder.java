/*
 * Connects a value stream to a DefinitionSource presenter and exposes two snapshot-style values:
 * the presenter's screen model and the current UI state. The UI state falls back to one built from
 * StateDefaults when the presenter has not produced a value yet. observe collects the presenter's
 * uiState through a StateGuard that wraps a UiStateCallback.
 */
package app.state;

import app.collections.CollectionsKt;
import app.compose.focus.DeviceRequestParts;
import app.compose.focus.InitialItem;
import app.compose.focus.ScreenModel;
import app.compose.focus.StateGuard;
import app.compose.focus.UiState;
import app.compose.focus.UiStateCallback;
import app.coroutine.CoroutineSingletons;
import app.coroutines.CoroutineContext;
import continuations.DefinitionClient;
import platform.SetupFlowTrigger;
import runtime.CborTags;
import runtime.MutableValue;
import runtime.RuntimeToken;
import streams.ReplayStream;
import streams.StateStream;
import streams.ValueStream;

public final class StateHolder {
    public final ValueStream host;
    public final DefinitionSource presenter;
    public final MutableValue state;
    public final MutableValue fallbackState;

    public StateHolder(final ValueStream source) {
        super();
        this.host = source;
        final CoroutineContext context = (CoroutineContext) SetupFlowTrigger.mainContext.getValue();
        // Streams that replay values hand their latest item to the presenter
        final InitialItem initialItem = source instanceof ReplayStream ? (InitialItem) CollectionsKt.lastOrNull(((ReplayStream) source).replayCache()) : null;
        this.presenter = new DefinitionSource(this, context, initialItem);
        final ScreenModel model = this.presenter.model();
        this.state = CborTags.stateOf(model, RuntimeToken.POLICY);
        UiState value;
        // A null current value means the UI state stream has not emitted yet. The fallback copies
        // the status, primary and secondary fields of the defaults, passes the whole defaults
        // object, and sets the last field to null.
        if ((value = (UiState) ((StateStream) this.presenter.uiState.source).getValue()) == null) {
            final DeviceRequestParts defaults = StateDefaults.defaultState;
            value = new UiState(defaults.status, defaults.primary, defaults.secondary, defaults, null);
        }
        this.fallbackState = CborTags.stateOf(value, RuntimeToken.POLICY);
    }

    /**
     * Always returns COROUTINE_SUSPENDED after starting collection, whatever collect returns, and
     * the caller resumes through the continuation passed to collect.
     */
    public final Object observe(final DefinitionClient continuation) {
        this.presenter.uiState.collect(new StateGuard(new UiStateCallback(3, this), 7), continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
