package app.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.common.LazyUtil;
import app.di.KoinApp;
import app.di.scope.KoinScope;
import app.fields.ServiceFactory;
import app.logging.CardLogger;
import app.runtime.NullChecks;
import app.state2.Lazy;
import app.state2.LazyMode;
import app.text.ToStringHelper;
import app.ui4.KoinHelper;

/**
 * Drives the update loop from the activity lifecycle. Only pause and resume act; the other
 * callbacks just reject a null activity or bundle.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ScopeProvider {
    /**
     * Created on the first pause or resume, and only once even under concurrent access. Its value
     * is cast to UpdateLoopController, so the factory must yield one.
     */
    public final Object updateLoopLazy = LazyUtil.lazy(LazyMode.SYNCHRONIZED, new ServiceFactory(this, 17));

    @Override // app.sdk.ScopeProvider
    public final KoinApp getKoin() {
        return KoinHelper.getKoinApp();
    }

    @Override // app.sdk.ScopeProvider
    public final KoinScope getScope() {
        // UpdateLoopController and KoinScopeHolder use the same scope name.
        return KoinHelper.getKoinScope(this, "SDK_KOIN_SCOPE");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        NullChecks.checkParameter("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameter("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkParameter("activity", activity);
        // When one activity hands over to another, the first pauses before the second resumes, so
        // the loop stops and then restarts.
        CardLogger.INSTANCE.log(ToStringHelper.concat("Activty ", activity.getClass().getSimpleName(), " paused"));
        ((UpdateLoopController) ((Lazy) this.updateLoopLazy).getValue()).setUpdateLoopActive(false);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkParameter("activity", activity);
        CardLogger.INSTANCE.log(ToStringHelper.concat("Activty ", activity.getClass().getSimpleName(), " resumed"));
        ((UpdateLoopController) ((Lazy) this.updateLoopLazy).getValue()).setUpdateLoopActive(true);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        NullChecks.checkParameter("activity", activity);
        NullChecks.checkParameter("outState", outState);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkParameter("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkParameter("activity", activity);
    }
}
