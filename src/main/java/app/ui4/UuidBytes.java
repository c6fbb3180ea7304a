package app.ui4;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * A UUID as its 16 bytes, most significant half first (the form ISO 18013-5 puts in the BLE options
 * of the device engagement).
 */
public final class UuidBytes {
    private UuidBytes() {
    }

    public static byte[] toBytes(UUID uuid) {
        ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        return buffer.array();
    }
}
