/*
 * Builds one object per Koin definition call: invoke casts the receiver to the resolving Scope and
 * the argument to the ParametersHolder, null-checks both, then switches on the kind fixed at
 * construction to pick the class to create. Each call creates a new instance, and any reuse of it
 * is left to Koin. Only kind 12 reads the definition parameters, and only kinds 26 and 30 pull a
 * dependency, the Android Context, from the scope; every other case calls a no-argument
 * constructor.
 */
package providers;

/**
 * The Koin definitions of the app's modules (SemanticsNavLambdas cases 6 and 7), one kind per
 * binding: kinds 10 to 24 build the view models (registered with factory), kinds 25 to 30 the
 * singletons (30: RootBeer, which nothing else registers). The receiver is the resolving scope and the argument the definition parameters.
 * Kinds below 10 are not used; they build the same as kind 10.
 */
public final class DefinitionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once per instance, so each DefinitionLambda stands for a single binding and always
     * builds the same class; a value with no case below (10, anything under it, or above 30) takes
     * the default branch.
     */
    public final int kind;

    public DefinitionLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object receiver, final Object argument) {
        // Function2 is raw, so these casts are the only type check; anything other than a Scope
        // here, or a ParametersHolder below, fails with ClassCastException before the switch is
        // reached.
        final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        final org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        // Every branch null-checks both arguments before building; the second string given to
        // checkNotNullParameter is only the parameter name shown in the error, which is why view
        // model branches say "$this$viewModel" and singleton branches "$this$single".
        switch (this.kind) {
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.password.PasswordViewModel();
            case 12: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                // This branch names its argument "parameters" rather than "it" because it is the
                // only one that reads the holder.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "parameters");
                // The navigation argument, when the caller passed one; null otherwise.
                final String navigationArg = (String) parameters.getOrNull(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class));
                // getOrNull looks for a value of type String among the parameters: with
                // parametersOf("abc") the view model receives "abc", and with an empty holder it
                // receives null instead of failing.
                return new app.password.ChangePasswordViewModel(navigationArg);
            }
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.handout.BleDocumentViewModel();
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.authenticity.JwtRefreshViewModel();
            case 15:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.authenticity.AuthenticityVerifyViewModel();
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.error2.RootedDeviceViewModel();
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.error2.LoadingViewModel();
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.lock.RegistrationViewModel();
            case 19:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new fido.FidoRegistrationViewModel();
            case 20:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.fido.ui.FidoViewModel();
            case 21:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.onetimetoken.TokenViewModel();
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new operations.FidoOperations();
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.state3.OperationType2();
            case 24:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.cards.LoadingDocumentsViewModel();
            case 25:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.error2.TimerHolder();
            // Scope.get with a null qualifier and null parameters resolves the unqualified Context
            // definition; if the Koin setup declares no Context, this branch fails at resolution
            // and the repository is never built.
            case 26:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                // The legal documents are read through the application context from the scope.
                return new app.error2.LegalDocsRepository((android.content.Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new storage.Storage();
            case 28:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.push.NotificationHelper();
            case 29:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.fido.client.FidoRegistrationManager();
            // Like kind 26 this needs the Context from the scope, so both depend on the same
            // Context definition being present when the singleton is first requested.
            case 30:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                // The root check that AppStartViewModel resolves (app.consent.KoinLookup).
                return new com.scottyab.rootbeer.RootBeer((android.content.Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
            // Reached by kind 10 and by any kind without its own case; it checks the arguments
            // under the view model names and builds DeviceRegisterViewModel, so a wrong kind
            // number gives this view model instead of an error.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
                return new app.card2.DeviceRegisterViewModel();
        }
    }
}
