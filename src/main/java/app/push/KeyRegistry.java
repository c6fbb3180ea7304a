package app.push;

import app.dispatch.KeyData;

/**
 * Shared handle on the PushType lookups.
 */
public final class KeyRegistry {
    public static final KeyData defaultKey = PushType.Companion;
}
