/*
 * Coroutine body that logs that all permissions were granted and then reports
 * PermissionStatus.Granted through the captured callback. It never suspends, so invoke runs it to
 * completion on a fresh copy from create and returns Unit.
 */
package app.handout;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.logging.CardLogger;
import navigation.PermissionStatus;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PermissionGrantedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Any one-argument function; each run of the body passes it PermissionStatus.Granted exactly
     * once.
     */
    public final Function1 viewModel;

    public PermissionGrantedCoroutine(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.viewModel = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PermissionGrantedCoroutine permissionGrantedCoroutine = (PermissionGrantedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        permissionGrantedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionGrantedCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before anything is logged
        // or reported.
        ResultKt.throwOnFailure(obj);
        CardLogger.logger.info("all permissions granted");
        this.viewModel.invoke(PermissionStatus.Granted);
        return Unit.INSTANCE;
    }
}
