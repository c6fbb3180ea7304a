/*
 * Copies field a of the given O5.a_2 into the final config field.
 */
package app.ui4;

public final class DeviceConfig {
    public final app.ui4.J5_2 config;

    public DeviceConfig(O5.a_2 values) {
        this.config = values.a;
    }
}
