/*
 * Translates a FIDO client result into a FidoStateWrapper holding an AppErrorType or null, plus an
 * int code. The operationType ordinal chooses between two instanceof chains: ordinal 1 uses the
 * first, ordinals 0 and 2 share the second, and any other ordinal throws
 * NoWhenBranchMatchedException. Both chains map the result types the same way except
 * FidoRegistrationInvalid. Every error type is paired with 11, while results without an error
 * carry null with 13 for Success, 14 for Loading and 15 for Canceled.
 */
package app.navigation;

import app.error2.AppErrorType;
import app.fido.client.AuthFailed;
import app.fido.client.BiometricLockOut;
import app.fido.client.Canceled;
import app.fido.client.FidoAlreadyEnrolled;
import app.fido.client.FidoNotAllowed;
import app.fido.client.FidoNotEnrolled;
import app.fido.client.FidoRegistrationInvalid;
import app.fido.client.Loading;
import app.fido.client.NoDeviceBiometrics;
import app.fido.client.NoNetwork;
import app.fido.client.NoSessionState;
import app.fido.client.OperationResult2;
import app.fido.client.ProtocolError;
import app.fido.client.RequestTimeout;
import app.fido.client.Success;
import app.fido.client.UnknownError;

public final class FidoErrorMapper {

    /**
     * fidoOperationState must be non-null, as checkNotNullParameter enforces. The first matching
     * instanceof wins, so if one result type ever extended another, reordering the checks would
     * change the outcome.
     */
    public static FidoStateWrapper toErrorState(OperationResult2 fidoOperationState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fidoOperationState, "fidoOperationState");
        int iOrdinal = fidoOperationState.operationType.ordinal();
        // Ordinal 0 skips this block entirely and falls through to the shared chain below.
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                // Example: a BiometricLockOut under ordinal 1 yields (ErrorF01BLO, 11), and under
                // ordinal 0 or 2 the second chain returns the same wrapper.
                if (fidoOperationState instanceof BiometricLockOut) {
                    return new FidoStateWrapper(AppErrorType.ErrorF01BLO, 11);
                }
                if (fidoOperationState instanceof FidoAlreadyEnrolled) {
                    return new FidoStateWrapper(AppErrorType.ErrorF02FRE, 11);
                }
                if (fidoOperationState instanceof FidoNotAllowed) {
                    return new FidoStateWrapper(AppErrorType.ErrorF03FNA, 11);
                }
                // FidoNotEnrolled maps to ErrorF02FRE, the same error type as FidoAlreadyEnrolled.
                if (fidoOperationState instanceof FidoNotEnrolled) {
                    return new FidoStateWrapper(AppErrorType.ErrorF02FRE, 11);
                }
                // Only in this chain does FidoRegistrationInvalid give no error type, returning
                // null with code 7 rather than the (ErrorF02FRE, 11) of the second chain.
                if (fidoOperationState instanceof FidoRegistrationInvalid) {
                    FidoRegistrationStatus kind = FidoRegistrationStatus.FidoRegistrationInvalid;
                    return new FidoStateWrapper(null, 7);
                }
                if (fidoOperationState instanceof NoDeviceBiometrics) {
                    return new FidoStateWrapper(AppErrorType.ErrorF04NDB, 11);
                }
                if (fidoOperationState instanceof NoNetwork) {
                    return new FidoStateWrapper(AppErrorType.ErrorA01NTW, 11);
                }
                // NoSessionState, AuthFailed, ProtocolError and RequestTimeout all collapse to
                // ErrorA03RBE, the type ErrorToastCoroutine navigates to with extra NavOptions, so
                // the wrapper cannot tell them apart.
                if (fidoOperationState instanceof NoSessionState) {
                    return new FidoStateWrapper(AppErrorType.ErrorA03RBE, 11);
                }
                if (fidoOperationState instanceof AuthFailed) {
                    return new FidoStateWrapper(AppErrorType.ErrorA03RBE, 11);
                }
                if (fidoOperationState instanceof ProtocolError) {
                    return new FidoStateWrapper(AppErrorType.ErrorA03RBE, 11);
                }
                if (fidoOperationState instanceof RequestTimeout) {
                    return new FidoStateWrapper(AppErrorType.ErrorA03RBE, 11);
                }
                if (fidoOperationState instanceof UnknownError) {
                    return new FidoStateWrapper(AppErrorType.ErrorF05GFE, 11);
                }
                if (fidoOperationState instanceof Canceled) {
                    return new FidoStateWrapper(null, 15);
                }
                if (fidoOperationState instanceof Loading) {
                    return new FidoStateWrapper(null, 14);
                }
                // A result type not listed above reaches this check and throws
                // NoWhenBranchMatchedException rather than returning a default.
                if (!(fidoOperationState instanceof Success)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return new FidoStateWrapper(null, 13);
            }
            // Ordinal 2 leaves the if and continues into the same chain as ordinal 0.
            if (iOrdinal != 2) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        if (fidoOperationState instanceof BiometricLockOut) {
            return new FidoStateWrapper(AppErrorType.ErrorF01BLO, 11);
        }
        if (fidoOperationState instanceof FidoAlreadyEnrolled) {
            return new FidoStateWrapper(AppErrorType.ErrorF02FRE, 11);
        }
        if (fidoOperationState instanceof FidoNotAllowed) {
            return new FidoStateWrapper(AppErrorType.ErrorF03FNA, 11);
        }
        if (fidoOperationState instanceof FidoNotEnrolled) {
            return new FidoStateWrapper(AppErrorType.ErrorF02FRE, 11);
        }
        // Here FidoRegistrationInvalid is an ordinary error, mapped like FidoAlreadyEnrolled to
        // ErrorF02FRE with code 11.
        if (fidoOperationState instanceof FidoRegistrationInvalid) {
            return new FidoStateWrapper(AppErrorType.ErrorF02FRE, 11);
        }
        if (fidoOperationState instanceof NoDeviceBiometrics) {
            return new FidoStateWrapper(AppErrorType.ErrorF04NDB, 11);
        }
        if (fidoOperationState instanceof NoNetwork) {
            return new FidoStateWrapper(AppErrorType.ErrorA01NTW, 11);
        }
        if (fidoOperationState instanceof NoSessionState) {
            return new FidoStateWrapper(AppErrorType.ErrorA03RBE, 11);
        }
        if (fidoOperationState instanceof AuthFailed) {
            return new FidoStateWrapper(AppErrorType.ErrorA03RBE, 11);
        }
        if (fidoOperationState instanceof ProtocolError) {
            return new FidoStateWrapper(AppErrorType.ErrorA03RBE, 11);
        }
        if (fidoOperationState instanceof RequestTimeout) {
            return new FidoStateWrapper(AppErrorType.ErrorA03RBE, 11);
        }
        if (fidoOperationState instanceof UnknownError) {
            return new FidoStateWrapper(AppErrorType.ErrorF05GFE, 11);
        }
        if (fidoOperationState instanceof Canceled) {
            return new FidoStateWrapper(null, 15);
        }
        if (fidoOperationState instanceof Loading) {
            return new FidoStateWrapper(null, 14);
        }
        if (!(fidoOperationState instanceof Success)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return new FidoStateWrapper(null, 13);
    }
}
