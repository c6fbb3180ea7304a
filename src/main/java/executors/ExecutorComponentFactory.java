/*
 * Firebase component factory that turns one of four qualified Executors from the container into a
 * coroutine dispatcher. The four shared instances differ only in kind, which picks the qualifier:
 * Blocking, Lightweight, Background or UiThread.
 */
package executors;

import com.google.firebase.components.ComponentContainer;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorComponentFactory implements ComponentFactory {

    public static final ExecutorComponentFactory BLOCKING = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory LITE = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory BACKGROUND = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory UI = new ExecutorComponentFactory(3);
    /**
     * Any value other than 0, 1 or 2 falls to the UiThread branch.
     */
    public final int kind;

    public ExecutorComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer c) {
        switch (kind) {
            case 0:
                Object executor = c.get(new Qualified(Blocking.class, Executor.class));
                // A null result from the container throws here instead of being wrapped.
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                // The returned dispatcher runs coroutine work on the qualified executor.
                return ExecutorsKt.from((Executor) executor);

            case 1:
                Object executor2 = c.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor2);

            case 2:
                Object executor3 = c.get(new Qualified(Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor3);

            default:
                Object executor4 = c.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor4);
        }
    }
}
