/*
 * A continuation that, when resumed, stores the result, sets the top bit of label and calls
 * TokenViewModel.runCountdown again with a null first argument and itself.
 */
package app.onetimetoken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenFlowContinuation extends ContinuationImpl {
    public int label;
    /**
     * currentTime, startTime and savedViewModel are public storage that nothing in this class
     * reads or writes.
     */
    public long currentTime;
    public long startTime;
    public TokenViewModel savedViewModel;
    public Object result;
    public final TokenViewModel viewModel;

    public TokenFlowContinuation(TokenViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.viewModel.runCountdown(null, this);
    }
}
