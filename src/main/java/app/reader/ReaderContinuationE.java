/*
 * Keeps a suspended buildDeviceResponse call alive across its suspensions. The L$ fields save its
 * locals, including two iterators, the current Documents, a byte array and a Certificate. label
 * records where the call resumes inside its loops.
 */
package app.reader;

import com.pririvia.mia.sdk.sdk.iso.Documents;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.security.cert.Certificate;
import java.util.Iterator;
import java.util.List;

public final class ReaderContinuationE extends ContinuationImpl {
   public BleEngagementManager L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public List L$4;
   public List L$5;
   public Object L$6;
   public Iterator L$7;
   public Documents L$8;
   public Iterator L$9;
   public byte[] L$10;
   public Certificate L$11;
   public int label;
   public final BleEngagementManager owner;
   public Object result;

   public ReaderContinuationE(BleEngagementManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells buildDeviceResponse to restore its locals from this object rather than
      // start over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.buildDeviceResponse(null, null, null, this);
   }
}
