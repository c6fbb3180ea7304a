/*
 * Shares one companion instance and a default ProtocolHelper constructed with 9.
 */
package app.cert;

import app.registration2.ProtocolHelper;

public interface ServiceRegistry {
    public static final RegistryCompanion Companion = RegistryCompanion.INSTANCE;
    public static final ProtocolHelper DEFAULT_CONFIG = new ProtocolHelper(9);
}
