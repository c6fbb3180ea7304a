/*
 * Holds the app lock setup screen state and starts enabling the app lock. On construction it reads
 * the device lock state from the SDK, picks a lock mode that this state and the Android API level
 * allow, and publishes it through uiState. enableAppLock later takes a mode, runs the selection
 * writer to completion on the calling thread, and opens system authentication only if the writer
 * left a key pair in the shared ref. Prompt strings come from a context that is resolved lazily.
 */
package app.lock;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;
import kotlin.ResultKt;
import app.compose.focus.DeviceLockState;
import app.sdk.MiaSdk;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import applock.AppLockManager;
import applock.AppLockSelectionWriter;
import applock.BiometricAuthType;
import applock.BiometricsSet;
import applock.NoDeviceLockSet;
import applock.PinPasswordSet;

import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.BuildersKt;
import org.koin.core.Koin;
import errors.KeyPairError;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.koin.core.component.KoinComponent;

import java.security.KeyPair;

public final class AppLockViewModel extends ViewModel implements KoinComponent {
    /**
     * Starts with no navigation trigger and no selection; the constructor fills in the selection.
     */
    public final MutableStateFlow _uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AppLockSetupUiState(null, null));
    /**
     * Read-only view of _uiState for observers; all writes go through _uiState.
     */
    public final StateFlow uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._uiState);
    /**
     * The context is resolved once on first use, under a lock, from Koin's root scope (the case 14
     * of the merged app.fields.ServiceFactory: this view model is no scope component).
     */
    public final Object contextLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new app.fields.ServiceFactory(this, 14));

    public AppLockViewModel() {
        MiaSdk sdk = MiaSdk.INSTANCE;
        DeviceLockState deviceLockState = MiaSdk.INSTANCE.getAnalytics().getDeviceLockState();
        BiometricAuthType biometricAuthType = null;
        // With only a pin or password set, a strong one gives BIOMETRY_AND_PIN on API 30 and up
        // and ONLY_PIN below that, and a weak one gives WEAK_PIN_OR_SWIPE.
        if (deviceLockState instanceof PinPasswordSet) {
            if (((PinPasswordSet) deviceLockState).strongPinPasswordSet) {
                if (android.os.Build.VERSION.SDK_INT >= 30) {
                    biometricAuthType = BiometricAuthType.BIOMETRY_AND_PIN;
                } else {
                    biometricAuthType = BiometricAuthType.ONLY_PIN;
                }
            } else {
                biometricAuthType = BiometricAuthType.WEAK_PIN_OR_SWIPE;
            }
        } else if (deviceLockState instanceof BiometricsSet) {
            BiometricsSet biometricsSet = (BiometricsSet) deviceLockState;
            boolean strongPin = biometricsSet.strongPinPasswordSet;
            boolean strongBiometry = biometricsSet.strongBiometrySupported;
            // Branch order decides overlaps. Strong pin plus strong biometry on API 31 gives
            // BIOMETRY_AND_PIN. Strong pin without strong biometry gives ONLY_PIN at any level.
            // Strong biometry on API 29 gives ONLY_BIOMETRY whatever the pin. Strong pin plus
            // strong biometry on API 28 falls through to BIOMETRY_AND_WEAK_PIN.
            if (strongPin && strongBiometry && android.os.Build.VERSION.SDK_INT >= 30) {
                biometricAuthType = BiometricAuthType.BIOMETRY_AND_PIN;
            } else if (strongPin && !strongBiometry) {
                biometricAuthType = BiometricAuthType.ONLY_PIN;
            } else if (android.os.Build.VERSION.SDK_INT == 29 && strongBiometry) {
                biometricAuthType = BiometricAuthType.ONLY_BIOMETRY;
            } else {
                biometricAuthType = BiometricAuthType.BIOMETRY_AND_WEAK_PIN;
            }
        } else if (!(deviceLockState instanceof NoDeviceLockSet)) {
            throw new NoWhenBranchMatchedException();
        }
        Object value;
        // Compare-and-set retry loop: it re-reads the current state and tries again until the
        // update lands without overwriting a concurrent change. Mask 1 keeps the existing
        // navigationTrigger and replaces only the selection.
        while (!this._uiState.compareAndSet(value = this._uiState.getValue(), AppLockSetupUiState.copy((AppLockSetupUiState) value, null, biometricAuthType, 1))) {
        }
    }

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    /**
     * Returns Unit on success, or a failure value wrapping KeyPairError, typed as Object so
     * callers unwrap it as a Kotlin Result. activityContext must be a FragmentActivity or the cast
     * throws ClassCastException, and a null argument fails the parameter checks.
     */
    public final Object enableAppLock(Context activityContext, BiometricAuthType appLockSelection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appLockSelection, "appLockSelection");
        MiaSdk sdk = MiaSdk.INSTANCE;
        AppLockManager appLockManager = MiaSdk.INSTANCE.getAnalytics();
        FragmentActivity hostActivity = (FragmentActivity) activityContext;
        Object contextLazy = this.contextLazy;
        // Both prompt strings are read before the writer runs; the first access to contextLazy
        // resolves the context.
        String string = ((Context) ((Lazy) contextLazy).getValue()).getString(li.llv.eidli.R.string.applock_set_your_system_lock);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = ((Context) ((Lazy) contextLazy).getValue()).getString(li.llv.eidli.R.string.applock_confirm_security_settings_to_continue);
        // Shared out-parameter: its element starts as null, the writer receives it, and the
        // element is read back after the writer finishes.
        Ref.ObjectRef mutableRef = new Ref.ObjectRef();
        try {
            // Blocks the calling thread until the writer coroutine completes, so the ref is no
            // longer changing when it is checked.
            BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new AppLockSelectionWriter(appLockManager, appLockSelection, mutableRef, null));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException; it propagates undeclared as in Kotlin.
            throw sneakyThrow(e);
        }
        Object result;
        // A non-null element counts as a created key pair and opens the authentication prompt with
        // the two strings. A null element gives the KeyPairError failure and no prompt.
        if ((KeyPair) mutableRef.element != null) {
            appLockManager.authenticate(hostActivity, string, string2);
            result = kotlin.Unit.INSTANCE;
        } else {
            result = ResultKt.createFailure(new KeyPairError("Unable to create keypair for AppLock.", 0));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
