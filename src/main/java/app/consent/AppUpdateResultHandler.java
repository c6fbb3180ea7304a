/*
 * Reacts to an AppUpdateInfo in one of three modes chosen by the number given at construction.
 * Mode 0 passes the info to the holder's handle only for availability 3, and mode 1 always passes
 * it. Any other mode logs availability and priority, then either passes the info on or marks that
 * no updates are available.
 */
package app.consent;

import appupdate.AppUpdateStateHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;


public final class AppUpdateResultHandler implements Function1 {
    public final int $$this$init;
    public final AppUpdateStateHolder $updateStateHolder;

    public AppUpdateResultHandler(AppUpdateStateHolder fingerprintViewBinding, int n) {
        this.$$this$init = n;
        this.$updateStateHolder = fingerprintViewBinding;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.$$this$init;
        com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) object;
        switch (mode) {
            case 0: {
                if (updateInfo.updateAvailability() == 3) {
                    this.$updateStateHolder.handle(updateInfo);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Throws if the info is null before it is handled.
                Intrinsics.checkNotNull(updateInfo);
                this.$updateStateHolder.handle(updateInfo);
                return Unit.INSTANCE;
            }
            default: {
                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                StringBuilder builder = new StringBuilder("AppUpdateInfo: Availability: ").append(updateInfo.updateAvailability()).append(", Priority: ");
                int priority = updateInfo.updatePriority();
                logger.d(builder.append(priority).toString());
                int availability = updateInfo.updateAvailability();
                AppUpdateStateHolder updateStateHolder = this.$updateStateHolder;
                // Only availability 2 with a priority of 5 or more is handled. Example:
                // availability 2 with priority 4, or availability 1 with priority 5, falls to the
                // else branch and sets NoUpdatesAvailable.
                if (availability == 2 && priority >= 5) {
                    updateStateHolder.handle(updateInfo);
                } else {
                    MutableStateFlow stateFlow = (MutableStateFlow) updateStateHolder.stateFlow;
                    Object value;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, new AppUpdateUiState(AppUpdateNavigation.NoUpdatesAvailable)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
