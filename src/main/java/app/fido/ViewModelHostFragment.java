/*
 * Hosts one of two view models, chosen by the constructor. Mode 0 passes a RegistrationContext
 * presenter to the fido RegistrationViewModel, and mode 1 passes an SdkSessionStore to the sdk
 * RegistrationViewModel. In onCreateView the fragment stores a handed-in object into its view
 * model so it outlives recreation. With nothing handed in, it reads the object back, and it
 * removes itself when neither exists.
 */
package app.fido;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.auth.sdk.SdkSessionStore;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;

public abstract class ViewModelHostFragment extends Fragment {
    /**
     * The two Object fields swap roles by mode. In mode 0, pendingPresenter holds the presenter
     * and pendingCallback the view model. In mode 1, pendingCallback holds the store and
     * pendingPresenter the view model.
     */
    public final int mode;
    public Object pendingCallback;
    public Object pendingPresenter;

    public ViewModelHostFragment(RegistrationContext presenter) {
        this.mode = 0;
        this.pendingPresenter = presenter;
    }

    public ViewModelHostFragment(SdkSessionStore sessionStore) {
        this.mode = 1;
        this.pendingCallback = sessionStore;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (this.mode) {
            case 0: {
                // The view model comes from this fragment's own store under the default key built
                // from the class name. This is the same key ViewModelProvider.get(Class) uses, so
                // the instance survives configuration changes.
                ViewModelProvider provider = new ViewModelProvider(this.getViewModelStore(), this.getDefaultViewModelProviderFactory(), this.getDefaultViewModelCreationExtras());
                KClass classRef = Reflection.getOrCreateKotlinClass(RegistrationViewModel.class);
                String className = classRef.getQualifiedName();
                if (className == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                RegistrationViewModel viewModel = (RegistrationViewModel)
                        provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), classRef);
                this.pendingCallback = viewModel;

                RegistrationContext presenter = (RegistrationContext) this.pendingPresenter;
                // A null presenter means the fragment was created without one. It is then restored
                // from the view model, and if that is empty too the fragment removes itself
                // through the parent fragment manager.
                if (presenter == null) {
                    if ((this.pendingPresenter = viewModel.owner) == null) {
                        this.getParentFragmentManager().beginTransaction().remove(this).commit();
                    }
                }
                else viewModel.owner = presenter;
                return super.onCreateView(inflater, container, savedInstanceState);
            }

            default: {
                ViewModelProvider provider = new ViewModelProvider(this.getViewModelStore(), this.getDefaultViewModelProviderFactory(), this.getDefaultViewModelCreationExtras());
                KClass classRef = Reflection.getOrCreateKotlinClass(app.auth.sdk.RegistrationViewModel.class);
                String className = classRef.getQualifiedName();
                if (className == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                app.auth.sdk.RegistrationViewModel viewModel2 = (app.auth.sdk.RegistrationViewModel)
                        provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), classRef);
                this.pendingPresenter = viewModel2;

                SdkSessionStore sessionStore = (SdkSessionStore) this.pendingCallback;
                // Same recovery as mode 0, for the session store. The store from the constructor
                // wins over one already kept in the view model.
                if (sessionStore == null) {
                    if ((this.pendingCallback = viewModel2.store) == null) {
                        this.getParentFragmentManager().beginTransaction().remove(this).commit();
                    }
                }
                else viewModel2.store = sessionStore;
                return super.onCreateView(inflater, container, savedInstanceState);
            }

        }
    }
}
