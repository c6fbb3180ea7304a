/*
 * Writes byte and text items. A wrapped item starts an indefinite-length form and then writes its
 * payload again as a new item. An unwrapped null writes NullItem to the target. Any other value
 * writes a length header followed by the raw bytes.
 */
package app.encoding;

import app.core.EncodingException;
import output.Target;
import writers.BaseWriter;
import items.ByteItem;
import items.NullItem;
import items.StringItem;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;

public final class ValueWriter extends BaseWriter {
   public ValueWriter(Object target, Closeable closeable) {
      super(target, closeable);
   }

   public void writeBytes(ByteItem bytesValue) throws EncodingException {
      byte[] bytes = bytesValue.value;
      if(bytes == null) {
         bytes = null;
      }

      if(bytesValue.wrapped) {
         this.startIndefinite(4);
         if(bytes != null) {
            // The payload is written by calling writeBytes again on a new ByteItem that holds only
            // the bytes.
            this.writeBytes(new ByteItem(bytes));
         }
      } else if(bytes == null) {
         ((Target)this.target).write(NullItem.INSTANCE);
      } else {
         this.writeHeader(bytes.length, 4);
         this.writeRaw(bytes);
      }
   }

   public void writeString(StringItem stringValue) throws EncodingException {
      boolean wrapped = stringValue.wrapped;
      String text = stringValue.value;
      if(wrapped) {
         this.startIndefinite(5);
         if(text != null) {
            this.writeString(new StringItem(text));
         }
      } else if(text == null) {
         ((Target)this.target).write(NullItem.INSTANCE);
      } else {
         // The header length is the UTF-8 byte count, not the character count; "é" is one
         // character but gives length 2.
         byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
         this.writeHeader(bytes.length, 5);
         this.writeRaw(bytes);
      }
   }
}
