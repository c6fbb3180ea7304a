package app.suggest;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.EventQueue;
import com.dorrotro.android.client.utils.Promise;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveJob;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import callbacks.TriggerCallback;
import tasks.ControllerTask;

/**
 * Controller of the suggest-registration screen: the SDK configuration, the session data and the
 * UI parameters of one suggestion, the queue its tasks run on and the promise the caller waits on.
 * UI events (1 screen shown, 2 never-ask changed, 3 cancel, 4 never ask again) become controller
 * tasks with the same code on the event queue. Saved as a parcel, it comes back as the same
 * instance while the process lives.
 */
public class SuggestRegParams implements Parcelable {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final ConcurrentHashMap<Integer, SuggestRegParams> LIVE = new ConcurrentHashMap<>();

    public final AppSdkPlusConfig config;
    public final SessionData sessionData;
    public final HashMap<String, String> uiParams;
    public final EventQueue eventTrigger = new EventQueue();
    public Promise resultPromise;
    /** The adaptive registration the screen runs (ControllerTask events 2 and 6). */
    public AdaptiveJob job;
    private final int id = NEXT_ID.incrementAndGet();

    public SuggestRegParams(AppSdkPlusConfig config, SessionData sessionData, HashMap<String, String> uiParams) {
        this.config = config;
        this.sessionData = sessionData;
        this.uiParams = uiParams == null ? new HashMap<String, String>() : new HashMap<String, String>(uiParams);
        LIVE.put(id, this);
    }

    public void handleUiEvent(FragmentActivity activity, int event, SuggestViewModel viewModel) {
        ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
        ControllerTask task = new ControllerTask(this, proxy, viewModel, null, event);
        TriggerCallback callback = new TriggerCallback(this, proxy, viewModel);
        eventTrigger.triggerEvent(proxy, task, callback);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
    }

    public static final Creator<SuggestRegParams> CREATOR = new Creator<SuggestRegParams>() {
        @Override
        public SuggestRegParams createFromParcel(Parcel source) {
            return LIVE.get(source.readInt());
        }

        @Override
        public SuggestRegParams[] newArray(int size) {
            return new SuggestRegParams[size];
        }
    };
}
