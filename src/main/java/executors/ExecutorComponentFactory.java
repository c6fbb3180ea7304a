package executors;

import app.core.ServiceLocator;

import h5.BackgroundQualifier;
import h5.BlockingQualifier;
import h5.LiteQualifier;
import h5.UiQualifier;

import i5.CipherFactory;
import i5.Qualified;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import w8.ExecutorDispatcher;

/**
 * There is one shared instance per executor qualifier. kind selects which qualified Executor is
 * fetched from the locator and wrapped in an ExecutorDispatcher.
 */
public final class ExecutorComponentFactory implements CipherFactory {

    public static final ExecutorComponentFactory BLOCKING = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory LITE = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory BACKGROUND = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory UI = new ExecutorComponentFactory(3);
    public final int kind;

    public ExecutorComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ServiceLocator c) {
        // Only 0, 1 and 2 are matched explicitly. Any other kind falls through to the default
        // branch and yields the UI-qualified executor.
        switch (kind) {
            case 0:
                Object executor = c.e(new Qualified(BlockingQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor);

            case 1:
                Object executor2 = c.e(new Qualified(LiteQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor2, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor2);

            case 2:
                Object executor3 = c.e(new Qualified(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor3, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor3);

            default:
                Object executor4 = c.e(new Qualified(UiQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor4, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) executor4);
        }
    }
}
