package app.error2;

import android.os.CountDownTimer;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holder for a countdown timer, which starts unset, and its state flow, which starts STOPPED.
 */
public final class TimerHolder {
    public CountDownTimer timer;
    public final MutableStateFlow timerState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(TimerState.STOPPED);
    public final MutableStateFlow state;

    public TimerHolder() {
        // state and timerState are the same flow object, so a write through either name is seen
        // through both.
        this.state = this.timerState;
    }
}
