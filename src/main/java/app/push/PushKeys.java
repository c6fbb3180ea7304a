package app.push;

import app.dispatch.KeyData;

/**
 * Shared handle on the PushType lookups.
 */
public final class PushKeys {
    public static final KeyData keyData = PushType.Companion;
}
