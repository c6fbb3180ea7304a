/*
 * Builds the GATT characteristics for one BLE service from four UUIDs: a state channel, a
 * client-to-server channel and a server-to-client channel. Each channel that can notify gets a
 * Client Characteristic Configuration descriptor, which starts with notifications disabled.
 * Equality, hashing and text form use only the UUIDs.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceCharacteristics {
    public final UUID serviceUuid;
    public final BluetoothGattCharacteristic client2ServerCharacteristic;
    public final UUID client2ServerUuid;
    public final BluetoothGattCharacteristic server2ClientCharacteristic;
    public final UUID server2ClientUuid;
    public final BluetoothGattCharacteristic stateCharacteristic;
    public final UUID stateUuid;

    public ServiceCharacteristics(UUID serviceUuid, UUID stateUuid, UUID client2ServerUuid, UUID server2ClientUuid) {
        // Only serviceUuid is null-checked; the other three UUIDs are dereferenced later by
        // hashCode.
        Intrinsics.checkNotNullParameter(serviceUuid, "serviceUuid");
        this.serviceUuid = serviceUuid;
        this.stateUuid = stateUuid;
        this.client2ServerUuid = client2ServerUuid;
        this.server2ClientUuid = server2ClientUuid;
        // Client Characteristic Configuration descriptor
        UUID configDescriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        // Properties 20 are NOTIFY (16) plus WRITE_NO_RESPONSE (4), and permissions 17 are
        // PERMISSION_READ (1) plus PERMISSION_WRITE (16).
        BluetoothGattCharacteristic bluetoothGattCharacteristic = new BluetoothGattCharacteristic(stateUuid, 20, 17);
        // The descriptor must be readable and writable (17) so a client can read it and write it
        // to turn notifications on.
        BluetoothGattDescriptor bluetoothGattDescriptor = new BluetoothGattDescriptor(configDescriptorUuid, 17);
        byte[] disableNotificationValue = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        bluetoothGattDescriptor.setValue(disableNotificationValue);
        bluetoothGattCharacteristic.addDescriptor(bluetoothGattDescriptor);
        this.stateCharacteristic = bluetoothGattCharacteristic;
        // Properties 4 allow write-without-response only, with write permission 16. This
        // characteristic never notifies, so it gets no configuration descriptor.
        this.client2ServerCharacteristic = new BluetoothGattCharacteristic(client2ServerUuid, 4, 16);
        // Properties 16 mean notify only, so the server pushes data on this channel and clients
        // cannot write it directly.
        BluetoothGattCharacteristic bluetoothGattCharacteristic2 = new BluetoothGattCharacteristic(server2ClientUuid, 16, 17);
        BluetoothGattDescriptor bluetoothGattDescriptor2 = new BluetoothGattDescriptor(configDescriptorUuid, 17);
        bluetoothGattDescriptor2.setValue(disableNotificationValue);
        bluetoothGattCharacteristic2.addDescriptor(bluetoothGattDescriptor2);
        this.server2ClientCharacteristic = bluetoothGattCharacteristic2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceCharacteristics)) {
            return false;
        }
        ServiceCharacteristics serviceCharacteristics = (ServiceCharacteristics) obj;
        // The characteristic objects are built fresh for each instance and are left out, so two
        // instances with the same four UUIDs are equal.
        return Intrinsics.areEqual(this.serviceUuid, serviceCharacteristics.serviceUuid) && Intrinsics.areEqual(this.stateUuid, serviceCharacteristics.stateUuid) && Intrinsics.areEqual(this.client2ServerUuid, serviceCharacteristics.client2ServerUuid) && Intrinsics.areEqual(this.server2ClientUuid, serviceCharacteristics.server2ClientUuid);
    }

    @Override
    public final int hashCode() {
        // The hash expands to ((serviceUuid*31 + stateUuid)*31 + client2ServerUuid)*31 +
        // server2ClientUuid. It uses the same fields as equals, which keeps the two consistent.
        return this.server2ClientUuid.hashCode() + ((this.client2ServerUuid.hashCode() + ((this.stateUuid.hashCode() + (this.serviceUuid.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ServiceCharacteristics(serviceUuid=" + this.serviceUuid + ", stateUuid=" + this.stateUuid + ", client2ServerUuid=" + this.client2ServerUuid + ", server2ClientUuid=" + this.server2ClientUuid + ")";
    }
}
