/*
 * Bundles many unrelated two-argument callbacks into one Function2 whose branch is picked by the
 * kind fixed at construction. Kinds 0 to 8 build objects for Koin scopes, and kinds 9, 10 and 25
 * to 28 call a fixed composable. Kinds 11 and 14 append CBOR integers, 12 and 13 fold coroutine
 * context elements, and 15 to 24 run navigation or activity actions on a NavHostController and
 * Context. Any other kind writes a CoseSign1 through a CborEncoder. Callers must pass a receiver
 * and argument of the types their kind expects.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import app.cipher.CipherSuite;

import app.common.ActivityNavigator;
import app.common.ActivityUtils;
import app.common.AppBarLayout;
import app.common.BottomBarLayout;
import app.common.ContentLayout;
import app.common.DividerLine;
import app.common.ScannerSpacer;

import app.cose.CoseSign1;

import app.cose.PayloadBuilderBlock;

import app.crypto3.NamedCurve;

import app.cards.DocumentDetailsViewModel;
import app.cards.DocumentsViewModel;

import app.fido.client.FidoRegistrationClient;

import app.lock.AppLockViewModel;

import app.ui.compose.SemanticsNavLambdas;

import app.language.settings.LanguagePickerViewModel;
import app.language.settings.SettingsViewModel;

import app.storage.StorageHolder;
import app.storage.StorageRepository;

public final class DefinitionFactory implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch that invoke runs; both constructors set it once, so an instance keeps the
     * same behaviour for its whole life.
     */
    public final int kind;
    public DefinitionFactory(final int id) {
        this.kind = id;
    }
    // the first argument is not used
    public DefinitionFactory(final int ignored, final int id) {
        this.kind = id;
    }
    /**
     * Each branch first casts the receiver and argument to the types its kind needs, so a wrong
     * pairing fails with ClassCastException at the cast before any work is done; each branch then
     * returns either a built object or Unit.
     */
    @Override
    public final java.lang.Object invoke(final java.lang.Object receiver, final java.lang.Object argument) {
        switch (this.kind) {
            case 0: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                // The strings only label the error message; a null scope or parameter holder stops
                // the call here, before any object is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Neither the scope nor the parameters are read, so the client is built the same
                // way whatever the holder carries.
                return new FidoRegistrationClient();
            }
            case 1: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Json starts from the Default configuration and then runs SemanticsNavLambdas(9)
                // as its builder block, so any setting changes live in that lambda.
                return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new SemanticsNavLambdas(9));
            }
            case 2: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Returns the one shared ModuleDefaults object rather than a new one; reading
                // INSTANCE first runs that class's static setup if it has not run yet.
                return ModuleDefaults.INSTANCE;
            }
            case 3: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // A fresh StorageHolder is made on each call and handed only to the new
                // repository, so this branch shares no holder between repositories.
                final StorageHolder holder = new StorageHolder();
                return new StorageRepository(holder);
            }
            case 4: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                // View model kinds 4, 5, 7 and 8 ignore the parameter holder and build with no
                // arguments.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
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
                    throw new org.koin.core.error.DefinitionParameterException("No value found for type '" + org.koin.ext.KClassExtKt.getFullName(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class)) + "'");
                }
                // The value was looked up by the String class; resolving with the parameter
                // "doc-7" gives a view model for the id "doc-7".
                final String documentId = (String) value;
                return new DocumentDetailsViewModel(documentId);
            }
            case 7: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new SettingsViewModel();
            }
            case 8: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return new LanguagePickerViewModel();
            }
            case 9:
                // Calls AppBarLayout.Content with the receiver as its Composer and a changed mask
                // of 1 run through updateChangedFlags; the second argument is never read. Kinds 10
                // and 25 to 28 follow the same pattern for their own composables.
                AppBarLayout.Content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) receiver);
                return kotlin.Unit.INSTANCE;
            case 10:
                ContentLayout.Content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) receiver);
                return kotlin.Unit.INSTANCE;
            case 11: {
                // Writes the cipher suite as a single CBOR integer item appended to the builder.
                final co.nstant.in.cbor.CborBuilder builder = (co.nstant.in.cbor.CborBuilder) receiver;
                final CipherSuite model = (CipherSuite) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                // The model is not read. The id is fixed at 1, so only the UnsignedInteger branch is ever
                // taken.
                final long id = 1;
                builder.add(id >= 0L ? new co.nstant.in.cbor.model.UnsignedInteger(id) : new co.nstant.in.cbor.model.NegativeInteger(id));
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                final String acc = (String) receiver;
                final kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
                // Folds context elements into one readable string: starting from an empty string,
                // elements A then B give "A" and then "A, B", so no leading comma appears.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 13: {
                // adds an element to a context, keeping the interceptor last
                final kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) receiver;
                final kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) argument;
                kotlin.coroutines.CoroutineContext result = element;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "element");
                // Any element with the same key is dropped first, so the new element replaces an
                // old one instead of both being kept.
                final kotlin.coroutines.CoroutineContext remaining = acc.minusKey(element.getKey());
                final kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                // When an interceptor remains, it always becomes the element of the
                // outermost CombinedContext. Otherwise the element is paired with what remains, or returned
                // alone if nothing remains.
                if (remaining != empty) {
                    final kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                    final kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        // No interceptor remains: remaining A plus element B gives
                        // CombinedContext(A, B), with B outermost.
                        result = new kotlin.coroutines.CombinedContext(remaining, element);
                    } else {
                        final kotlin.coroutines.CoroutineContext rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            // Only the interceptor was left, so the new element moves inward and
                            // the interceptor stays outermost as CombinedContext(element,
                            // interceptor).
                            result = new kotlin.coroutines.CombinedContext(result, interceptor);
                        } else {
                            final kotlin.coroutines.CombinedContext combined = new kotlin.coroutines.CombinedContext(rest, element);
                            result = new kotlin.coroutines.CombinedContext(combined, interceptor);
                        }
                    }
                }
                return result;
            }
            case 14: {
                final co.nstant.in.cbor.CborBuilder builder = (co.nstant.in.cbor.CborBuilder) receiver;
                final NamedCurve model = (NamedCurve) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                // Unlike kind 11, the written id comes from the model, so its sign decides which
                // CBOR integer type is used.
                final long id = model.id;
                // A negative curve id takes the NegativeInteger branch instead of UnsignedInteger.
                builder.add(id >= 0L ? new co.nstant.in.cbor.model.UnsignedInteger(id) : new co.nstant.in.cbor.model.NegativeInteger(id));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) receiver;
                final Context context = (Context) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "<this>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<unused var>");
                // Pops the top destination; when nothing can be popped, popBackStack returns false
                // and that result is dropped. The Context is not used, and kind 16 does the same.
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) receiver;
                final Context context = (Context) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "<this>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<unused var>");
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) receiver;
                final Context it = (Context) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$this$ErrorTypeContent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Pops back to the registration_selection route and leaves it on top because
                // inclusive is false; saveState false discards the state of the popped entries. If
                // that route is not on the back stack, nothing is popped.
                navController.popBackStack("registration_selection", false, false);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) receiver;
                final Context it = (Context) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$this$ErrorTypeContent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Same as kind 17, but the target route is app_requirements.
                navController.popBackStack("app_requirements", false, false);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) receiver;
                final Context context = (Context) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$this$ErrorTypeContent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // Finishes the Activity behind the Context; when findActivity returns null the
                // branch ends without doing anything. Kinds 22 to 24 repeat this.
                final Activity activity = ActivityUtils.findActivity(context);
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) receiver;
                final Context context = (Context) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$this$ErrorTypeContent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // Calls launch and then navigate on the same Context, in that order; the
                // NavHostController is not touched. Kind 21 is identical.
                ActivityUtils.launch(context);
                ActivityNavigator.navigate(context);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) receiver;
                final Context context = (Context) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$this$ErrorTypeContent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                ActivityUtils.launch(context);
                ActivityNavigator.navigate(context);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) receiver;
                final Context context = (Context) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$this$ErrorTypeContent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                final Activity activity = ActivityUtils.findActivity(context);
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) receiver;
                final Context context = (Context) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$this$ErrorTypeContent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                final Activity activity = ActivityUtils.findActivity(context);
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                final androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) receiver;
                final Context context = (Context) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "$this$ErrorTypeContent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                final Activity activity = ActivityUtils.findActivity(context);
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25:
                ScannerSpacer.Content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) receiver);
                return kotlin.Unit.INSTANCE;
            case 26:
                DividerLine.Content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) receiver);
                return kotlin.Unit.INSTANCE;
            case 27:
                BottomBarLayout.Content(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) receiver);
                return kotlin.Unit.INSTANCE;
            case 28:
                BottomBarLayout.SecondaryContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (androidx.compose.runtime.Composer) receiver);
                return kotlin.Unit.INSTANCE;
            default: {
                // Every kind outside 0 to 28 lands here. It needs a CborEncoder receiver and a
                // CoseSign1 argument.
                final mdoc.cbor.CborEncoder builder = (mdoc.cbor.CborEncoder) receiver;
                final CoseSign1 it = (CoseSign1) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$build");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Hands writeArray a PayloadBuilderBlock made from the CoseSign1 and 0, so the
                // array's contents come from that block.
                builder.writeArray(new PayloadBuilderBlock(it, 0));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
