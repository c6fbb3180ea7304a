/*
 * Holds the list of per-document errors in a response. DESCRIPTOR pairs a CBOR encoder with a CBOR
 * decoder for it.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import mdoc.cbor.convert.LazyConverter;

public final class DocumentErrors {

    /**
     * Encoding casts the encoder to CborEncoder and hands its inner encoder to
     * StructureBuilders(8). Decoding casts the value to CborValue and passes its item to the
     * document-errors converter. Any other encoder or value type throws ClassCastException.
     */
    public static final LazyConverter DESCRIPTOR = new LazyConverter((encoder, value) -> new StructureBuilders(8).invoke(((mdoc.cbor.CborEncoder) encoder).encoder, value), value -> MdocDecoderKt.getDocumentErrorsConverter().invoke(((mdoc.cbor.CborValue) value).getItem()));
    public final List errors;

    public DocumentErrors(List list) {
        this.errors = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentErrors)) {
            return false;
        }
        return Intrinsics.areEqual(this.errors, ((DocumentErrors) obj).errors);
    }

    public final int hashCode() {
        return this.errors.hashCode();
    }

    public final String toString() {
        return "DocumentErrors(errors=" + this.errors + ")";
    }
}
