package app.core;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import app.callback.CborLambda;
import kotlin.collections.CollectionsKt;
import app.consent.AppUpdateResultHandler;
import app.ui4.AppLog;
import app.ui4.SetupNavigationTrigger;

import arch.Mapper;
import async.AsyncTransform;
import camera.CountingImageReader;
import camera.FrameImage;
import camera.ImageCloser;
import cameracontrol.CaptureSession;
import cameracontrol.RpcClient;
import cameracontrol.SessionRunnable;
import cameracontrol.ZslControl;
import common.Checks;
import components.CipherFactory;
import effects.SettableResult;
import effects.SurfaceOutput;
import eventstore.EventStore;
import eventstore.MetricsStore;
import eventstore.SqlEventStore;
import flags.MutableFlag;
import functions.ApplyCallback;
import functions.Function1;
import futures.Completer;
import futures.Loadable;
import imaging.ImageListener;
import imaging.ImageSource;
import lang.ArgChecks;
import lang.ObserverLambda;
import mapping.ValueMapper;
import metrics.ClientMetrics;
import metrics.DropReason;
import observers.CompositeHolder;
import pending.PendingResult;
import preview.TextureViewPreview;
import providers.FutureFactory;
import results.ResultCallback;
import snapshot.SnapshotRegistry;
import sync.CriticalSection;
import tasks.CompletionListener;
import tasks.ExecutionFailure;
import tasks.SuccessListener;
import tasks.TaskImpl;
import tasks.TaskTransform;
import transport.TransportTarget;
import uploader.ContextScheduler;
import uploader.MetricsUploader;
import values.ConvertedValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

/**
 * Each interface method casts target to the type its kind expects, so a kind paired with the wrong
 * target fails with ClassCastException only when that method runs.
 */
public final class TaskDispatcher implements TaskTransform, CompletionListener, ImageListener, CriticalSection, Loadable, AsyncTransform, Mapper, SuccessListener, ResultCallback, CipherFactory {
   public final int kind;
   public final Object target;

   public TaskDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 7 is fixed here because removeEntry casts target to ObserverLambda.
    */
   public TaskDispatcher(ApplyCallback callback) {
      this.kind = 7;
      this.target = (ObserverLambda) callback;
   }

   // Drops only the first matching observer from the registry.
   public void removeEntry() {
      ObserverLambda observer = (ObserverLambda) this.target;
      synchronized (SnapshotRegistry.lock) {
         Iterable observers = (List) SnapshotRegistry.applyObservers;
         ArgChecks.checkNotNull("<this>", observers);
         // The size argument is only a capacity hint.
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(observers, 10));
         boolean found = false;
         for (Object item : observers) {
            boolean keep = true;
            // After the first equal item, found stops further matches, so an observer registered
            // twice keeps one entry. If nothing matches, the rebuilt list has the same contents.
            if (!found && ArgChecks.areEqual(item, observer)) {
               found = true;
               keep = false;
            }
            if (keep) {
               list.add(item);
            }
         }
         // The old list is never mutated; a new list is swapped in under the registry lock, so
         // anyone holding the old reference sees it unchanged.
         SnapshotRegistry.applyObservers = list;
      }
   }

   @Override
   public PendingResult apply(Object input) {
      return (PendingResult) ((FutureFactory) this.target).invoke(input);
   }

   @Override
   public Object map(Object input) {
      return (ConvertedValue) ((ValueMapper) this.target).invoke(input);
   }

   @Override
   public Object execute() {
      Object target = this.target;
      switch (this.kind) {
         case 8: {
            SqlEventStore store = (SqlEventStore) (MetricsStore) target;
            store.getClass();
            int defaultCount = ClientMetrics.defaultCount;
            MetricsBuilder builder = new MetricsBuilder();
            builder.timeWindow = null;
            builder.sourceMetrics = new ArrayList<>();
            builder.globalMetrics = null;
            builder.appNamespace = "";
            HashMap map = new HashMap<>();
            SQLiteDatabase database = store.getDatabase();
            // If withCursor throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back.
            database.beginTransaction();
            ClientMetrics metrics;
            try {
               metrics = (ClientMetrics) SqlEventStore.withCursor(
                  database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                  new InitState(store, map, builder, 5)
               );
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return metrics;
         }
         case 9: {
            SqlEventStore store = (SqlEventStore) (EventStore) target;
            // For example, a clock of 100000 and a maxEventAgeMs of 60000 give a cutoff of 40000,
            // so every event with timestamp_ms below 40000 is counted and removed.
            long cutoff = store.clock.getTime() - store.config.maxEventAgeMs;
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();
            int deleted;
            try {
               String[] args = {String.valueOf(cutoff)};
               // Drops are recorded per transport before the delete, in the same transaction, so
               // recorded counts match the removed rows. A failure here also rolls back the
               // delete.
               Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
               try {
                  while (cursor.moveToNext()) {
                     int count = cursor.getInt(0);
                     String transportName = cursor.getString(1);
                     store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                  }
               } finally {
                  cursor.close();
               }
               // The same args array keeps the count and the delete on one cutoff. The return
               // value is the number of rows deleted.
               deleted = database.delete("events", "timestamp_ms < ?", args);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return deleted;
         }
         case 10: {
            SqlEventStore store = (SqlEventStore) ((MetricsUploader) target).metricsStore;
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();
            try {
               // Clearing dropped counts and stamping the upload time commit together or not at
               // all.
               database.compileStatement("DELETE FROM log_event_dropped").execute();
               database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return null;
         }
         default: {
            ContextScheduler scheduler = (ContextScheduler) target;
            for (TransportTarget context : (Iterable<TransportTarget>) ((SqlEventStore) scheduler.eventStore).inTransaction(new DeferredHandler(5))) {
               scheduler.workScheduler.schedule(context, 1, false);
            }
            return null;
         }
      }
   }

   @Override
   public Object describeFuture(Completer completer) {
      switch (this.kind) {
         case 13: {
            SettableResult result = (SettableResult) this.target;
            result.completer = completer;
            return "SettableFuture hashCode: " + result.hashCode();
         }
         case 14:
            ((SurfaceOutput) this.target).closeCompleter = completer;
            return "SurfaceOutputImpl close future complete";
         case 17:
            ((TextureViewPreview) this.target).frameCompleter.set(completer);
            return "textureViewImpl_waitForNextFrame";
         default: {
            CaptureSession session = (CaptureSession) this.target;
            session.getClass();
            SessionRunnable runnable = new SessionRunnable(0, session, completer);
            session.executor.execute(runnable);
            return "updateSessionConfigAsync";
         }
      }
   }

   @Override
   public Object getRegistrationId(Task task) throws IOException {
      // Checks run in this order: the task is complete, it is not canceled, an IOException is
      // rethrown as is, any other exception is wrapped, and only then is the result read. All
      // checks run under the task lock.
      try {
         ((RpcClient) this.target).getClass();
         TaskImpl taskImpl = (TaskImpl) task;
         Object taskResult;
         synchronized (taskImpl.lock) {
            Checks.checkState("Task is not yet complete", taskImpl.complete);
            if (taskImpl.canceled) {
               throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(taskImpl.exception)) {
               throw (Throwable) IOException.class.cast(taskImpl.exception);
            }
            Exception exception = taskImpl.exception;
            if (exception != null) {
               throw new ExecutionFailure(exception);
            }
            taskResult = taskImpl.result;
         }

         BaseBundle bundle = (Bundle) taskResult;
         // A null result is reported the same way as an unavailable service.
         if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
         }
         String token = bundle.getString("registration_id");
         if (token == null) {
            // When registration_id is absent, an "unregistered" value is returned as the token.
            token = bundle.getString("unregistered");
            if (token == null) {
               String error = bundle.getString("error");
               // "RST" becomes INSTANCE_ID_RESET, and any other error string becomes the exception
               // message. A bundle with none of these keys is logged and reported as
               // SERVICE_NOT_AVAILABLE.
               if ("RST".equals(error)) {
                  throw new IOException("INSTANCE_ID_RESET");
               }
               if (error != null) {
                  throw new IOException(error);
               }
               Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
               throw new IOException("SERVICE_NOT_AVAILABLE");
            }
         }
         return token;
      } catch (Throwable thrown) {
         // Checked exceptions leave unwrapped through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onComplete(Task task) {
      switch (this.kind) {
         case 1:
            WakeLockHolder.completeIntent((Intent) this.target);
            return;
         case 2:
            ((PendingRequest) this.target).completion.setResult(null);
            return;
         case 3:
            ((ScheduledFuture) this.target).cancel(false);
            return;
         default:
            // Only this kind requires a non-null task.
            ArgChecks.checkNotNull("it", task);
            ((ImageCloser) this.target).close();
            return;
      }
   }

   @Override
   public void onImageAvailable(ImageSource source) {
      try {
         int kind = this.kind;
         Object target = this.target;
         switch (kind) {
            case 5: {
               CountingImageReader reader = (CountingImageReader) target;
               // The count is raised under the reader lock, but processImage runs outside it.
               synchronized (reader.lock) {
                  reader.imageCount++;
               }
               reader.processImage(source);
               return;
            }
            case 6: {
               ((CompositeHolder) target).getClass();
               try {
                  AutoCloseable closeable = source.acquireLatest();
                  if (closeable != null) {
                     SetupNavigationTrigger.trigger();
                     AppLog.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + closeable);
                     closeable.close();
                  }
               } catch (IllegalStateException e) {
                  // nothing to discard
               }
               return;
            }
            default: {
               ZslControl control = (ZslControl) target;
               control.getClass();
               try {
                  FrameImage image = source.acquireLatest();
                  // A null result means no new frame, so nothing is enqueued.
                  if (image != null) {
                     control.imageBuffer.enqueue(image);
                  }
               } catch (IllegalStateException e) {
                  AppLog.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onSuccess(Object value) {
      switch (this.kind) {
         case 18:
            ((AppUpdateResultHandler) this.target).invoke(value);
            return;
         case 19:
            ((AppUpdateResultHandler) this.target).invoke(value);
            return;
         case 20:
            ((AppUpdateResultHandler) this.target).invoke(value);
            return;
         default:
            ((CborLambda) this.target).invoke(value);
            return;
      }
   }

   @Override
   public Object getTarget(ServiceLocator locator) {
      // locator is ignored, and the same target is returned for every call.
      return this.target;
   }

   @Override
   public void onValue(Object value) {
      ((Function1) ((MutableFlag) this.target).getValue()).invoke(value);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates. The declared
      // return type only lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
