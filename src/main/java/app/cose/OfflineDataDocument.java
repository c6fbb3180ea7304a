/*
 * Serializable document made of a mobileSecurityObject string, a nameSpaces map of maps of
 * strings, and an optional errors list of OfflineDataError. The constructor takes the presence bit
 * mask built by OfflineDataDocumentSerializer. typeSerializers gives that serializer its element
 * serializers, indexed by element position.
 */
package app.cose;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class OfflineDataDocument {
    public static final OfflineDataDocumentCompanion Companion = new OfflineDataDocumentCompanion();
    /**
     * Slot 0 is null because the string element goes through decodeStringElement and
     * encodeStringElement. Slot 1 serializes a map from string to a map of string to string, and
     * slot 2 serializes a list of OfflineDataError.
     */
    public static final KSerializer[] typeSerializers = {null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), new kotlinx.serialization.internal.ArrayListSerializer(OfflineDataErrorSerializer.instance)};
    public final List errors;
    public final String mobileSecurityObject;
    public final Map nameSpaces;

    public OfflineDataDocument(int i, String str, Map map, List list) {
        // Bits 0 and 1 (mask 3) must both be set. For example, mask 5 gives 5 & 3 = 1 and throws,
        // while mask 3 is accepted.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, OfflineDataDocumentSerializer.instance.getDescriptor());
            throw null;
        }
        this.mobileSecurityObject = str;
        this.nameSpaces = map;
        // Bit 2 marks that errors was decoded. When the bit is clear, errors defaults to null.
        if ((i & 4) == 0) {
            this.errors = null;
        } else {
            this.errors = list;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineDataDocument)) {
            return false;
        }
        OfflineDataDocument offlineDataDocument = (OfflineDataDocument) obj;
        if (!Intrinsics.areEqual(this.mobileSecurityObject, offlineDataDocument.mobileSecurityObject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameSpaces, offlineDataDocument.nameSpaces)) {
            return false;
        }
        return Intrinsics.areEqual(this.errors, offlineDataDocument.errors);
    }

    public final int hashCode() {
        // Combines mobileSecurityObject, then nameSpaces, then errors with multiplier 31, and
        // counts a null errors list as 0.
        int hashCode = (this.nameSpaces.hashCode() + (this.mobileSecurityObject.hashCode() * 31)) * 31;
        List list = this.errors;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return "OfflineDataDocument(mso=" + this.mobileSecurityObject + ", nameSpaces=" + this.nameSpaces + ", errors=" + this.errors + ")";
    }
}
