/*
 * Common contract for device states: name, connection quality and an offline switch.
 */
package app.certificate;

public interface DeviceState {

    DeviceStateCompanion Companion = DeviceStateCompanion.INSTANCE;

    void goOffline();

    String getStateName();

    ConnectionMode getQuality();
}
