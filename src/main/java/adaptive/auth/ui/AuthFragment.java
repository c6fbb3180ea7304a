/*
 * Base fragment for the authentication screens. It attaches each instance to the AuthViewModel
 * kept in its ViewModelStore and hands the AuthenticationController over through that view model.
 * onCreateView fetches the view model under the default key. It then either stores the fragment's
 * own controller there or takes the one already kept, so a recreated fragment without a controller
 * gets it back. onDestroy asks the controller to cancel, except when the fragment's state was
 * saved while the activity is finishing or changing configuration.
 */
package adaptive.auth.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;


import androidx.fragment.app.Fragment;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class AuthFragment extends Fragment {
    /**
     * Set in onCreateView and null before it runs.
     */
    public AuthViewModel viewModel;
    public boolean restored;
    /**
     * May be set before the fragment is added. When set, onCreateView copies it into the view
     * model; when null, onCreateView reads it back from there.
     */
    public AuthenticationController controller;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();

        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory, creationExtras);

        // Same key form ViewModelProvider uses by default (the qualified name), so this finds the
        // instance other default lookups of AuthViewModel get, UsernameFragment's among them.
        KClass clazz = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
        String canonicalName = clazz.getQualifiedName();
        // Local and anonymous classes have no qualified name.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (AuthViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), clazz);

        // With no controller on either side, the fragment removes itself, but this call still goes
        // on to return the default view below.
        if (controller == null) {
            controller = viewModel.controller;
            if (controller == null) {
                getParentFragmentManager().beginTransaction().remove(this).commit();
            }
        }
        else {
            viewModel.controller = controller;
        }
        return super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (controller == null) {
            return;
        }
        if (!this.isStateSaved() || !this.requireActivity().isFinishing() && !this.requireActivity().isChangingConfigurations()) {
            controller.cancel(this.requireActivity(), null);
        }
    }
}
