package app.cards3;

import java.util.Arrays;

import app.tiles.HashCombiner;
import hashing.HashUtils;

/**
 * mso and deviceSigned are stored as the given arrays. Later changes to those arrays change this
 * card's equality and hash.
 */
public final class OfflineCard {
    public final String cardType;
    public final byte[] deviceSigned;
    public final String id;
    public final String isoDocType;
    public final byte[] mso;
    public final String namespaces;

    public OfflineCard(final String id, final String isoDocType, final String cardType, final byte[] mso, final String namespaces, final byte[] deviceSigned) {
        l8.k.f("namespaces", (Object) namespaces);
        this.id = id;
        this.isoDocType = isoDocType;
        this.cardType = cardType;
        this.mso = mso;
        this.namespaces = namespaces;
        this.deviceSigned = deviceSigned;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof OfflineCard) {
            final OfflineCard offlineCard = (OfflineCard) o;
            if (l8.k.a(this.id, offlineCard.id) ^ true) {
                return false;
            }
            if (l8.k.a(isoDocType, offlineCard.isoDocType) ^ true) {
                return false;
            }
            if (l8.k.a(cardType, offlineCard.cardType) ^ true) {
                return false;
            }
            if (l8.k.a(mso, offlineCard.mso) ^ true) {
                return false;
            }
            if (l8.k.a(namespaces, offlineCard.namespaces) ^ true) {
                return false;
            }
            if (l8.k.a(deviceSigned, offlineCard.deviceSigned) ^ true) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so it must not be null.
        final int n = this.id.hashCode() * 31;
        final int n2 = HashCombiner.mix(this.isoDocType, n, 31);
        final int n3 = HashCombiner.mix(this.cardType, n2, 31);
        // Arrays.hashCode hashes contents and returns 0 for null. Example: n3 = 1 and mso {1} give
        // (32 + 1) * 31 = 1023.
        final int n4 = (Arrays.hashCode(this.mso) + n3) * 31;
        final int n5 = HashCombiner.mix(this.namespaces, n4, 31);
        final byte[] deviceSigned = this.deviceSigned;
        // deviceSigned may be null and then adds 0.
        return n5 + (deviceSigned == null ? 0 : Arrays.hashCode(deviceSigned));
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the array contents, or "null" for a null array, not the array
        // identity.
        final String toString = Arrays.toString(mso);
        final String toString2 = Arrays.toString(deviceSigned);
        final StringBuilder sb = new StringBuilder("OfflineCard(id=");
        sb.append(id);
        sb.append(", isoDocType=");
        sb.append(isoDocType);
        sb.append(", cardType=");
        HashUtils.appendAll(sb, cardType, ", mso=", toString, ", namespaces=");
        return sb.append(namespaces).append(", deviceSigned=").append(toString2).append(")").toString();
    }
}
