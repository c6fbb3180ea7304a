/*
 * An immutable holder that pairs an app lock state, an optional fidoAppId and one
 * SdkDataFlowCombination, with value equality, hashing and a readable string.
 * AppBehaviourFlowFactory builds it from three values, so the three fields together form one
 * combined snapshot.
 */
package app.behaviour;

import state.AppLockState;

public final class AppBehaviourFlowCombination {
    public final AppLockState lockState;

    public final String fidoAppId;

    public final SdkDataFlowCombination sdkDataFlows;

    /**
     * lockState and sdkDataFlows must be non-null, or checkNotNullParameter throws before any
     * field is set. fidoAppId may be null and is stored as given.
     */
    public AppBehaviourFlowCombination(AppLockState lockState, String fidoAppId, SdkDataFlowCombination sdkDataFlows) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockState, "lockState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkDataFlows, "sdkDataFLows");
        this.lockState = lockState;
        this.fidoAppId = fidoAppId;
        this.sdkDataFlows = sdkDataFlows;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppBehaviourFlowCombination)) {
            return false;
        }
        AppBehaviourFlowCombination other = (AppBehaviourFlowCombination) o;
        // lockState is compared with != rather than areEqual, so two distinct AppLockState objects
        // that are equal still make the combinations unequal.
        if (this.lockState != other.lockState) {
            return false;
        }
        // areEqual treats two null ids as equal, so combinations that both lack an id can still
        // match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fidoAppId, other.fidoAppId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sdkDataFlows, other.sdkDataFlows)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        int fidoAppIdHash;
        // The hash is (lockState hash * 31 + id hash) * 31 + sdkDataFlows hash, and int overflow
        // wraps silently. With hashes 1, 2 and 3 this gives (31 + 2) * 31 + 3 = 1026.
        result = this.lockState.hashCode() * 31;
        String appId = this.fidoAppId;
        // A null id adds 0, which matches equals treating two nulls as the same.
        if (appId == null) {
            fidoAppIdHash = 0;
        } else {
            fidoAppIdHash = appId.hashCode();
        }
        result = result + fidoAppIdHash;
        result = result * 31;
        result = result + this.sdkDataFlows.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AppBehaviourFlowCombination(lockState=" + this.lockState + ", fidoAppId=" + this.fidoAppId + ", sdkDataFLows=" + this.sdkDataFlows + ")";
    }
}
