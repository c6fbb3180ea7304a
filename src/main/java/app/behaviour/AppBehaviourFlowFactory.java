/*
 * A function reference to the AppBehaviourFlowCombination constructor, shaped as a four-argument
 * function so it can act as a combining function whose last argument is a continuation. INSTANCE
 * is the shared reference, and invoke builds a new combination on every call.
 */
package app.behaviour;

import state.AppLockState;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class AppBehaviourFlowFactory extends AdaptedFunctionReference implements kotlin.jvm.functions.Function4 {
    /**
     * Arity 4 counts the trailing continuation. The descriptor string names the three constructor
     * parameter types.
     */
    public static final AppBehaviourFlowFactory INSTANCE = new AppBehaviourFlowFactory(4, AppBehaviourFlowCombination.class, "<init>(Lstate/AppLockState;Ljava/lang/String;Lapp/behaviour/SdkDataFlowCombination;)V");

    public AppBehaviourFlowFactory(int arity, Class ownerClass, String signature) {
        super(arity, ownerClass, "<init>", signature, 4);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Wrong argument types throw ClassCastException, and a null lockState or combination fails
        // the constructor's checks. The continuation plays no part in the result.
        AppLockState lockState = (AppLockState) p0;
        String fidoAppId = (String) p1;
        SdkDataFlowCombination dataFlowCombination = (SdkDataFlowCombination) p2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p3;
        AppBehaviourFlowCombination result = new AppBehaviourFlowCombination(lockState, fidoAppId, dataFlowCombination);
        return result;
    }
}
