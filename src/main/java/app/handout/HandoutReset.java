package app.handout;

/**
 * The trigger IsoEventHandler sets when the reader ended the session (after it has closed the
 * connection): the handout is over, so it is the success trigger, which HandoutMdlEffect routes to
 * handout_mdl_success. HandoutMdlEffect's routing knows only the error, success, loading and
 * selective-disclosure triggers.
 */
public final class HandoutReset {
    public static final HandoutSuccess INSTANCE = HandoutSuccess.INSTANCE;

    private HandoutReset() {
    }
}
