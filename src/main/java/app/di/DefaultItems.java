/*
 * Builds the default list of three Koin modules when the class loads, passing each new Module to a
 * SemanticsNavLambdas with id 6, 7 or 8; the list keeps that order.
 */
package app.di;

import app.ui.compose.SemanticsNavLambdas;
import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;

public abstract class DefaultItems {
    public static final java.util.List<Module> defaults;
    static {
        // three modules, each filled in by its own lambda
        final SemanticsNavLambdas first = new SemanticsNavLambdas(6);
        final Module[] modules = new Module[3];
        first.invoke(modules[0] = new Module());
        new SemanticsNavLambdas(7).invoke(modules[1] = new Module());
        new SemanticsNavLambdas(8).invoke(modules[2] = new Module());
        defaults = CollectionsKt.listOf(modules);
    }
}
