package app.authenticity;

import androidx.lifecycle.ViewModel;

import app.common.KoinAccess;
import app.common.LazyUtil;

import app.fields.ServiceFactory;

public final class AuthenticityVerifyViewModel extends ViewModel implements Sb.a_2 {
    /**
     * Built on first use, with LazyUtil.lazy given SYNCHRONIZED mode.
     */
    public final Object lazyStore = LazyUtil.lazy(X7.i_2.SYNCHRONIZED, new ServiceFactory(this, 9));
    public final z8.j0_2 stateHolder;
    public final z8.Q_2 uiState;

    public AuthenticityVerifyViewModel() {
        // Starts with a null trigger, so the collector does nothing until a trigger is set.
        // uiState wraps this same holder.
        z8.j0_2 create = z8.W_2.c(new AuthenticityVerifyUiState(null));
        this.stateHolder = create;
        this.uiState = new z8.Q_2(create);
    }

    @Override
    public final Rb.a_2 a() {
        return KoinAccess.koin();
    }
}
