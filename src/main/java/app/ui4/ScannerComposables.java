/*
 * ScannerScreen builds two remembered function references on a DeviceRegisterViewModel,
 * resetViewModel(boolean) for cancel and scannedQrCode(String) for scanned text, and passes them
 * to ScannerContent. ScannerContent places a slot built from the QR-code callback and a cancel
 * slot into SelectionLayouts.TwoSlotLayout. hashCode and toString depend on variant, which the
 * constructor sets to 1.
 */
package app.ui4;

public abstract class ScannerComposables {
    /**
     * Set to 1 by the only constructor, so instances built through it take the case-1 branches of
     * hashCode and toString.
     */
    public final int variant;

    public ScannerComposables() {
        this.variant = 1;
    }

    public static final void ScannerScreen(app.card2.DeviceRegisterViewModel viewModel, androidx.compose.runtime.Composer composer, final int changed) {
        composer.startRestartGroup(-293823774);
        // Skips only when viewModel's bits read 2 and composer.getSkipping() is true.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1290117171);
            // Rebuilt when composer.changedInstance(viewModel) is true or the slot still holds androidx.compose.runtime.Composer.Companion.getEmpty().
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onClickCancel = composer.rememberedValue();
            if (viewModelChanged || onClickCancel == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Remembering the reference keeps the same object across passes, so
                // ScannerContent's changedInstance check on onClickCancel can find it unchanged.
                onClickCancel = new app.card2.CancelAction(0, 0, app.card2.DeviceRegisterViewModel.class, viewModel, "resetViewModel", "resetViewModel(Z)V");
                composer.updateRememberedValue(onClickCancel);
            }
            kotlin.jvm.functions.Function0 cancelCallback = (kotlin.jvm.functions.Function0) onClickCancel;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1290119250);
            // Each remember group makes its own changedInstance call on viewModel, so each group
            // checks its cached reference independently.
            boolean viewModelChangedAgain = composer.changedInstance(viewModel);
            Object onQrCodeChanged = composer.rememberedValue();
            if (viewModelChangedAgain || onQrCodeChanged == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onQrCodeChanged = new app.card2.ScanAction(1, viewModel, app.card2.DeviceRegisterViewModel.class, "scannedQrCode", "scannedQrCode(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(onQrCodeChanged);
            }
            kotlin.jvm.internal.FunctionReferenceImpl qrCodeReference = (kotlin.jvm.internal.FunctionReferenceImpl) onQrCodeChanged;
            composer.endReplaceGroup();
            // Passing changed as 0 leaves ScannerContent to compare both callbacks itself.
            ScannerContent(cancelCallback, (kotlin.jvm.functions.Function1) qrCodeReference, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScannerRestart(viewModel, null, changed));
        }
    }

    public static final void ScannerContent(final kotlin.jvm.functions.Function0 onClickCancel, final kotlin.jvm.functions.Function1 onQrCodeChanged, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickCancel, "onClickCancel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onQrCodeChanged, "onQrCodeChanged");
        composer.startRestartGroup(-314287416);
        // Each side ORs changed back in. With changed 0 and both callbacks unchanged, dirty is 2 |
        // 16 = 18, and the group is skipped while composer.getSkipping() is true.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(onClickCancel) ? 4 : 2) : changed) | ((changed & 48) == 0 ? changed | (composer.changedInstance(onQrCodeChanged) ? 32 : 16) : changed);
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A composable of a shrunk package without a recoverable name (g4.j4_2.a(0, composer)) ran here first;
            // nothing in the code tells what it did, so it is not called (as in QrCodeScannerRoute).
            SelectionLayouts.TwoSlotLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1512200884, true, new app.card2.DeregistrationViewModel(2, onQrCodeChanged), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-888432526, true, new ScannerSlots(17, onClickCancel), composer, 54), composer, 432, 1);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScannerRestart(onClickCancel, onQrCodeChanged, changed));
        }
    }

    @Override
    public int hashCode() {
        switch (variant) {
            case 1:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (variant) {
            case 1: {
                // checkNotNull throws if the Kotlin simple name is null, as it is for anonymous
                // classes. The same name also drives hashCode, so instances of one class hash
                // alike.
                String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                kotlin.jvm.internal.Intrinsics.checkNotNull(name);
                return name;
            }
            default:
                return super.toString();
        }
    }
}
