package app.cards3;

import java.io.Serializable;

public final class OfflineCardCreator implements k8.h_2 {
    @Override
    public final Object b(final Object id, final Object isoDocType, final Object cardType, final Serializable mso, final Object namespaces, final Serializable deviceSigned) {
        final String id2 = (String) id;
        final String isoDocType2 = (String) isoDocType;
        final String cardType2 = (String) cardType;
        final byte[] mso2 = (byte[]) mso;
        final String namespaces2 = (String) namespaces;
        final byte[] deviceSigned2 = (byte[]) deviceSigned;
        l8.k.f("namespaces", namespaces2);
        return new OfflineCard(id2, isoDocType2, cardType2, mso2, namespaces2, deviceSigned2);
    }
}
