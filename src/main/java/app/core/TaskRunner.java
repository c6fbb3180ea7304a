package app.core;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ToastMessage;
import com.dorrotro.android.client.utils.ViewWrapper;

import activity.BackCallback;
import activity.BackDispatcher;
import adaptive.auth.ui.AdaptiveRunState;
import adaptive.auth.ui.AuthFlowState;
import adaptive.auth.ui.AuthenticationController;
import adaptive.auth.ui.DispatchState;
import adaptive.auth.ui.ExternalMethodMap;
import adaptive.auth.ui.InProgressState;
import adaptive.auth.ui.SignUpTask;
import adaptive.auth.ui.StartState;
import app.dispatch.MultiHolder;
import app.ui4.AppLog;
import app.ui4.ThreadGuard;
import callbacks.SurfaceCloseCallback;
import camera.BackFlowTrigger;
import camera.CountingImageReader;
import camera.ForwardingImageReader;
import camera.OutputRequest;
import camera.SurfaceEvent;
import camera.SurfaceRequestHandler;
import cameracontrol.Ordinals;
import components.LazySet;
import components.OptionalProvider;
import consumers.EventConsumer;
import dual.DualProcessor;
import dual.DualRenderer;
import dual.TextureReleaser;
import effects.GlRenderer;
import effects.SurfaceOutput;
import effects.SurfaceProcessor;
import effects.SurfaceReleaser;
import executors.SequentialExecutor;
import fonts.FontCallback;
import futures.FutureBase;
import glutil.GlChecks;
import holders.Holder;
import imaging.ImageListener;
import imaging.ObserverEntry;
import imaging.StateUpdate;
import imaging.StateValue;
import imaging.TrackedSurface;
import inject.Provider;
import layout.ActionQueue;
import layout.LayoutAction;
import layout.LayoutHelper;
import layout.LayoutHost;
import observers.CompositeHolder;
import preview.PreviewHost;
import preview.TextureViewPreview;
import resources.CacheOwner;
import resources.DrawableCache;
import runnables.IndexedRunnable;
import tasks.TaskSource;
import threads.PriorityRunnable;
import threads.ScheduledTask;
import workers.TrackedExecutor;
import wrappers.TaskWrapper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * kind selects the action. target and argument are cast per case, so each kind must be built with
 * matching types.
 */
public final class TaskRunner implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   public TaskRunner(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            TaskSource source = (TaskSource) this.argument;
            ResultProvider provider = (ResultProvider) this.target;
            // Any Exception from compute goes to the source as a failure; Errors still propagate
            // out of run.
            try {
               source.setResult(provider.compute());
            } catch (Exception e) {
               source.setException(e);
            }
            return;
         }
         case 1: {
            ForwardingImageReader reader = (ForwardingImageReader) this.target;
            reader.getClass();
            ((ImageListener) this.argument).onImageAvailable(reader);
            return;
         }
         case 2: {
            ((BackFlowTrigger) this.target).trigger();
            BackFlowTrigger other = (BackFlowTrigger) this.argument;
            // The second trigger is optional; null skips it.
            if (other != null) {
               other.trigger();
            }
            return;
         }
         case 3: {
            CountingImageReader reader = (CountingImageReader) this.target;
            reader.getClass();
            ((ImageListener) this.argument).onImageAvailable(reader);
            return;
         }
         case 4:
            ((SurfaceRequestHandler) this.target).handle((OutputRequest) this.argument);
            return;
         case 5: {
            TrackedSurface trackedSurface = (TrackedSurface) this.target;
            String stackTrace = (String) this.argument;
            trackedSurface.getClass();
            try {
               // This blocks the running thread until the surface terminates. The active count is
               // decremented only on normal termination.
               trackedSurface.terminationFuture.get();
               trackedSurface.logState("Surface terminated", TrackedSurface.activeCount.decrementAndGet(), TrackedSurface.totalCount.get());
               return;
            } catch (Exception e) {
               AppLog.error("DeferrableSurface", "Unexpected surface termination for " + trackedSurface + "\nStack Trace:\n" + stackTrace);
               // closed and useCount are read under the surface lock so the message shows a
               // consistent pair.
               synchronized (trackedSurface.lock) {
                  Object[] formatArgs = new Object[3];
                  Boolean closed = trackedSurface.closed;
                  int useCount = trackedSurface.useCount;
                  formatArgs[0] = trackedSurface;
                  formatArgs[1] = closed;
                  formatArgs[2] = useCount;
                  String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", formatArgs);
                  throw new IllegalArgumentException(message, e);
               }
            }
         }
         case 6:
            ((androidx.lifecycle.LiveData) ((CompositeHolder) this.target).liveData).observeForever((ObserverEntry) this.argument);
            return;
         case 7: {
            ObserverEntry entry = (ObserverEntry) this.target;
            // The active flag is checked when this runs, not when it was posted, so an entry
            // deactivated in between gets nothing.
            if (entry.active.get()) {
               StateUpdate update = (StateUpdate) this.argument;
               update.getClass();
               StateValue newState = update.state;
               entry.observer.onNewState(newState);
            }
            return;
         }
         case 8: {
            ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
            return;
         }
         case 9:
            DrawableCache.prune((CacheOwner) this.target, (LongSparseArray) this.argument);
            return;
         case 10: {
            SurfaceProcessor processor = (SurfaceProcessor) this.target;
            SequentialExecutor executor = processor.executor;
            SurfaceOutput output = (SurfaceOutput) this.argument;
            Surface surface = output.getSurface(executor, new SurfaceCloseCallback(1, processor, output));
            processor.renderer.registerSurface(surface);
            processor.outputSurfaces.put(output, surface);
            return;
         }
         case 11: {
            SurfaceProcessor processor = (SurfaceProcessor) this.target;
            // inputCount rises before the GL checks, so it still counts if they throw.
            processor.inputCount++;
            GlRenderer renderer = processor.renderer;
            // This must run on the renderer's GL thread after initialization; the checks throw
            // otherwise.
            GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
            GlChecks.checkThread((Thread) renderer.glThread);
            int textureId = renderer.textureId;
            SurfaceTexture texture = new SurfaceTexture(textureId);
            OutputRequest request = (OutputRequest) this.argument;
            Size resolution = request.resolution;
            // The buffer takes the requested resolution, for example 1920 by 1080 for such a
            // request.
            texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
            Surface surface = new Surface(texture);
            IndexedRunnable cancelTask = new IndexedRunnable(12, processor, request);
            SequentialExecutor executor = processor.executor;
            // The cancellation listener is added before the surface is provided, and both run on
            // the processor's executor.
            request.addCancellationListener(executor, cancelTask);
            request.provideSurface(surface, executor, new SurfaceReleaser(processor, request, texture, surface));
            texture.setOnFrameAvailableListener(processor, processor.handler);
            return;
         }
         case 12: {
            SurfaceOutput output = (SurfaceOutput) this.target;
            output.getClass();
            ((EventConsumer) ((AtomicReference) this.argument).get()).accept(new SurfaceEvent(output));
            return;
         }
         case 13: {
            DualProcessor processor = (DualProcessor) this.target;
            processor.inputCount++;
            OutputRequest request = (OutputRequest) this.argument;
            DualRenderer renderer = processor.renderer;
            GlChecks.checkInitialized((AtomicBoolean) renderer.initialized, true);
            GlChecks.checkThread((Thread) renderer.glThread);
            boolean primary = request.primary;
            int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
            SurfaceTexture texture = new SurfaceTexture(textureId);
            Size resolution = request.resolution;
            texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
            Surface surface = new Surface(texture);
            TextureReleaser releaser = new TextureReleaser(processor, texture, surface);
            request.provideSurface(surface, processor.executor, releaser);
            // Only the secondary texture gets a frame listener here; the primary texture is stored
            // without one.
            if (primary) {
               processor.primaryTexture = texture;
            } else {
               processor.secondaryTexture = texture;
               texture.setOnFrameAvailableListener(processor, processor.handler);
            }
            return;
         }
         case 14: {
            DualProcessor processor = (DualProcessor) this.target;
            SequentialExecutor executor = processor.executor;
            SurfaceOutput output = (SurfaceOutput) this.argument;
            Surface surface = output.getSurface(executor, new SurfaceCloseCallback(2, processor, output));
            processor.renderer.registerSurface(surface);
            processor.outputSurfaces.put(output, surface);
            return;
         }
         case 15:
            ((PreviewHost) ((Holder) this.target).value).surfaceHandler.handle((OutputRequest) this.argument);
            return;
         case 16: {
            TextureViewPreview preview = (TextureViewPreview) this.target;
            OutputRequest request = preview.request;
            // Identity comparison clears state only when the finishing request is the current one,
            // so a newer request is kept. Any pending state is finished either way.
            if (request != null && request == (OutputRequest) this.argument) {
               preview.request = null;
               preview.surfaceSize = null;
            }
            InitState pending = preview.pendingState;
            if (pending != null) {
               pending.finish();
               preview.pendingState = null;
            }
            return;
         }
         case 17:
            ((FontCallback) this.target).onTypefaceReady((Typeface) this.argument);
            return;
         case 18:
            BackDispatcher._access$addObserverForBackInvoker((BackDispatcher) this.target, (BackCallback) this.argument);
            return;
         case 19: {
            Object[] params = (Object[]) this.argument;
            BaseTask task = (BaseTask) this.target;
            task.getClass();
            try {
               task.executeOnThisThread(params);
            } catch (RuntimeException e) {
               Logger.e("BaseTask", "BaseTask failed", e);
               task.handleException(e, params);
            }
            return;
         }
         case 20: {
            Context context = (Context) this.target;
            MultiHolder holder = MultiHolder.inflate(LayoutInflater.from(context));
            LinearLayout root = (LinearLayout) holder.first;
            new ViewWrapper(root).onShow();
            ((TextView) holder.second).setText((String) this.argument);
            Toast toast = new Toast(context);
            // A duration of 1 is Toast.LENGTH_LONG.
            toast.setDuration(1);
            toast.setView(root);
            toast.show();
            return;
         }
         case 21: {
            String imageUrl = (String) this.target;
            View view = (View) this.argument;
            try {
               // A non-HTTP URL fails this cast, and that, like network errors, is only logged
               // with the view left unchanged. decodeStream returns null for undecodable data,
               // which clears the image.
               URLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
               try {
                  connection.setDoInput(true);
                  connection.connect();
                  try (InputStream inputStream = connection.getInputStream()) {
                     ImageView imageView = (ImageView) view;
                     android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                     imageView.post(() -> imageView.setImageBitmap(bitmap));
                  }
               } finally {
                  ((HttpURLConnection) connection).disconnect();
               }
            } catch (Exception e) {
               Logger.e("ViewWrapper", "Error downloading image: " + e.getMessage());
            }
            return;
         }
         case 22: {
            Runnable runnable = (Runnable) this.argument;
            TrackedExecutor executor = (TrackedExecutor) this.target;
            executor.getClass();
            try {
               runnable.run();
            } finally {
               // onTaskDone runs even when the task throws.
               executor.onTaskDone();
            }
            return;
         }
         case 23: {
            OptionalProvider provider = (OptionalProvider) this.target;
            Provider value = (Provider) this.argument;
            // This check runs outside the lock, and a second provide throws.
            if (provider.delegate != OptionalProvider.EMPTY) {
               throw new IllegalStateException("provide() can be called only once.");
            }
            DeferredHandler handler;
            synchronized (provider) {
               handler = provider.handler;
               provider.handler = null;
               provider.delegate = value;
            }
            // The waiter taken out is told of the value.
            handler.onProvided(value);
            return;
         }
         case 24: {
            LazySet set = (LazySet) this.target;
            Provider provider = (Provider) this.argument;
            synchronized (set) {
               // A null values list means the set is not yet resolved, so providers queue in
               // pending. After that, each provider is resolved at once under the set lock.
               if (set.values == null) {
                  set.pending.add(provider);
               } else {
                  set.values.add(provider.get());
               }
            }
            return;
         }
         case 25: {
            PriorityRunnable prioritized = (PriorityRunnable) this.target;
            // Priority and policy are applied to the current thread and not restored after the
            // runnable, so they stay on that thread.
            android.os.Process.setThreadPriority(prioritized.priority);
            StrictMode.ThreadPolicy policy = prioritized.threadPolicy;
            if (policy != null) {
               StrictMode.setThreadPolicy(policy);
            }
            ((Runnable) this.argument).run();
            return;
         }
         case 26: {
            Callable callable = (Callable) this.target;
            FutureBase future = (ScheduledTask) ((TaskWrapper) this.argument).future;
            try {
               // Exceptions from call fail the future instead of escaping run.
               future.complete(callable.call());
            } catch (Exception e) {
               future.fail(e);
            }
            return;
         }
         case 27: {
            LayoutHelper helper = ((LayoutHost) this.target).helper;
            // The queue is created on the first action.
            if (helper.queue == null) {
               helper.queue = new ActionQueue();
            }
            helper.queue.add((LayoutAction) this.argument);
            return;
         }
         case 28: {
            AuthenticationController controller = (AuthenticationController) this.target;
            controller.getClass();
            ThreadGuard.verify();
            // The flow type is mapped through FLOW_TYPES by its ordinal. Values 1 to 3 pick a
            // state, and anything else gets InProgressState.
            int flow = ExternalMethodMap.levelMap[Ordinals.ordinalOf(controller.authType)];
            ActivityProxy proxy = (ActivityProxy) this.argument;
            AuthFlowState flowState;
            switch (flow) {
               case 1:
                  flowState = new StartState(controller);
                  break;
               case 2: {
                  Context applicationContext = proxy.getApplicationContext();
                  flowState = new AdaptiveRunState(controller, applicationContext);
                  break;
               }
               case 3:
                  flowState = new DispatchState(controller);
                  break;
               default:
                  flowState = new InProgressState(controller);
                  break;
            }
            // A ready controller enters the new state at once with the proxy; otherwise the state
            // is stored without being entered.
            controller.fragmentHost = controller.needsFallback() ? flowState.onSuccess(proxy, null) : flowState;
            return;
         }
         default:
            ToastMessage.show(((SignUpTask) this.target).activity.getApplicationContext(), (String) this.argument);
            return;
      }
   }
}
