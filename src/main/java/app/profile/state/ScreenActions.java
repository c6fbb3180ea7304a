package app.profile.state;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.navigation.NavHostController;

import applock.BiometricAuthType;
import app.card2.DeviceRegisterUiState;
import app.common.ActivityUtils;
import app.consent.AppUpdateResultHandler;
import app.error2.AppErrorType;
import app.handout.BleDocumentViewModel;
import app.handout.RequestDocumentsCoroutine;
import app.lock.AppLockViewModel;
import app.lock.DefinitionType;
import app.lock.LockApp;
import app.lock.ShowError;
import app.logging.Logger;
import app.navigation.ErrorRoute;
import app.navigation.SetupFlowTrigger;
import app.password.ChangePasswordUiState;
import bluetooth.BluetoothUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The variants of the R8-merged {@link ActionHandler} that the app constructs and that build without
 * the camera: 0 (tap on a markdown link), 1 (Bluetooth enable result of the handout), 2 (handout setup
 * trigger), 3 (forced update), 4 (app lock setup trigger), 7 and 9 (keyboard Done on the change-password
 * and device-register forms). Same constructor and the same numbers, so a caller changes only the class
 * name. ActionHandler itself stays out: its variant 5 is CameraX setup, which the mirror does not serve.
 */
public final class ScreenActions implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenActions(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Tap on rendered text. Without a layout result yet the tap is ignored. Otherwise the
            // position is mapped to a character offset, and only the first annotation there is
            // checked; a URL opens only when that annotation carries the markdown URL tag.
            case 0: {
                Offset offset = (Offset) obj;
                TextLayoutResult layoutResult = (TextLayoutResult) ((MutableState) this.first).getValue();
                if (layoutResult != null) {
                    long position = offset.getPackedValue();
                    int index = ui.ComposeTextRanges.offsetForPosition(layoutResult, position);
                    AnnotatedString.Range annotation = (AnnotatedString.Range) CollectionsKt.firstOrNull(((AnnotatedString) this.second).getStringAnnotations(index, index));
                    if (annotation != null && Intrinsics.areEqual(annotation.getTag(), "markdown_url_tag")) {
                        String url = (String) annotation.getItem();
                        ((UriHandler) this.third).openUri(url);
                    }
                }
                return unit;
            }
            // The connection is always closed. Leaving the screen happens only while the device
            // state is not ready.
            case 1:
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "<unused var>");
                ((BleDocumentViewModel) this.first).disconnect();
                if (!BluetoothUtils.isEnabled((Context) this.second)) {
                    ((NavHostController) this.third).popBackStack();
                }
                return unit;
            // Ordinals 0–2 are all handled the same way; anything else throws. The document
            // request is launched in the view model's scope before the back stack is popped.
            case 2: {
                SetupFlowTrigger setupFlowTrigger = (SetupFlowTrigger) obj;
                Intrinsics.checkNotNullParameter(setupFlowTrigger, "navigationTrigger");
                int ordinal = setupFlowTrigger.ordinal();
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                BleDocumentViewModel viewModel = (BleDocumentViewModel) this.first;
                CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                String documentId = (String) this.second;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestDocumentsCoroutine(documentId, viewModel, null));
                ((NavHostController) this.third).popBackStack("HandoutMdl", true, false);
                return unit;
            }
            // Ordinal 0 finishes the hosting activity, if the context resolves to one. Ordinal 1
            // pops the back stack and then asks for update info, handling the result in a
            // listener. Other values throw.
            case 3: {
                app.navigation.ForceUpdateTrigger trigger = (app.navigation.ForceUpdateTrigger) obj;
                Intrinsics.checkNotNullParameter(trigger, "navigationTrigger");
                int ordinal = trigger.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((androidx.navigation.NavHostController) this.second).popBackStack();
                    appupdate.AppUpdateStateHolder binding = (appupdate.AppUpdateStateHolder) this.third;
                    com.google.android.gms.tasks.Task task = binding.getAppUpdateManager().getAppUpdateInfo();
                    AppUpdateResultHandler handler = new AppUpdateResultHandler(binding, 1);
                    task.addOnSuccessListener(value -> handler.invoke(value));
                } else {
                    Activity activity = ActivityUtils.findActivity((Context) this.first);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return unit;
            }
            // LockApp enables app lock and, on failure, logs and navigates to a fixed error route.
            // ShowError navigates with its own error. Any other trigger throws.
            case 4: {
                DefinitionType trigger = (DefinitionType) obj;
                Intrinsics.checkNotNullParameter(trigger, "navigationTrigger");
                boolean isLockApp = trigger instanceof LockApp;
                NavHostController mapView = (NavHostController) this.third;
                if (isLockApp) {
                    BiometricAuthType appLockSelection = ((LockApp) trigger).appLockSelection;
                    Object enableResult = ((AppLockViewModel) this.first).enableAppLock((Context) this.second, appLockSelection);
                    Throwable th = enableResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) enableResult).exception : null;
                    if (th != null) {
                        Logger.root.error(th, "Init Applock failed");
                        String route = ErrorRoute.errorRoutePattern;
                        mapView.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorS06ASF), (androidx.navigation.NavOptions) null, null);
                    }
                } else {
                    if (!(trigger instanceof ShowError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String route = ErrorRoute.errorRoutePattern;
                    mapView.navigate(ErrorRoute.errorRoute(((ShowError) trigger).errorTypeKey), (androidx.navigation.NavOptions) null, null);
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
            // Variant 9; the default branch, as the last case of ActionHandler's switch is.
            default: {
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
        }
    }
}
