package app.language.settings;

import android.content.Context;
import app.navigation.DeviceRegisterTrigger;
import app.navigation.DeviceRemoveTrigger;
import app.navigation.NavRouteBase;
import app.push.NotificationHelper;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The settings screen's two bound method references (TitledTextSection.FidoRegistrationScreen),
 * split out of app.ui.interop.InteropActionHandler (its indices 11 and 12), which stays out of the
 * build as an R8-merged class of unrelated references. The lines are kept as they were.
 */
public final class SettingsFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final int index;

    public SettingsFunctionRef(int arity, Object function, Class kClass, String name, String desc, int flags, int index) {
        super(arity, function, kClass, name, desc, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            case 11: {
                boolean p0 = (Boolean) p1;
                SettingsViewModel viewModel2 = (SettingsViewModel) this.receiver;
                viewModel2.getClass();
                // true selects DeviceRegisterTrigger and false selects DeviceRemoveTrigger.
                NavRouteBase navRouteBase1 = p0 ? DeviceRegisterTrigger.INSTANCE : DeviceRemoveTrigger.INSTANCE;
                MutableStateFlow mutableState2 = viewModel2.uiStateFlow;
                while (true) {
                    Object value2 = mutableState2.getValue();
                    Object updateState2 = SettingsUiState.copy$default((SettingsUiState) value2, navRouteBase1, false, false, true, 6);
                    if (mutableState2.compareAndSet(value2, updateState2)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SettingsAction p0 = (SettingsAction) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                DebugActionTrigger viewModel3 = (DebugActionTrigger) this.receiver;
                viewModel3.getClass();
                // Only one action is mapped. Any other action throws NoWhenBranchMatchedException.
                switch (p0) {
                    case TestNotification: {
                        NotificationHelper realNotificationHelper1 = (NotificationHelper) ((Lazy) viewModel3.notificationHelper).getValue();
                        Object value6 = viewModel3.context;
                        // Three strings are read from the lazily obtained context on every call
                        // and shown as one notification.
                        realNotificationHelper1.showNotification(((Context) ((Lazy) value6).getValue()).getString(2131821353), null,
                                ((Context) ((Lazy) value6).getValue()).getString(2131820691),
                                ((Context) ((Lazy) value6).getValue()).getString(2131820690), null);
                        return kotlin.Unit.INSTANCE;
                    }
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        }
    }
}
