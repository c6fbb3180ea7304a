package app.consent;

import app.core.FingerprintViewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import text.ToStringHelper;

/**
 * Three update callbacks, selected by $$this$init; each one either forwards updateInfo to handle
 * or publishes NoUpdatesAvailable.
 */
public final class AppUpdateResultHandler implements Function1 {
    public final int $$this$init;
    public final FingerprintViewBinding $updateStateHolder;

    public AppUpdateResultHandler(FingerprintViewBinding fingerprintViewBinding, int n) {
        this.$$this$init = n;
        this.$updateStateHolder = fingerprintViewBinding;
    }

    @Override
    public final Object invoke(Object object) {
        int mode = this.$$this$init;
        N4.a_2 updateInfo = (N4.a_2) object;
        switch (mode) {
            case 0: {
                // Mode 0 forwards only when updateInfo.a is 3. Any other value does nothing.
                if (updateInfo.a == 3) {
                    this.$updateStateHolder.handle(updateInfo);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Mode 1 forwards every non-null result unconditionally.
                Intrinsics.checkNotNull(updateInfo);
                this.$updateStateHolder.handle(updateInfo);
                return Unit.INSTANCE;
            }
            default: {
                jc.a_2 logger = timber.log.Timber.a;
                StringBuilder builder = ToStringHelper.startBuilder(updateInfo.a, "AppUpdateInfo: Availability: ", ", Priority: ");
                int priority = updateInfo.b;
                logger.b(builder.append(priority).toString());
                int availability = updateInfo.a;
                FingerprintViewBinding updateStateHolder = this.$updateStateHolder;
                // Forwards only when availability is 2 and priority is at least 5. For example,
                // availability 2 with priority 4 publishes NoUpdatesAvailable.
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
