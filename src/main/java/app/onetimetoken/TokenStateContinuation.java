/*
 * A continuation that, when resumed, records the result, sets the top bit of label and calls the
 * static TokenViewModel.fetchToken with its view model and itself.
 */
package app.onetimetoken;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenStateContinuation extends ContinuationImpl {
    public int label;
    /**
     * savedViewModel and savedState are not read or written in this class.
     */
    public TokenViewModel savedViewModel;
    public Object savedState;
    public Object result;
    public final TokenViewModel viewModel;

    public TokenStateContinuation(TokenViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return TokenViewModel.fetchToken(this.viewModel, this);
    }
}
