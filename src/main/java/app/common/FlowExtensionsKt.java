package app.common;

public abstract class FlowExtensionsKt {
    public static final b8.c_2 produceFlow(b8.c_2 continuation, b8.c_2 continuation2, kotlin.jvm.functions.Function2 function2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "<this>");
        // A d8.a_2 builds the result through its own n; any other function2 is wrapped, and the
        // wrapper depends on whether continuation2's context is b8.i_2.a.
        if (!(function2 instanceof d8.a_2)) {
            b8.h_2 context = continuation2.g();
            return context == b8.i_2.a ? new c8.b_2(continuation2, continuation, function2) : new c8.c_2(continuation2, context, function2, continuation);
        }
        return ((d8.a_2) function2).n(continuation2, continuation);
    }

    public static final b8.c_2 fuseFlow(b8.c_2 continuation) {
        d8.c_2 continuationImpl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "<this>");
        if (continuation instanceof d8.c_2) {
            continuationImpl = (d8.c_2) continuation;
        } else {
            continuationImpl = null;
        }
        // Anything that is not a d8.c_2 comes back unchanged.
        if (continuationImpl == null) {
            return continuation;
        }
        b8.c_2 continuation2 = continuationImpl.c;
        if (continuation2 == null) {
            // Wraps the continuation with the context's interceptor once and caches the result.
            b8.e_2 interceptor = (b8.e_2) continuationImpl.g().p(b8.d_2.a);
            if (interceptor != null) {
                continuation2 = new B8.f_2((w8.q_2) interceptor, continuationImpl);
            } else {
                continuation2 = continuationImpl;
            }
            // After this store, later calls return the cached c and skip the interceptor lookup.
            continuationImpl.c = continuation2;
            return continuation2;
        }
        return continuation2;
    }

    public static final Object foldWith(kotlin.jvm.functions.Function2 function2, Object obj, b8.c_2 continuation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "<this>");
        b8.h_2 context = continuation.g();
        // Uses the same context test as produceFlow to pick the wrapper for function2.
        d8.a_2 wrapper = context == b8.i_2.a ? new c8.d_2(continuation) : new c8.e_2(continuation, context);
        l8.y_2.d(2, function2);
        return function2.h(obj, wrapper);
    }
}
