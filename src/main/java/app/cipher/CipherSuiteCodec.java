/*
 * CBOR codec that serves four value types from one class, chosen by variant: 0 for CipherSuite, 1
 * for PayloadStructure, 2 for EnvelopeStructure and 3 for ResponseDocuments. The constructor picks
 * a LazyConverter pair of encode and decode actions for the variant. decode, toDataItem and
 * fromDataItem then each null-check their argument, forward it to that delegate and cast the
 * result to the variant's type.
 */
package app.cipher;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.MultiLambda;

import mdoc.cbor.convert.LazyConverter;

import app.cose.BuilderAction;

import mdoc.cbor.CborCodec;
import app.decode.DecodeAction;
import app.encode.EncodeAction;
import app.envelope.EnvelopeStructure;
import app.payload.PayloadStructure;

import mdoc.response.MdocDecoderKt;
import mdoc.response.ResponseDocuments;
import mdoc.response.StructureBuilders;


public final class CipherSuiteCodec implements CborCodec {
   public final int variant;
   public final LazyConverter delegate;

   public CipherSuiteCodec(int variant) {
      this.variant = variant;
      // Variant 0 has no case here and takes the default pair, which is the codec
      // CipherSuite.Companion gets through new CipherSuiteCodec(0).
      switch (variant) {
         case 1:
            delegate = new LazyConverter(new BuilderAction(4), new DecodeAction(13));
            return;
         case 2:
            delegate = new LazyConverter(new BuilderAction(9), new DecodeAction(28));
            return;
         case 3:
            // ResponseDocuments encoding writes through the wrapped CborEncoder's inner encoder
            // via StructureBuilders(17), and decoding hands the CborValue's item to the shared
            // response-documents converter.
            delegate = new LazyConverter((encoder, value) -> new StructureBuilders(17).invoke(((mdoc.cbor.CborEncoder) encoder).encoder, value), value -> MdocDecoderKt.getResponseDocumentsConverter().invoke(((mdoc.cbor.CborValue) value).getItem()));
            return;
         default:
            // The default decoder unwraps the CborValue to its item before passing it to
            // MultiLambda(8).
            delegate = new LazyConverter(new EncodeAction(11), value -> new MultiLambda(8).invoke(((mdoc.cbor.CborValue) value).getItem()));
            return;
      }
   }

   @Override
   public final Object decode(byte[] data) {
      switch (variant) {
         case 0:
            Intrinsics.checkNotNullParameter(data, "data");
            // If the delegate yields a value of another type, the cast throws ClassCastException
            // rather than returning it.
            return (CipherSuite)this.delegate.decode(data);
         case 1:
            Intrinsics.checkNotNullParameter(data, "data");
            return (PayloadStructure)this.delegate.decode(data);
         case 2:
            Intrinsics.checkNotNullParameter(data, "data");
            return (EnvelopeStructure)this.delegate.decode(data);
         default:
            Intrinsics.checkNotNullParameter(data, "data");
            return (ResponseDocuments)this.delegate.decode(data);
      }
   }

   @Override
   public final co.nstant.in.cbor.model.DataItem toDataItem(Object input) {
      switch (variant) {
         case 0: {
            // The cast comes before the null check, so an input of the wrong type fails with
            // ClassCastException, while a null input passes the cast and is then rejected by
            // checkNotNullParameter.
            CipherSuite suite = (CipherSuite)input;
            Intrinsics.checkNotNullParameter(suite, "input");
            return this.delegate.toDataItem(suite);
         }
         case 1: {
            PayloadStructure payload = (PayloadStructure)input;
            Intrinsics.checkNotNullParameter(payload, "input");
            return this.delegate.toDataItem(payload);
         }
         case 2: {
            EnvelopeStructure envelope = (EnvelopeStructure)input;
            Intrinsics.checkNotNullParameter(envelope, "input");
            return this.delegate.toDataItem(envelope);
         }
         default: {
            ResponseDocuments decoder = (ResponseDocuments)input;
            Intrinsics.checkNotNullParameter(decoder, "input");
            return this.delegate.toDataItem(decoder);
         }
      }
   }

   @Override
   public final Object fromDataItem(co.nstant.in.cbor.model.DataItem dataItem) {
      switch (variant) {
         case 0:
            Intrinsics.checkNotNullParameter(dataItem, "dataItem");
            return (CipherSuite)this.delegate.fromDataItem(dataItem);
         case 1:
            Intrinsics.checkNotNullParameter(dataItem, "dataItem");
            return (PayloadStructure)this.delegate.fromDataItem(dataItem);
         case 2:
            Intrinsics.checkNotNullParameter(dataItem, "dataItem");
            return (EnvelopeStructure)this.delegate.fromDataItem(dataItem);
         default:
            Intrinsics.checkNotNullParameter(dataItem, "dataItem");
            return (ResponseDocuments)this.delegate.fromDataItem(dataItem);
      }
   }
}
