package app.handout;

import app.error2.AppErrorType;

/**
 * The trigger shown when the reader disconnected or the connection timed out before the handout
 * finished (IsoEventHandler, collectStateCoroutine): the timeout error ErrorV03TMO, as the session
 * timer's STOPPED state sets it (HandoutActions 0), which HandoutMdlEffect routes to
 * handout_mdl_timeout.
 */
public final class HandoutTimeout {
    public static final ShowErrorState INSTANCE = new ShowErrorState(AppErrorType.ErrorV03TMO, null);

    private HandoutTimeout() {
    }
}
