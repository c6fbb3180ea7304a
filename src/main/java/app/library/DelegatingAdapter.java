/*
 * Implements many unrelated interfaces over one untyped delegate, with most methods casting
 * delegate to the type their role needs. Roles include scan results, image sources, child layouts,
 * inset handling, remote auth requests, serializer lookup, providers and callbacks. The int type
 * picked by the constructor changes behaviour only in closeAfterError and onSuccess; elsewhere the
 * delegate's runtime type decides. A method that does not match the constructed role therefore
 * fails with ClassCastException. The Context constructor also resets stored app-id preferences
 * when its no-backup marker file is missing.
 */
package app.library;

import app.tasks.FetchTimestampContinuation;

import app.core.FingerprintViewBinding;

import app.imaging.ImageFrame;
import app.imaging.ImageSourceDelegate;
import app.imaging.ResizedFrame;

import app.camera.BackNavigationTrigger;
import app.camera.CodeResult;
import app.camera.ImageSource;
import app.camera.SetupFlowTrigger;
import app.camera.StateHolder;
import app.camera.TagSet;

import app.futures.LoadRequestBuilder;
import app.futures.Loadable;

import app.concurrent.AsyncTransform;
import app.concurrent.FutureUtils;
import app.concurrent.ResultCallback;
import app.concurrent.WeakCallbackHolder;

import app.frames.InfoHolder;

import app.compose.focus.FocusOwner;
import app.compose.focus.NavigationTrigger;
import app.compose.focus.NextNavigationTrigger;

import app.list.ChildBoundsSource;
import app.list.ChildLayout;
import app.list.ChildLayoutParams;

import app.definitions.DefinitionType;

import app.meta.FrameInfo;

import app.clients.DefinitionClient;

import app.reflect.TypeKey;

import app.auth.AuthClient;
import app.auth.AuthRequest;
import app.auth.AuthenticatorInfo2;
import app.auth.ClientOptions;
import app.auth.ResultCallbackStub;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.Task;

import app.ui4.AppLog;
import app.ui4.Checks;
import app.ui4.ScanResult;
import app.ui4.TaskUtils;

import app.support2.InsetsImpl;
import app.support2.RegistrationsController;
import app.support2.ViewCompatHelper;
import app.support2.WindowInsetsState;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.prefs.CompositeHolder;

import app.checks.ParamChecks;

import app.remote.RemoteRequest;
import app.remote.RpcChannel;

import app.display.DisplayInfo;

import app.sinks.ValueSink;
import app.factory.InstanceFactory;
import app.supply.ValueSource;
import app.supply.ValueSupplier;
import app.holders.ValueHolder;
import app.store.SimpleStore;
import app.layout.BehaviorLayoutParams;
import app.actions.TriggerAction;
import app.config.ServiceConfig;
import app.mapping.Mapper;
import app.results.PendingResult;
import app.events.EventDatabaseHelper;
import app.work.CompletionTask;
import app.values.CachedValue;
import app.values.ValueRecord;
import app.binder.ParcelWriter;
import app.binder.ServiceProxy;
import app.consumers.ValueConsumer;

public class DelegatingAdapter implements CodeResult, ResultCallback, ImageSource,
        BackNavigationTrigger, AsyncTransform, Loadable, ValueSink, ChildBoundsSource,
        InstanceFactory, RemoteRequest, DisplayInfo, ValueSupplier, RegistrationsController, DefinitionClient {
    public static volatile DelegatingAdapter instance;

    // Selects which role this adapter plays; each constructor fixes it.
    public final int type;

    /**
     * Role 21 keeps a DefinitionType delegate, which then uses; x and y are not stored.
     */
    public DelegatingAdapter(DefinitionType delegate,int x, int y) {
        type = 21;
        this.delegate = delegate;
    }

    /**
     * Role 28 keeps only the request, which sendRequest writes into the outgoing parcel; options
     * are dropped.
     */
    public DelegatingAdapter(ClientOptions options, AuthRequest request) {
        type = 28;
        this.delegate = request;
    }

    /**
     * Untyped so one class can hold any of its roles. Each method casts it, so the stored object
     * decides which methods work.
     */
    public Object delegate;

    public DelegatingAdapter(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    public DelegatingAdapter(SharedPreferences prefs) {
        this.type = 16;
        // Role 16 makes delegate a CompositeHolder over prefs, with a fixed flag key and two
        // callbacks that also receive prefs.
        delegate = new CompositeHolder(prefs, "MSO file migration done Flag", new app.sdk.internal.DispatchTask(2, prefs), new app.callback.CborLambda(0,prefs));
    }

    public DelegatingAdapter(int i) {
        this.type = i;
        // Role 1 leaves delegate at its default null, like 24. Role 19 gets a SimpleStore, 27 gets
        // the ConcurrentHashMap that lookupSerializer reads, and every other value gets a HashSet.
        switch (i) {
            case 1:
                return;
            case 19:
                this.delegate = new SimpleStore();
                return;
            case 24:
                this.delegate = null;
                return;
            case 27:
                this.delegate = new ConcurrentHashMap(16);
                return;
            default:
                this.delegate = new HashSet();
                return;
        }
    }

    /**
     * Role 4 uses the app-id SharedPreferences as delegate. Android excludes the no-backup
     * directory from backups, so a missing marker file next to non-empty preferences means they
     * came from a restore, and they are cleared.
     */
    public DelegatingAdapter(Context context) {
        this.type = 4;
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.delegate = sharedPreferences;
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // Clearing happens only when this call created the marker; if createNewFile
                // returns false, nothing is cleared. Later constructions find the file and skip
                // the whole check.
                if (file.createNewFile()) {
                    boolean isEmpty = false;
                    synchronized (this) {
                        if (sharedPreferences.getAll().isEmpty()) {
                            isEmpty = true;
                        }
                    }
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit writes synchronously, so the cleared state is on disk before
                            // the constructor returns.
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Failure to create the marker is logged at debug level only if that level is
                // enabled, and the preferences are left as they are.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Passes null through. Otherwise it wraps the frame with a Size from its own width and height,
     * and with frame info carrying only its timestamp and an empty tag set.
     */
    public static ResizedFrame wrapImageProxy(ImageFrame imageProxy) {
        if (imageProxy == null) {
            return null;
        }
        return new ResizedFrame(imageProxy, new Size(imageProxy.width(), imageProxy.height()),
                new InfoHolder(new FrameInfo(null, TagSet.EMPTY, imageProxy.info().timestamp())));
    }

    private void handleError(Throwable th) {
    }

    @Override
    public void closeAfterError(Throwable th) {
        // Only role 5 closes its delegate frame; every other role ignores the error.
        switch(this.type) {
            case 5:
                ((ImageFrame)this.delegate).close();
                break;
        }
    }

    @Override
    public Rect getBounds() {
        // Computes the axis-aligned box around all points: for (2,5) and (7,1) it yields
        // Rect(2,1,7,5). A null point array gives null.
        Point[] pointArr = ((ScanResult) delegate).points;
        if (pointArr == null) {
            return null;
        }
        int iMax = Integer.MIN_VALUE;
        int iMin = Integer.MIN_VALUE;
        int iMin2 = Integer.MAX_VALUE;
        int iMax2 = Integer.MAX_VALUE;
        for (int i = 0; i < pointArr.length; i++) {
            Point point = pointArr[i];
            iMin2 = Math.min(iMin2, point.x);
            iMin = Math.max(iMin, point.x);
            iMax2 = Math.min(iMax2, point.y);
            iMax = Math.max(iMax, point.y);
        }
        return new Rect(iMin2, iMax2, iMin, iMax);
    }

    @Override
    public void dispose() {
        ((ImageSourceDelegate)delegate).dispose();
    }

    @Override
    public String getTitle() {
        return ((ScanResult)delegate).text;
    }

    @Override
    public int getFlags() {
        return ((ScanResult)delegate).flags;
    }

    @Override
    public Point[] getPoints() {
        return ((ScanResult)delegate).points;
    }

    @Override
    public View getChildView(int i) {
        return ((ChildLayout) delegate).childAt(i);
    }

    @Override
    public int getChildCount() {
        return ((ChildLayout) delegate).childCount();
    }

    @Override
    public void onObservableError(Throwable th) {
        AppLog.errorWithCause("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }

    @Override
    public int size() {
        return ((ImageSourceDelegate)delegate).size();
    }

    @Override
    public void addListener(SetupFlowTrigger setupFlowTrigger, Executor executor) {
        // The delegate gets a FetchTimestampContinuation built from this adapter and the trigger,
        // not the trigger itself.
        FetchTimestampContinuation nav = new FetchTimestampContinuation(6, this,
                setupFlowTrigger);
        ((ImageSourceDelegate)delegate).addListener(nav, executor);
    }

    @Override
    public int getViewBottom(View view) {
        ChildLayoutParams params = (ChildLayoutParams) view.getLayoutParams();
        ((ChildLayout) delegate).getClass();

        // The bottom edge is extended by the child's bottom inset and bottom margin: bottom 200,
        // inset 8 and margin 4 give 212.
        return view.getBottom() + ((ChildLayoutParams) view.getLayoutParams()).insets.bottom + params.bottomMargin;
    }

    @Override
    public ImageFrame acquireImage() {
        // The delegate's frame is rewrapped through wrapImageProxy, so a null frame stays null.
        ResizedFrame proxyAndWrap = wrapImageProxy(((ImageSourceDelegate)delegate).acquireImage());
        if (proxyAndWrap != null) {
            return proxyAndWrap;
        }
        return null;
    }

    @Override
    public void sendRequest(Object obj, Object obj2) {
        // Replies come back through a ResultCallbackStub bound to the given channel. The delegate
        // must be the AuthRequest from the role 28 constructor.
        AuthClient client = (AuthClient)obj;
        RpcChannel rpcChannel = (RpcChannel)obj2;
        ResultCallbackStub callbackStub = new ResultCallbackStub(rpcChannel, 1);
        ServiceProxy proxy = (AuthenticatorInfo2) client.q();
        AuthRequest request = (AuthRequest)this.delegate;
        // Writes the callback binder, then the request, then a null binder, and sends transaction
        // code 2. Parcels are read back sequentially, so this order must match the receiver.
        Parcel parcelC = proxy.obtainData();
        ParcelWriter.writeBinder(parcelC, callbackStub);
        ParcelWriter.writeParcelable(parcelC, request);
        parcelC.writeStrongBinder(null);
        proxy.transact(parcelC, 2);
    }

    @Override
    public void accept2(Object obj) {
        ((ValueConsumer)delegate).accept(obj);
    }

    @Override
    public WindowInsetsState applyInsets(View view, WindowInsetsState insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) delegate;
        // Acts only when the insets differ from the stored ones, so repeated identical dispatches
        // do nothing.
        if (!Objects.equals(coordinatorLayout.Q0, insets)) {
            coordinatorLayout.Q0 = insets;
            int topInset = insets.topInset();
            boolean willNotDraw = false;
            // A positive top inset sets R0 and keeps drawing on. With no top inset and no
            // background, setWillNotDraw(true) skips drawing.
            coordinatorLayout.R0 = topInset > 0;
            if (!coordinatorLayout.R0 && coordinatorLayout.getBackground() == null) {
                willNotDraw = true;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i < childCount) {
                        View childAt = coordinatorLayout.getChildAt(i);
                        WeakHashMap weakHashMap = ViewCompatHelper.cache;
                        if (childAt.getFitsSystemWindows() && ((BehaviorLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            // Layout is requested on every change, whether or not the insets were consumed.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    public void subscribe(NavigationTrigger trigger) {
        ValueHolder holder = ((FocusOwner)delegate).holder;
        holder.getClass();
        // Only a NextNavigationTrigger is passed as the event sink. Any other trigger gives null
        // there but still reaches bind inside the TriggerAction.
        NextNavigationTrigger eventSink = trigger instanceof NextNavigationTrigger ? (NextNavigationTrigger)trigger : null;
        TriggerAction action = new TriggerAction(6, trigger);
        ((FingerprintViewBinding)holder.value).bind(eventSink, action);
    }

    /**
     * Two-level lookup in the role 27 ConcurrentHashMap: descriptor to an inner map, then type key
     * to the serializer. It returns null when either level has no entry, and the descriptor is
     * checked for null first.
     */
    public Object lookupSerializer(SerialDescriptor serialDescriptor, TypeKey typeKey) {
        ParamChecks.checkNotNull("descriptor", serialDescriptor);
        Map map = (Map)((ConcurrentHashMap)delegate).get(serialDescriptor);
        Object obj = map != null ? map.get(typeKey) : null;
        return obj != null ? obj : null;
    }

    @Override
    public Object provide() {
        // A null result from the wrapped factory becomes a NullPointerException instead of being
        // returned.
        ServiceConfig config = (ServiceConfig) ((InstanceFactory)delegate).provide();
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }

    @Override
    public PendingResult toObservable(Object obj) {
        // The mapper is applied on the calling thread before FutureUtils.immediate wraps its
        // result.
        return FutureUtils.immediate(((Mapper)delegate).apply(obj));
    }

    @Override
    public int count() {
        return ((ImageSourceDelegate)delegate).count();
    }

    @Override
    public void close() {
        ((ImageSourceDelegate)delegate).close();
    }

    @Override
    public int getFlags2() {
        return ((ImageSourceDelegate)delegate).getFlags2();
    }

    @Override
    public Object get() {
        // Builds a new EventDatabaseHelper on each call from the Context held in the delegate and
        // the helper's static schema version.
        Context context = (Context) ((ValueHolder) delegate).value;
        int version = EventDatabaseHelper.schemaVersion;
        return new EventDatabaseHelper(context, version, "com.google.android.datatransport.events");
    }

    @Override
    public int getFormat() {
        return ((ScanResult)delegate).format;
    }

    @Override
    public Surface getSurface() {
        return ((ImageSourceDelegate) delegate).getSurface();
    }

    @Override
    public void onSuccess(Object o) {
        // Role 5 treats success as a no-op; every other role runs its CompletionTask delegate.
        switch (this.type) {
            case 5:
                Void voidArr = (Void) o;
                break;
            default:
                Void voidArr2 = (Void) o;
                ((CompletionTask) delegate).run();
                break;
        }
    }

    @Override
    public Object getCachedValue() {
        Object objA = ((ValueSource) delegate).getValue();
        return new CachedValue((ValueRecord) objA);
    }

    @Override
    public Object setResult(LoadRequestBuilder loadRequestBuilder) {
        WeakCallbackHolder weakCallbackHolder = (WeakCallbackHolder) delegate;
        // The result can be set once, since the state check requires the holder's result to still
        // be null before storing it.
        Checks.checkState("The result can only set once!", weakCallbackHolder.result == null);
        weakCallbackHolder.result = loadRequestBuilder;
        // The returned label embeds this adapter's toString, not the stored result.
        return "ListFuture[" + this + "]";
    }

    @Override
    public ImageFrame getImageProxy() {
        ResizedFrame proxyAndWrap = wrapImageProxy(((ImageSourceDelegate) delegate).getImageProxy());
        if (proxyAndWrap != null) {
            return proxyAndWrap;
        }
        return null;
    }

    @Override
    public Task then(Object o) {
        List list = (List) o;
        DefinitionType definitionType = ((DefinitionType) delegate);
        definitionType.getClass();
        // Combines all tasks in the list through TaskUtils.whenAll; the DefinitionType delegate is
        // only null-checked.
        return TaskUtils.whenAll(list);
    }

    @Override
    public int getOffset() {
        ChildLayout layout = (ChildLayout) delegate;
        // Usable height is total height minus bottom padding, so 500 - 16 = 484.
        return layout.height - layout.paddingBottom();
    }

    @Override
    public int getTotalCount() {
        return ((ImageSourceDelegate)delegate).getTotalCount();
    }

    @Override
    public StateHolder getHolder() {
        return (StateHolder)delegate;
    }

    @Override
    public int getViewTop(View view) {
        ChildLayoutParams params = (ChildLayoutParams) view.getLayoutParams();
        ((ChildLayout) delegate).getClass();
        // Mirrors getViewBottom: top 100, inset 8 and margin 4 give 88.
        return view.getTop() - ((ChildLayoutParams) view.getLayoutParams()).insets.top - params.topMargin;
    }
}
