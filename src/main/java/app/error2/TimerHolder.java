package app.error2;

import android.os.CountDownTimer;

import app.flow.MutableState;

import app.flow.StateFlowFactory;

public final class TimerHolder {
    /**
     * Stays null until a timer is assigned.
     */
    public CountDownTimer timer;
    public final MutableState timerState = StateFlowFactory.createStateFlow(FidoOperations.STOPPED);
    public final MutableState state;

    public TimerHolder() {
        // state and timerState are the same object, which starts as STOPPED.
        this.state = this.timerState;
    }
}
