/*
 * Suspend lambda that records in AppStartViewModel's uiState whether a language has been stored,
 * given the stored value as a String that may be null. create builds a fresh copy bound to that
 * argument, and invoke runs that copy at once. The body never suspends.
 */
package app.consent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LanguageSelectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object copyLanguageSelected;
    public final AppStartViewModel $viewModel;

    public LanguageSelectionLambda(AppStartViewModel appStartViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = appStartViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String str = (String) object;
        return ((LanguageSelectionLambda) create(str, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        LanguageSelectionLambda languageSelectionLambda = new LanguageSelectionLambda(this.$viewModel, continuation);
        languageSelectionLambda.copyLanguageSelected = object;
        return languageSelectionLambda;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        String str = (String) this.copyLanguageSelected;
        // Each branch loops until compare-and-set succeeds, rebuilding the snapshot from the
        // latest value. Mask 223 clears only bit 32, so only languageSelectedState changes:
        // NothingSelected for null, AlreadySelected otherwise.
        MutableStateFlow uiState = this.$viewModel.uiState;
        if (str == null) {
            Object value;
            while (!uiState.compareAndSet(value = uiState.getValue(), AppStartLoadingUiState.copy((AppStartLoadingUiState) value, false, null, false, LanguageSelectedState.NothingSelected, null, 223))) {}
        } else {
            Object value;
            while (!uiState.compareAndSet(value = uiState.getValue(), AppStartLoadingUiState.copy((AppStartLoadingUiState) value, false, null, false, LanguageSelectedState.AlreadySelected, null, 223))) {}
        }
        // Returns true when a language string was present, boxed as a Boolean.
        return str != null;
    }
}
