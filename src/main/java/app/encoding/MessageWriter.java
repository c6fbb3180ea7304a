/*
 * Writer that holds three ValueWriters built on the same target and stream as itself, so
 * everything any of them writes lands in one ByteArrayOutputStream.
 */
package app.encoding;

import writers.BaseWriter;

import output.Target;

import java.io.ByteArrayOutputStream;

public final class MessageWriter extends BaseWriter {
   public final ValueWriter firstWriter;
   public final ValueWriter secondWriter;
   public final ValueWriter thirdWriter;

   public MessageWriter(Target target, ByteArrayOutputStream stream) {
      super(target, stream);
      this.firstWriter = new ValueWriter(target, stream);
      this.secondWriter = new ValueWriter(target, stream);
      this.thirdWriter = new ValueWriter(target, stream);
   }
}
