/*
 * Bundles many unrelated UI callbacks into one Function1. The variant given to the constructor
 * picks a branch of invoke, and that branch casts the three captured objects to the types it
 * needs. The branches open a link tapped in annotated text, leave a Bluetooth document screen, and
 * react to setup, force-update and app-lock navigation triggers. Others build a camera preview
 * with image analysis, submit forms from a keyboard action, or write a card row inside a database
 * transaction. Every branch except the camera one returns Unit, and a captured object of the wrong
 * type makes its cast throw ClassCastException.
 */
package app.profile.state;

import android.app.Activity;
import android.content.Context;
import android.util.Size;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;

import analysis.CompositeHolder;

import applock.BiometricAuthType;
import app.card.CardExtras;
import app.card2.DeviceRegisterUiState;
import app.cards2.CardRepository;
import app.cards3.OfflineCardBinder;
import kotlin.collections.CollectionsKt;
import app.common.ActivityUtils;
import app.consent.AppUpdateResultHandler;
import app.core.FingerprintViewBinding;
import app.core.TaskDispatcher;
import app.error2.AppErrorType;
import app.handout.BleDocumentViewModel;
import app.handout.RequestDocumentsCoroutine;
import app.navigation.ErrorRoute;
import app.lock.DefinitionType;
import app.lock.AppLockViewModel;
import app.lock.LockApp;
import app.lock.ShowError;
import app.navigation.ExitTrigger;
import app.navigation.SetupFlowTrigger;
import app.password.ChangePasswordUiState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.state3.AuthenticationState;
import app.ui.compose.CallbackFunction1;

import binding.CameraBindingTask;

import camera.CameraPreviewView;

import camerabuild.UseCaseBuilder;

import cameraconfig.AnalysisConfigData;
import cameraconfig.ConfigOption;
import cameraconfig.OptionBundle;
import cameraconfig.OutputConfig;
import cameraconfig.PreviewConfigData;


import kotlin.jvm.internal.Intrinsics;

import com.pririvia.mia.sdk.sdk.cards.CardInfo;

import concurrent.ListenableFutureTask;

import kotlinx.coroutines.BuildersKt;

import app.cash.sqldelight.TransactionWithoutReturn;

import bluetooth.BluetoothUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.foundation.text.KeyboardActionScope;

import app.logging.Logger;

import androidx.navigation.NavHostController;

import pin.PinUiState;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;

import storage.SdkQueries;

import resolution.AspectRatioStrategy;
import resolution.ResolutionSelector;
import resolution.ResolutionStrategy;

import androidx.activity.result.ActivityResult;

import androidx.compose.runtime.MutableState;


import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;


import usecase.AnalysisUseCase;
import usecase.AnalyzerHolder;
import usecase.PreviewUseCase;

import java.util.concurrent.Executor;

public final class ActionHandler implements Function1 {
    /**
     * Branch selector. Values 0 to 10 each have their own case, and every other value, negative
     * ones included, runs the default card-update branch.
     */
    public final int variant;
    /**
     * The type and meaning of first, second and third change with variant. For example, variant 5
     * needs a ListenableFutureTask, a Function1 and a LifecycleOwner, while the default branch
     * needs a CardRepository, a CardInfo and a CardExtras.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant comes last, after the three captured objects, and nothing checks that the objects
     * suit the variant until invoke casts them.
     */
    public ActionHandler(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Tap handler: first is the MutableState holding the latest TextLayoutResult,
                // second is the AnnotatedString that was laid out, and third is the UriHandler
                // that opens links.
                Offset offset = (Offset) obj;
                TextLayoutResult layoutResult = (TextLayoutResult) ((MutableState) this.first).getValue();
                // The state still holds null before the first layout, so a tap at that point does
                // nothing.
                if (layoutResult != null) {
                    long position = offset.getPackedValue();
                    // The packed tap position is converted to a character index so annotations at
                    // exactly that character can be looked up.
                    int index = ui.ComposeTextRanges.offsetForPosition(layoutResult, position);
                    // Annotations are queried over the single index, and only the first one
                    // returned is examined, so with overlapping annotations the others are never
                    // tried.
                    AnnotatedString.Range annotation = (AnnotatedString.Range) CollectionsKt.firstOrNull(((AnnotatedString) this.second).getStringAnnotations(index, index));
                    // Only an annotation tagged markdown_url_tag is treated as a URL, and any
                    // other tag at the tapped spot is ignored.
                    if (annotation != null && Intrinsics.areEqual(annotation.getTag(), "markdown_url_tag")) {
                        String url = (String) annotation.getItem();
                        ((UriHandler) this.third).openUri(url);
                    }
                }
                return unit;
            }
            case 1:
                // The activity result must be non-null but is otherwise ignored, and every call
                // disconnects the BLE view model.
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "<unused var>");
                ((BleDocumentViewModel) this.first).disconnect();
                // The back stack is popped only while Bluetooth is still off; if it is on, the
                // current destination stays.
                if (!BluetoothUtils.isEnabled((Context) this.second)) {
                    ((NavHostController) this.third).popBackStack();
                }
                return unit;
            case 2: {
                SetupFlowTrigger setupFlowTrigger = (SetupFlowTrigger) obj;
                Intrinsics.checkNotNullParameter(setupFlowTrigger, "navigationTrigger");
                int ordinal = setupFlowTrigger.ordinal();
                // Ordinals 0, 1 and 2 all lead to the same steps below, and any other ordinal
                // throws NoWhenBranchMatchedException.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                BleDocumentViewModel viewModel = (BleDocumentViewModel) this.first;
                CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                String documentId = (String) this.second;
                // The request is launched on the view model's own scope with default start, so
                // launch returns at once and the pop below runs without waiting for it. That pop
                // removes the HandoutMdl destination and everything above it, because inclusive is
                // true.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestDocumentsCoroutine(documentId, viewModel, null));
                ((NavHostController) this.third).popBackStack("HandoutMdl", true, false);
                return unit;
            }
            case 3: {
                // Captured objects here are a Context in first, a NavHostController in second and
                // an AppUpdateStateHolder in third.
                app.navigation.ForceUpdateTrigger trigger = (app.navigation.ForceUpdateTrigger) obj;
                Intrinsics.checkNotNullParameter(trigger, "navigationTrigger");
                int ordinal = trigger.ordinal();
                // Ordinal 0 finishes the hosting activity, ordinal 1 leaves the screen and asks
                // again for update info, and anything else throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((androidx.navigation.NavHostController) this.second).popBackStack();
                    appupdate.AppUpdateStateHolder binding = (appupdate.AppUpdateStateHolder) this.third;
                    // getAppUpdateInfo yields a Play Services Task, and only its success is
                    // handled, by AppUpdateResultHandler in variant 1. A failed lookup triggers
                    // nothing here.
                    com.google.android.gms.tasks.Task task = binding.getAppUpdateManager().getAppUpdateInfo();
                    AppUpdateResultHandler handler = new AppUpdateResultHandler(binding, 1);
                    task.addOnSuccessListener(value -> handler.invoke(value));
                } else {
                    // When findActivity gives null, nothing is finished and the call just returns
                    // Unit.
                    Activity activity = ActivityUtils.findActivity((Context) this.first);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return unit;
            }
            case 4: {
                // Captured objects here are an AppLockViewModel in first, a Context in second and
                // a NavHostController in third.
                DefinitionType trigger = (DefinitionType) obj;
                Intrinsics.checkNotNullParameter(trigger, "navigationTrigger");
                boolean isLockApp = trigger instanceof LockApp;
                NavHostController mapView = (NavHostController) this.third;
                if (isLockApp) {
                    BiometricAuthType appLockSelection = ((LockApp) trigger).appLockSelection;
                    // enableAppLock returns a boxed kotlin.Result. A Result.Failure carries the
                    // exception, and any other value counts as success and needs no further step.
                    Object enableResult = ((AppLockViewModel) this.first).enableAppLock((Context) this.second, appLockSelection);
                    Throwable th = enableResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) enableResult).exception : null;
                    if (th != null) {
                        // On failure the exception is logged and the user is sent to the fixed
                        // ErrorS06ASF error route.
                        Logger.root.error(th, "Init Applock failed");
                        String route = ErrorRoute.errorRoutePattern;
                        mapView.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorS06ASF), (androidx.navigation.NavOptions) null, null);
                    }
                } else {
                    // ShowError navigates to the error route for its own errorTypeKey, and a
                    // trigger that is neither LockApp nor ShowError throws
                    // NoWhenBranchMatchedException.
                    if (!(trigger instanceof ShowError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String route = ErrorRoute.errorRoutePattern;
                    mapView.navigate(ErrorRoute.errorRoute(((ShowError) trigger).errorTypeKey), (androidx.navigation.NavOptions) null, null);
                }
                return unit;
            }
            case 5: {
                // View factory: given a Context, it builds a CameraPreviewView with a preview use
                // case and an analysis use case. Both are bound to lifecycleOwner once
                // listenableFutureTask completes.
                ListenableFutureTask listenableFutureTask = (ListenableFutureTask) this.first;
                Function1 function1 = (Function1) this.second;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.third;
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                CameraPreviewView previewView = new CameraPreviewView(context);
                UseCaseBuilder previewBuilder = new UseCaseBuilder(2);
                // Each use case config is made from its builder's option bundle and passed through
                // OutputConfig.validate before the use case is constructed.
                PreviewConfigData previewConfig = new PreviewConfigData(OptionBundle.from(previewBuilder.options));
                OutputConfig.validate(previewConfig);
                PreviewUseCase preview = new PreviewUseCase(previewConfig);
                // Preview callbacks go to the use case's default executor, while the analyzer and
                // the binding task below use the context's main executor.
                preview.callbackExecutor = PreviewUseCase.DEFAULT_EXECUTOR;
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                Executor executor = context.getMainExecutor();
                Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
                UseCaseBuilder analysisBuilder = new UseCaseBuilder(1);
                AspectRatioStrategy aspectRatioStrategy = AspectRatioStrategy.DEFAULT;
                // The analysis resolution target is 1440 wide by 1920 high, combined with the
                // default aspect-ratio strategy into one ResolutionSelector. That selector is
                // inserted into analysisBuilder before its options are bundled.
                Size size = new Size(1440, 1920);
                ResolutionStrategy resolutionStrategy = new ResolutionStrategy(size);
                ResolutionSelector resolutionSelector = new ResolutionSelector(aspectRatioStrategy, resolutionStrategy);
                ConfigOption resolutionOption = OutputConfig.resolutionSelectorOption;
                analysisBuilder.options.insertOption(resolutionOption, resolutionSelector);
                ConfigOption strategyOption = AnalysisConfigData.strategyOption;
                Integer integer = 0;
                analysisBuilder.options.insertOption(strategyOption, integer);
                OptionBundle analysisOptions = OptionBundle.from(analysisBuilder.options);
                AnalysisConfigData analysisConfig = new AnalysisConfigData(analysisOptions);
                OutputConfig.validate(analysisConfig);
                AnalysisUseCase analysis = new AnalysisUseCase(analysisConfig);
                // The caller's function1 is wrapped twice, first in CallbackFunction1 and then in
                // CompositeHolder, and that holder becomes the analyzer.
                CallbackFunction1 callbackFunction1 = new CallbackFunction1(4, function1);
                CompositeHolder compositeHolder = new CompositeHolder(callbackFunction1);
                // The holder's analyzer and executor are written under the holder's own lock while
                // analysis.lock is held, so they change as one pair inside the swap.
                synchronized (analysis.lock) {
                    AnalyzerHolder holder = analysis.analyzerHolder;
                    TaskDispatcher dispatcher = new TaskDispatcher(4, compositeHolder);
                    synchronized (holder.lock) {
                        holder.analyzer = dispatcher;
                        holder.executor = executor;
                    }
                    // notifyActive runs only when no analyzer was set before, so installing a
                    // replacement analyzer does not notify again.
                    if (analysis.analyzer == null) {
                        analysis.notifyActive();
                    }
                    analysis.analyzer = compositeHolder;
                }
                // Binding is deferred: CameraBindingTask receives the future, the lifecycle owner
                // and both use cases, and it runs on the main executor as a listener of
                // listenableFutureTask.
                listenableFutureTask.addListener(new CameraBindingTask(listenableFutureTask, lifecycleOwner, preview, analysis, 3), executor);
                // Returns the view itself rather than Unit, so the caller gets the preview view to
                // place on screen.
                return previewView;
            }
            case 6: {
                // Variants 6 to 10 share one shape: hide the soft keyboard if one is given, then
                // call the Function0 in third only if the flag read from the state in second is
                // true. They differ only in the state type and which flag is read.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                SoftwareKeyboardController softKeyboard = (SoftwareKeyboardController) this.first;
                if (softKeyboard != null) {
                    softKeyboard.hide();
                }
                if (((AuthenticationState) this.second).canSubmit) {
                    ((Function0) this.third).invoke();
                }
                return unit;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                SoftwareKeyboardController softKeyboard = (SoftwareKeyboardController) this.first;
                if (softKeyboard != null) {
                    softKeyboard.hide();
                }
                if (((ChangePasswordUiState) this.second).isValid) {
                    ((Function0) this.third).invoke();
                }
                return unit;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                SoftwareKeyboardController softKeyboard = (SoftwareKeyboardController) this.first;
                if (softKeyboard != null) {
                    softKeyboard.hide();
                }
                if (((ChangePasswordUiState) this.second).canSubmit) {
                    ((Function0) this.third).invoke();
                }
                return unit;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                SoftwareKeyboardController softKeyboard = (SoftwareKeyboardController) this.first;
                if (softKeyboard != null) {
                    softKeyboard.hide();
                }
                if (((DeviceRegisterUiState) this.second).submitEnabled) {
                    ((Function0) this.third).invoke();
                }
                return unit;
            }
            case 10: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                SoftwareKeyboardController softKeyboard = (SoftwareKeyboardController) this.first;
                if (softKeyboard != null) {
                    softKeyboard.hide();
                }
                if (((PinUiState) this.second).canContinue) {
                    ((Function0) this.third).invoke();
                }
                return unit;
            }
            default: {
                // Runs inside a database transaction: first is the CardRepository whose cardsStore
                // issues the SQL, second is the CardInfo whose fields fill the row, and third is
                // the CardExtras supplying the offline validity dates.
                TransactionScope transactionScope = (TransactionScope) obj;
                Intrinsics.checkNotNullParameter(transactionScope, "$this$transaction");
                CardRepository repository = (CardRepository) this.first;
                CardInfo cardInfo = (CardInfo) this.second;
                CardExtras cardExtras = (CardExtras) this.third;
                QueryManager queryManager = repository.cardsStore;
                queryManager.getClass();
                String cardType = cardInfo.b;
                // Every string field taken from CardInfo must be non-null, and a null one throws
                // before any SQL runs.
                Intrinsics.checkNotNullParameter(cardType, "cardType");
                String detail = cardInfo.c;
                Intrinsics.checkNotNullParameter(detail, "detail");
                String shareStatus = cardInfo.e;
                Intrinsics.checkNotNullParameter(shareStatus, "shareStatus");
                String status = cardInfo.f;
                Intrinsics.checkNotNullParameter(status, "status");
                String statusReason = cardInfo.g;
                Intrinsics.checkNotNullParameter(statusReason, "statusReason");
                String id = cardInfo.a;
                Intrinsics.checkNotNullParameter(id, "id");
                Integer identifier = -1940539964;
                boolean shareAble = cardInfo.d;
                String validUntil = cardExtras.validUntil;
                String validFrom = cardExtras.validFrom;
                // The binder receives its values in this order: cardType, detail, shareAble,
                // shareStatus, status, statusReason, validFrom, validUntil, id. Note that
                // validFrom comes before validUntil even though they are read from cardExtras the
                // other way round.
                OfflineCardBinder offlineCardBinder = new OfflineCardBinder(cardType, detail, shareAble, shareStatus, status, statusReason, validFrom, validUntil, id);
                ((SqlDriver) queryManager.driver).execute(identifier, "UPDATE Cards SET\ncardType = ?,\ndetail = ?,\nshareAble = ?,\nshareStatus = ?,\nstatus = ?,\nstatusReason = ?,\nofflineCardValidFrom = ?,\nofflineCardValidUntil = ?,\nsharedUntil = ?\nWHERE id = ?", offlineCardBinder);
                queryManager.notifyQueries(-1940539964, new QueryKeyCallback(18));
                CardUpdateHook updateHook = new CardUpdateHook(20, cardInfo);
                Transaction transaction = transactionScope.transaction;
                // Commit hooks may be added only from the thread that opened the transaction; on
                // any other thread this throws IllegalStateException and the hook is not added.
                long threadId = Thread.currentThread().getId();
                if (transaction.threadId != threadId) {
                    throw new IllegalStateException("Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) must be used\nonly within the transaction lambda scope.");
                }
                // The hook is only stored on the transaction's commitHooks here, and invoke does
                // not run it.
                transaction.commitHooks.add(updateHook);
                return unit;
            }
        }
    }
}
