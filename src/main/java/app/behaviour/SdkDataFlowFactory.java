package app.behaviour;

import l8.a_2;

public final class SdkDataFlowFactory extends a_2 implements kotlin.jvm.functions.Function5 {
    /**
     * The arity 5 is one more than the four constructor parameters listed in the signature.
     * AppBehaviourFlowFactory uses 4 for three.
     */
    public static final SdkDataFlowFactory INSTANCE = new SdkDataFlowFactory(5, SdkDataFlowCombination.class, "<init>(Lcom/pririvia/mia/sdk/sdk/users/UserState;Lcom/pririvia/mia/sdk/sdk/users/Profile;Ljava/util/List;Lcom/pririvia/mia/sdk/sdk/requests/Request;)V");

    public SdkDataFlowFactory(int arity, Class ownerClass, String signature) {
        super(arity, ownerClass, signature);
    }
}
