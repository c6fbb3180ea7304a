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

/**
 * One class backs many two-argument lambdas. Kind picks the body, and the types of receiver and
 * argument depend on it. Passing the wrong types for a kind throws ClassCastException.
 */
public final class DefinitionFactory implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public DefinitionFactory(final int id) {
        this.kind = id;
    }
    // the first argument is not used
    public DefinitionFactory(final int ignored, final int id) {
        this.kind = id;
    }
    @Override
    public final java.lang.Object h(final java.lang.Object receiver, final java.lang.Object argument) {
        switch (this.kind) {
            case 0: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final Zb.a_2 it = (Zb.a_2) argument;
                l8.k.f("$this$single", scope);
                l8.k.f("it", it);
                // Each call builds a new client; the scope and parameters are not otherwise read.
                return new FidoRegistrationClient();
            }
            case 1: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final Zb.a_2 it = (Zb.a_2) argument;
                l8.k.f("$this$single", scope);
                l8.k.f("it", it);
                return app.ui4.R7_2.a(new SemanticsNavLambdas(9));
            }
            case 2: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final Zb.a_2 it = (Zb.a_2) argument;
                l8.k.f("$this$single", scope);
                l8.k.f("it", it);
                // Always the same shared instance, so every resolution yields one object.
                return ModuleDefaults.INSTANCE;
            }
            case 3: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final Zb.a_2 it = (Zb.a_2) argument;
                l8.k.f("$this$single", scope);
                l8.k.f("it", it);
                // Each call creates its own holder, so repositories from separate calls never
                // share one.
                final StorageHolder holder = new StorageHolder();
                return new StorageRepository(holder);
            }
            case 4: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final Zb.a_2 it = (Zb.a_2) argument;
                l8.k.f("$this$viewModel", scope);
                l8.k.f("it", it);
                return new AppLockViewModel();
            }
            case 5: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final Zb.a_2 it = (Zb.a_2) argument;
                l8.k.f("$this$viewModel", scope);
                l8.k.f("it", it);
                return new DocumentsViewModel();
            }
            case 6: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final Zb.a_2 parameters = (Zb.a_2) argument;
                l8.k.f("$this$viewModel", scope);
                l8.k.f("parameters", parameters);
                // The view model needs a String parameter. Without one, resolution fails with
                // A5.E_2 naming the missing type.
                Object value = parameters.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class));
                if (value == null) {
                    throw new A5.E_2("No value found for type '" + ec.a_2.a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class)) + "'");
                }
                final String documentId = (String) value;
                return new DocumentDetailsViewModel(documentId);
            }
            case 7: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final Zb.a_2 it = (Zb.a_2) argument;
                l8.k.f("$this$viewModel", scope);
                l8.k.f("it", it);
                return new SettingsViewModel();
            }
            case 8: {
                final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
                final Zb.a_2 it = (Zb.a_2) argument;
                l8.k.f("$this$viewModel", scope);
                l8.k.f("it", it);
                return new LanguagePickerViewModel();
            }
            case 9:
                // Kinds 9, 10 and 25 to 28 need the composer as receiver and ignore the argument.
                AppBarLayout.Content(u0.d_2.Y(1), (u0.o_2) receiver);
                return kotlin.Unit.INSTANCE;
            case 10:
                ContentLayout.Content(u0.d_2.Y(1), (u0.o_2) receiver);
                return kotlin.Unit.INSTANCE;
            case 11: {
                final d3.a_2 builder = (d3.a_2) receiver;
                final CipherSuite model = (CipherSuite) argument;
                l8.k.f("builder", builder);
                l8.k.f("model", model);
                // The model is not read. The id is fixed at 1, so only the h3.r_2 branch is ever
                // taken.
                final long id = 1;
                builder.b(id >= 0L ? new h3.r_2(id) : new h3.j(id));
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                final String acc = (String) receiver;
                final kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) argument;
                l8.k.f("acc", acc);
                l8.k.f("element", element);
                // Joins element strings without a leading separator; folding A then B over an
                // empty string gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 13: {
                // adds an element to a context, keeping the interceptor last
                final kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) receiver;
                final kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) argument;
                kotlin.coroutines.CoroutineContext result = element;
                l8.k.f("acc", acc);
                l8.k.f("element", result);
                final kotlin.coroutines.CoroutineContext remaining = acc.D(element.getKey());
                final b8.i_2 empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                // When an interceptor remains, it always becomes the first argument of the
                // outermost b8.b_2. Otherwise the element is paired with what remains, or returned
                // alone if nothing remains.
                if (remaining != empty) {
                    final b8.d_2 interceptorKey = b8.d_2.a;
                    final b8.e_2 interceptor = (b8.e_2) remaining.p(interceptorKey);
                    if (interceptor == null) {
                        result = new b8.b_2(element, remaining);
                    } else {
                        final kotlin.coroutines.CoroutineContext rest = remaining.D(interceptorKey);
                        if (rest == empty) {
                            result = new b8.b_2(interceptor, result);
                        } else {
                            final b8.b_2 combined = new b8.b_2(element, rest);
                            result = new b8.b_2(interceptor, combined);
                        }
                    }
                }
                return result;
            }
            case 14: {
                final d3.a_2 builder = (d3.a_2) receiver;
                final NamedCurve model = (NamedCurve) argument;
                l8.k.f("builder", builder);
                l8.k.f("model", model);
                final long id = model.id;
                // A negative curve id takes the h3.j branch instead of h3.r_2.
                builder.b(id >= 0L ? new h3.r_2(id) : new h3.j(id));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                final G2.F_2 navController = (G2.F_2) receiver;
                final Context context = (Context) argument;
                l8.k.f("<this>", navController);
                l8.k.f("<unused var>", context);
                // Kinds 15 and 16 behave the same; the context is not read.
                navController.q();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                final G2.F_2 navController = (G2.F_2) receiver;
                final Context context = (Context) argument;
                l8.k.f("<this>", navController);
                l8.k.f("<unused var>", context);
                navController.q();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                final G2.F_2 navController = (G2.F_2) receiver;
                final Context it = (Context) argument;
                l8.k.f("$this$ErrorTypeContent", navController);
                l8.k.f("it", it);
                // Kinds 17 and 18 differ only in the route name they pass.
                G2.F_2.r(navController, "registration_selection", false);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                final G2.F_2 navController = (G2.F_2) receiver;
                final Context it = (Context) argument;
                l8.k.f("$this$ErrorTypeContent", navController);
                l8.k.f("it", it);
                G2.F_2.r(navController, "app_requirements", false);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                final G2.F_2 navController = (G2.F_2) receiver;
                final Context context = (Context) argument;
                l8.k.f("$this$ErrorTypeContent", navController);
                l8.k.f("context", context);
                // If no Activity is found for the context, nothing happens. Kinds 19 and 22 to 24
                // share this body.
                final Activity activity = ActivityUtils.findActivity(context);
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                final G2.F_2 navController = (G2.F_2) receiver;
                final Context context = (Context) argument;
                l8.k.f("$this$ErrorTypeContent", navController);
                l8.k.f("context", context);
                // Launch runs before navigate, in both kind 20 and kind 21.
                ActivityUtils.launch(context);
                ActivityNavigator.navigate(context);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                final G2.F_2 navController = (G2.F_2) receiver;
                final Context context = (Context) argument;
                l8.k.f("$this$ErrorTypeContent", navController);
                l8.k.f("context", context);
                ActivityUtils.launch(context);
                ActivityNavigator.navigate(context);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                final G2.F_2 navController = (G2.F_2) receiver;
                final Context context = (Context) argument;
                l8.k.f("$this$ErrorTypeContent", navController);
                l8.k.f("context", context);
                final Activity activity = ActivityUtils.findActivity(context);
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                final G2.F_2 navController = (G2.F_2) receiver;
                final Context context = (Context) argument;
                l8.k.f("$this$ErrorTypeContent", navController);
                l8.k.f("context", context);
                final Activity activity = ActivityUtils.findActivity(context);
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                final G2.F_2 navController = (G2.F_2) receiver;
                final Context context = (Context) argument;
                l8.k.f("$this$ErrorTypeContent", navController);
                l8.k.f("context", context);
                final Activity activity = ActivityUtils.findActivity(context);
                if (activity != null) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25:
                ScannerSpacer.Content(u0.d_2.Y(1), (u0.o_2) receiver);
                return kotlin.Unit.INSTANCE;
            case 26:
                DividerLine.Content(u0.d_2.Y(1), (u0.o_2) receiver);
                return kotlin.Unit.INSTANCE;
            case 27:
                BottomBarLayout.Content(u0.d_2.Y(1), (u0.o_2) receiver);
                return kotlin.Unit.INSTANCE;
            case 28:
                BottomBarLayout.SecondaryContent(u0.d_2.Y(1), (u0.o_2) receiver);
                return kotlin.Unit.INSTANCE;
            default: {
                // Every kind outside 0 to 28 lands here. It needs an a7.e_2 receiver and a
                // CoseSign1 argument.
                final a7.e_2 builder = (a7.e_2) receiver;
                final CoseSign1 it = (CoseSign1) argument;
                l8.k.f("$this$build", builder);
                l8.k.f("it", it);
                builder.c(new PayloadBuilderBlock(it, 0));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
