/*
 * Helpers over Kotlin continuations. produceFlow returns a new continuation for function2: a
 * BaseContinuationImpl builds it itself, and any other function2 is wrapped. fuseFlow returns a
 * ContinuationImpl's cached intercepted form, creating it on first use. foldWith calls function2
 * directly with obj and a wrapper around the caller's continuation.
 */
package app.common;

public abstract class FlowExtensionsKt {
    public static final kotlin.coroutines.Continuation produceFlow(kotlin.coroutines.Continuation continuation, kotlin.coroutines.Continuation continuation2, kotlin.jvm.functions.Function2 function2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "<this>");
        // A kotlin.coroutines.jvm.internal.BaseContinuationImpl builds the result through its own n; any other function2 is wrapped, and the
        // wrapper depends on whether continuation2's context is b8.i_2.a.
        if (!(function2 instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl)) {
            kotlin.coroutines.CoroutineContext context = continuation2.g();
            return context == b8.i_2.a ? new c8.b_2(continuation2, continuation, function2) : new c8.c_2(continuation2, context, function2, continuation);
        }
        return ((kotlin.coroutines.jvm.internal.BaseContinuationImpl) function2).n(continuation2, continuation);
    }

    public static final kotlin.coroutines.Continuation fuseFlow(kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "<this>");
        if (continuation instanceof kotlin.coroutines.jvm.internal.ContinuationImpl) {
            continuationImpl = (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        // Anything that is not a kotlin.coroutines.jvm.internal.ContinuationImpl comes back unchanged.
        if (continuationImpl == null) {
            return continuation;
        }
        kotlin.coroutines.Continuation continuation2 = continuationImpl.c;
        if (continuation2 == null) {
            // Wraps the continuation with the context's interceptor once and caches the result.
            kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) continuationImpl.g().p(b8.d_2.a);
            if (interceptor != null) {
                continuation2 = new B8.f_2((w8.q_2) interceptor, continuationImpl);
            } else {
                continuation2 = continuationImpl;
            }
            // Without an interceptor the ContinuationImpl itself is cached, so later calls skip
            // the lookup as well.
            continuationImpl.c = continuation2;
            return continuation2;
        }
        return continuation2;
    }

    public static final Object foldWith(kotlin.jvm.functions.Function2 function2, Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "<this>");
        kotlin.coroutines.CoroutineContext context = continuation.g();
        // The context is read once and picks the wrapper class. function2 receives this wrapper,
        // which holds the caller's continuation, and foldWith returns whatever function2 returns.
        kotlin.coroutines.jvm.internal.BaseContinuationImpl wrapper = context == b8.i_2.a ? new c8.d_2(continuation) : new c8.e_2(continuation, context);
        l8.y_2.d(2, function2);
        return function2.invoke(obj, wrapper);
    }
}
