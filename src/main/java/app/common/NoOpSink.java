/*
 * FrameTimer whose start, close, mark and stop all do nothing, with one shared instance tagged
 * "unusedTag".
 */
package app.common;

public final class NoOpSink extends FrameTimer {
   public static final NoOpSink UNUSED_TAG = new NoOpSink("unusedTag");

   @Override
   public final void start() {}

   @Override
   public final void close() {}

   @Override
   public final void mark(long time) {}

   @Override
   public final void stop(long time) {}

   public NoOpSink(String tag) {
      super(tag);
   }
}
