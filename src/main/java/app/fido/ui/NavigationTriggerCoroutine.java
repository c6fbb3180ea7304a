/*
 * Effect block tying the Compose side to FidoViewModel. On each run it copies the current
 * isLoading into a MutableState and passes any pending navigation target to navigationChannel. It
 * then clears that target in the view model's flow. invoke builds a fresh instance via create and
 * runs invokeSuspend at once, and the body has no suspension point.
 */
package app.fido.ui;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.navigation.AbstractPlaceholder;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigationTriggerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState isLoadingState;

    public final FidoViewModel viewModel;
    public final State stateHolder;
    public final Function1 navigationChannel;

    public NavigationTriggerCoroutine(MutableState mutableFlag, FidoViewModel sessionViewModel, State mutableFlag2, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.isLoadingState = mutableFlag;
        this.viewModel = sessionViewModel;
        this.stateHolder = mutableFlag2;
        this.navigationChannel = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigationTriggerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigationTriggerCoroutine(this.isLoadingState, this.viewModel, this.stateHolder, this.navigationChannel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State readOnlyFlag = this.stateHolder;
        // The loading flag is mirrored before navigation, so it is set even when no target is
        // pending.
        this.isLoadingState.setValue(Boolean.valueOf(((FidoUiState) readOnlyFlag.getValue()).isLoading));
        AbstractPlaceholder abstractPlaceholder = ((FidoUiState) readOnlyFlag.getValue()).navigationTrigger;
        if (abstractPlaceholder != null) {
            // The target was read into a local first, so clearing the flow below cannot drop it
            // before delivery.
            this.navigationChannel.invoke(abstractPlaceholder);
        }

        FidoViewModel viewModel = this.viewModel;

        // Clear the navigation trigger, keeping the loading flag
        MutableStateFlow mutableState;
        Object value;
        // The clear runs even when no target was pending, in which case the copy equals the
        // current value. Mask 2 keeps isLoading, so (target, true) becomes (null, true). The loop
        // retries whenever another writer changed the flow between getValue and compareAndSet.
        do {
            mutableState = viewModel.stateFlow;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, FidoUiState.copy((FidoUiState) value, null, false, 2)));

        return Unit.INSTANCE;
    }
}
