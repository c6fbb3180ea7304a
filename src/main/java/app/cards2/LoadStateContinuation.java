/*
 * Resumption state for ProfileRepository.uploadProfile, keeping the repository across suspension.
 * invokeSuspend records the resumed value, sets the sign bit of label and calls uploadProfile
 * again with this object so it can continue.
 */
package app.cards2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public final ProfileRepository outer;

    public ProfileRepository profileRepository;
    public Object result;
    public int label;

    public LoadStateContinuation(ProfileRepository profileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.outer = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.uploadProfile(null, this);
    }
}
