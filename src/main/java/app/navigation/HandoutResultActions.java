package app.navigation;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.navigation.NavHostController;

import app.handout.BleDocumentViewModel;
import app.handout.RequestDocumentsCoroutine;
import bluetooth.BluetoothUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The two handout callbacks of the merged lambda class app.profile.state.ActionHandler (its variants 1
 * and 2) that the handout destinations build, in a class of their own: ActionHandler stays out of the
 * build for its camera variant (CameraX is not served). Variant 1 (handout_mdl_qrcode) takes the
 * result of the Bluetooth-enable request: it disconnects and leaves the screen when Bluetooth is
 * still off. Variant 2 (handout_mdl_mismatch) takes the error screen's SetupFlowTrigger: it requests
 * the documents of the card type again and leaves the HandoutMdl graph.
 */
public final class HandoutResultActions implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public HandoutResultActions(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "<unused var>");
                ((BleDocumentViewModel) this.first).disconnect();
                if (!BluetoothUtils.isEnabled((Context) this.second)) {
                    ((NavHostController) this.third).popBackStack();
                }
                return unit;
            // Ordinals 0-2 are all handled the same way; anything else throws. The document
            // request is launched in the view model's scope before the back stack is popped.
            default: {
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
        }
    }
}
