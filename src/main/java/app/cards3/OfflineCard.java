/*
 * Row of the OfflineCard table as read by getOfflineCard and selectAllOfflineCards: id,
 * isoDocType, cardType, the mso and deviceSigned byte arrays, and namespaces text.
 * OfflineCardCreator builds it from a row through the six-argument constructor in column order.
 * Only namespaces is rejected when null.
 */
package app.cards3;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;


public final class OfflineCard {
    public final String cardType;
    public final byte[] deviceSigned;
    public final String id;
    public final String isoDocType;
    public final byte[] mso;
    public final String namespaces;

    public OfflineCard(final String id, final String isoDocType, final String cardType, final byte[] mso, final String namespaces, final byte[] deviceSigned) {
        Intrinsics.checkNotNullParameter(namespaces, "namespaces");
        this.id = id;
        this.isoDocType = isoDocType;
        this.cardType = cardType;
        // The arrays are assigned by reference, so later writes to the caller's arrays show
        // through this object.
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
            if (Intrinsics.areEqual(this.id, offlineCard.id) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(isoDocType, offlineCard.isoDocType) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(cardType, offlineCard.cardType) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(mso, offlineCard.mso) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(namespaces, offlineCard.namespaces) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(deviceSigned, offlineCard.deviceSigned) ^ true) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds with 31 in column order. isoDocType, cardType and deviceSigned count as 0 when
        // null, and both byte arrays are hashed by content with Arrays.hashCode.
        final int n = this.id.hashCode() * 31;
        final int n2 = ((this.isoDocType == null ? 0 : this.isoDocType.hashCode()) + n) * 31;
        final int n3 = ((this.cardType == null ? 0 : this.cardType.hashCode()) + n2) * 31;
        final int n4 = (Arrays.hashCode(this.mso) + n3) * 31;
        final int n5 = (this.namespaces.hashCode() + n4) * 31;
        final byte[] deviceSigned = this.deviceSigned;
        return n5 + (deviceSigned == null ? 0 : Arrays.hashCode(deviceSigned));
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte contents, such as [1, 2], rather than the array's
        // identity.
        final String toString = Arrays.toString(mso);
        final String toString2 = Arrays.toString(deviceSigned);
        final StringBuilder sb = new StringBuilder("OfflineCard(id=");
        sb.append(id);
        sb.append(", isoDocType=");
        sb.append(isoDocType);
        sb.append(", cardType=");
        sb.append(cardType).append(", mso=").append(toString).append(", namespaces=");
        return sb.append(namespaces).append(", deviceSigned=").append(toString2).append(")").toString();
    }
}
