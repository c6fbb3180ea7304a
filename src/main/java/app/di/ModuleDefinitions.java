/*
 * Builds the objects that Koin resolves for the app's definitions; the kind fixed at construction
 * selects one case of invoke. Every case casts Koin's scope and parameters, checks both for null
 * and then constructs its object directly, without reading anything from the scope. Only kind 6
 * looks at the parameters: it needs a String document id and fails resolution without one. Kind 2
 * is the only case that returns an existing object; every other case builds a new one on each
 * call.
 */
package app.di;

import app.cards.DocumentDetailsViewModel;
import app.cards.DocumentsViewModel;
import app.fido.client.FidoRegistrationClient;
import app.language.settings.LanguagePickerViewModel;
import app.language.settings.SettingsViewModel;
import app.lock.AppLockViewModel;
import app.storage.StorageHolder;
import app.storage.StorageRepository;
import app.ui.compose.SemanticsNavLambdas;

/**
 * The Koin definitions of the app's modules (SemanticsNavLambdas 6 to 8) that R8 had merged into the
 * kind-switched app.di.DefinitionFactory: kinds 0 to 3 are singles (FIDO registration client, Json,
 * dispatcher defaults, storage repository), kinds 4 to 8 view models. Receiver is the Koin scope,
 * argument its parameters.
 */
public final class ModuleDefinitions implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction: 0 to 7 pick their own case, and every other value falls to the
     * LanguagePickerViewModel branch.
     */
    public final int kind;

    public ModuleDefinitions(final int id) {
        this.kind = id;
    }

    /**
     * Receiver and argument arrive as Object; each case casts them to Koin's Scope and
     * ParametersHolder, so a wrong type throws ClassCastException before the null checks run.
     */
    @Override
    public final java.lang.Object invoke(final java.lang.Object receiver, final java.lang.Object argument) {
        switch (this.kind) {
            case 0: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                // checkNotNullParameter throws NullPointerException naming $this$single when Koin
                // passes a null scope; the same pair of checks opens every case.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Each call builds a new client; the scope and parameters are not otherwise read.
                return new FidoRegistrationClient();
            }
            case 1: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Starts from the configuration of Json.Default and applies SemanticsNavLambdas(9)
                // as the builder block, so each call yields a new Json with those changes.
                return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new SemanticsNavLambdas(9));
            }
            case 2: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Always the same shared instance, so every resolution yields one object.
                return ModuleDefaults.INSTANCE;
            }
            case 3: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Each call creates its own holder, so repositories from separate calls never
                // share one.
                final StorageHolder holder = new StorageHolder();
                return new StorageRepository(holder);
            }
            case 4: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Built with no arguments; each time Koin calls this branch it gets a fresh view
                // model, and Koin's view model handling decides when that happens.
                return new AppLockViewModel();
            }
            case 5: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new DocumentsViewModel();
            }
            case 6: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "parameters");
                // The view model needs a String parameter. Without one, resolution fails with
                // DefinitionParameterException naming the missing type.
                Object value = parameters.getOrNull(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class));
                if (value == null) {
                    // The throw only applies to the call's result so the compiler sees the branch
                    // end; unchecked itself always throws before it could return.
                    throw ModuleDefinitions.<RuntimeException>unchecked(new org.koin.core.error.DefinitionParameterException("No value found for type '" + org.koin.ext.KClassExtKt.getFullName(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class)) + "'"));
                }
                final String documentId = (String) value;
                // Each view model built here holds the document id it was resolved with.
                return new DocumentDetailsViewModel(documentId);
            }
            case 7: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new SettingsViewModel();
            }
            // Covers kind 8 and any other unlisted kind, so an unknown kind yields a
            // LanguagePickerViewModel rather than an error.
            default: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new LanguagePickerViewModel();
            }
        }
    }

    /** Throws a Kotlin exception that Java counts as checked (Function2.invoke declares none), as kotlinc's code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T unchecked(final Throwable t) throws T {
        // The cast to T is unchecked and erased, so at run time this is a plain throw of t
        // whatever T is inferred to be; the method never returns normally.
        throw (T) t;
    }
}
