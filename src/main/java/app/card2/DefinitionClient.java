/*
 * Composable body with two variants chosen by kind: kind 0 binds the descriptor UI to the view
 * model, and any other kind draws the scanner screen for it. The Compose runtime calls invoke with
 * the Composer first and the changed-flags Integer second.
 */
package app.card2;

import kotlin.Unit;
import app.ui4.DescriptorFactory;
import app.ui4.ScannerComposables;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DefinitionClient implements Function2 {
    public final int kind;
    public final DeviceRegisterViewModel viewModel;

    public DefinitionClient(DeviceRegisterViewModel deviceRegisterViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = deviceRegisterViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                DeviceRegisterViewModel deviceRegisterViewModel = this.viewModel;
                DescriptorFactory.bindDescriptor(deviceRegisterViewModel, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 lands here, so the scanner screen is the fallback variant.
            default:
                ((Integer) obj2).getClass();
                DeviceRegisterViewModel deviceRegisterViewModel2 = this.viewModel;
                ScannerComposables.ScannerScreen(deviceRegisterViewModel2, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
