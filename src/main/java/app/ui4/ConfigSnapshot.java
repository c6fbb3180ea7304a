/*
 * Copies five settings out of a ServiceLocator into final typed fields, so later reassignment of
 * the locator's fields does not reach the snapshot.
 */
package app.ui4;

import app.core.ServiceLocator;

public final class ConfigSnapshot {
    public final Long timeoutMillis;
    public final ServiceStatus status;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean focused;

    /**
     * Each cast fails with ClassCastException if the locator field holds another runtime type.
     */
    public ConfigSnapshot(ServiceLocator builder) {
        this.timeoutMillis = (Long) builder.timeoutMillis;
        this.status = (ServiceStatus) builder.status;
        this.enabled = (Boolean) builder.enabled;
        this.visible = (Boolean) builder.visible;
        this.focused = (Boolean) builder.focused;
    }
}
