/*
 * Launches and cancels a FetchUserStateJob coroutine, driven by the foreground flag it is given.
 * setUpdateLoopActive(true) launches the job on SettingsServiceDefaults.dispatcher unless the
 * retry mode forbids it or a loop is already marked running. setUpdateLoopActive(false) cancels
 * the job if it is still active. The updating flag is the state both paths read and write. The two
 * services are resolved lazily from the SDK scope through ServiceResolver.
 */
package app.sdk;

import app.cert.LanguageSettings;
import app.certificate.ConnectionMode;
import app.certificate.SdkState;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;
import kotlin.NoWhenBranchMatchedException;
import timber.log.Timber;
import app.settings.SettingsService;
import app.settings.SettingsServiceDefaults;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;

public final class UpdateLoopController implements ScopeProvider {
    public final Lazy<app.certificate.CertificateManager> lazyPrimaryService;
    public final Lazy<SettingsService> lazySecondaryService;
    /**
     * The last launched job, kept after it finishes or is cancelled, so it is checked with
     * isActive before being cancelled.
     */
    public Job updateJob;
    /**
     * Guards against launching a second job while a loop is marked running.
     */
    public boolean updating;

    public UpdateLoopController() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.lazyPrimaryService = LazyKt.lazy(lazyMode, new ServiceResolver(this, 0));
        this.lazySecondaryService = LazyKt.lazy(lazyMode, new ServiceResolver(this, 1));
        ConnectionMode connectionMode = ConnectionMode.ONLINE;
    }

    @Override // app.sdk.ScopeProvider
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override // app.sdk.ScopeProvider
    public final Scope getScope() {
        return getKoin().getOrCreateScope("SDK_KOIN_SCOPE", QualifierKt.named("SDK_KOIN_SCOPE"), this);
    }

    public final void setUpdateLoopActive(boolean isAppInForeground) {
        if (isAppInForeground && !this.updating) {
            // The retry mode decides whether the loop starts at all.
            int ordinal = LanguageSettings.retryMode.ordinal();
            // Worked cases: ordinal 0 or 2 falls through to the launch, ordinal 1 leaves the loop
            // off and returns, and any other ordinal throws NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    this.updating = false;
                    return;
                }
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            SdkState sdkState = SdkState.AUTO;
            ((SettingsServiceDefaults) (SettingsService) ((Lazy) this.lazySecondaryService).getValue()).getClass();
            // Set before the launch: the loop runs while updating holds, and it may start on the IO
            // thread before launch returns.
            this.updating = true;
            this.updateJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SettingsServiceDefaults.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchUserStateJob(this, null));
        } else {
            // Reached on a background call, or on a foreground call while already updating; in the
            // second case it only rewrites updating as true and launches nothing.
            if (!isAppInForeground) {
                Job job = this.updateJob;
                if (job != null && job.isActive()) {
                    Timber.Forest.d("Canceling update loop job");
                    Job job2 = this.updateJob;
                    if (job2 != null) {
                        job2.cancel((java.util.concurrent.CancellationException) null);
                    }
                }
            }
            this.updating = isAppInForeground;
        }
    }
}
