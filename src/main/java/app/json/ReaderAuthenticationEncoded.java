/*
 * Value wrapper around a single ProtectionModel, built by MdocDecoder kind 1 after the model is
 * decoded from nested bytes. equals, hashCode and toString all delegate to that model.
 */
package app.json;

import app.cose.CoseCodec;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderAuthenticationEncoded {
    public static final CoseCodec serializer = new CoseCodec(12);
    public final ProtectionModel readerAuthentication;

    public ReaderAuthenticationEncoded(ProtectionModel protectionModel) {
        // This check lets hashCode call the model directly, with no null branch.
        Intrinsics.checkNotNullParameter(protectionModel, "readerAuthentication");
        this.readerAuthentication = protectionModel;

    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReaderAuthenticationEncoded) && Intrinsics.areEqual(this.readerAuthentication, ((ReaderAuthenticationEncoded) obj).readerAuthentication);

    }

    public final int hashCode() {
        return this.readerAuthentication.hashCode();

    }

    public final String toString() {
        return "ReaderAuthenticationEncoded(readerAuthentication=" + this.readerAuthentication + ')';

    }
}
