/*
 * Row mapper for the OfflineCard queries: ProfileInsert wraps it in RowLambdas kind 18. It
 * receives the six column values in SELECT order, casts each to its type and builds an
 * OfflineCard.
 */
package app.cards3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function6;

public final class OfflineCardCreator implements Function6 {
    @Override
    public final Object invoke(final Object id, final Object isoDocType, final Object cardType, final Object mso, final Object namespaces, final Object deviceSigned) {
        final String id2 = (String) id;
        final String isoDocType2 = (String) isoDocType;
        final String cardType2 = (String) cardType;
        final byte[] mso2 = (byte[]) mso;
        final String namespaces2 = (String) namespaces;
        final byte[] deviceSigned2 = (byte[]) deviceSigned;
        // A null namespaces column throws here, before the constructor repeats the same check.
        Intrinsics.checkNotNullParameter(namespaces2, "namespaces");
        return new OfflineCard(id2, isoDocType2, cardType2, mso2, namespaces2, deviceSigned2);
    }
}
