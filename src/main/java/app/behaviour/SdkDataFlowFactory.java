/*
 * A function reference to the SdkDataFlowCombination constructor, shaped as a five-argument
 * function whose last argument is a continuation. It can therefore serve as the combining function
 * for four values. INSTANCE is the shared reference.
 */
package app.behaviour;

import app.certificate.Profile;
import app.certificate.DeviceState;
import authentication.AuthenticationResult;
import java.util.List;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class SdkDataFlowFactory extends AdaptedFunctionReference implements kotlin.jvm.functions.Function5 {
    /**
     * Arity 5 counts the continuation. The descriptor string lists the four constructor parameter
     * types in call order.
     */
    public static final SdkDataFlowFactory INSTANCE = new SdkDataFlowFactory(5, SdkDataFlowCombination.class, "<init>(Lapp/certificate/DeviceState;Lapp/certificate/Profile;Ljava/util/List;Lauthentication/AuthenticationResult;)V");

    public SdkDataFlowFactory(int arity, Class ownerClass, String signature) {
        super(arity, ownerClass, "<init>", signature, 4);
    }

    /**
     * Builds the combination from the four values; the fifth argument is the continuation.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // Wrong argument types throw ClassCastException, and a null first value fails the
        // constructor's userState check.
        return new SdkDataFlowCombination((DeviceState) p0, (Profile) p1, (List) p2, (AuthenticationResult) p3);
    }
}
