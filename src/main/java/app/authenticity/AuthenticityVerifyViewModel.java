package app.authenticity;

import android.content.Context;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;


public final class AuthenticityVerifyViewModel extends ViewModel implements KoinComponent {
    /**
     * Built on first use, with LazyUtil.lazy given SYNCHRONIZED mode (the merged provider's case 9:
     * the app Context from the global Koin, for a view model without a scope of its own).
     */
    public final Lazy<Context> lazyStore = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new app.fields.ServiceFactory(this, 9));
    public final MutableStateFlow stateHolder;
    public final StateFlow uiState;

    public AuthenticityVerifyViewModel() {
        // Starts with a null trigger, so the collector does nothing until a trigger is set.
        // uiState wraps this same holder.
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new AuthenticityVerifyUiState(null));
        this.stateHolder = create;
        this.uiState = FlowKt.asStateFlow(create);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
