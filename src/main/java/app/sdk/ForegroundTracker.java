/*
 * Switches the SDK's background update loop on and off from activity lifecycle events. A resume
 * asks UpdateLoopController to start the loop, and a pause asks it to stop; the other callbacks
 * only null-check their arguments. The controller is fetched lazily, so nothing is built until the
 * first pause or resume. Like the other ScopeProvider classes here, it reaches Koin through the
 * global context and shares the scope named SDK_KOIN_SCOPE.
 */
package app.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;
import app.fields.ServiceFactory;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ScopeProvider {
    /**
     * Created on the first pause or resume, and only once even under concurrent access. Its value
     * is cast to UpdateLoopController, so the factory must yield one. The factory is ServiceFactory
     * case 17.
     */
    public final Object updateLoopLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceFactory(this, 17));

    @Override // app.sdk.ScopeProvider
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override // app.sdk.ScopeProvider
    public final Scope getScope() {
        // Returns the open scope with this id if there is one; otherwise it opens that scope with
        // this tracker as its source. Whichever provider asks first creates the scope that all of
        // them share.
        return getKoin().getOrCreateScope("SDK_KOIN_SCOPE", QualifierKt.named("SDK_KOIN_SCOPE"), this);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Going from one activity to another pauses the first before resuming the second, so the
        // loop is stopped and then started again.
        Timber.Forest.d("Activty " + activity.getClass().getSimpleName() + " paused");
        ((UpdateLoopController) ((Lazy) this.updateLoopLazy).getValue()).setUpdateLoopActive(false);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Starting does nothing when the controller already counts itself as updating, so repeated
        // resumes launch no second job.
        Timber.Forest.d("Activty " + activity.getClass().getSimpleName() + " resumed");
        ((UpdateLoopController) ((Lazy) this.updateLoopLazy).getValue()).setUpdateLoopActive(true);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
