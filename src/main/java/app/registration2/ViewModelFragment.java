package app.registration2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.core.DelayedCancelTask;

import viewmodels.DefinitionSource;

import l8.ClassRef;
import l8.Intrinsics;
import l8.ReflectionHelper;

import fragment.DialogFragmentHost;

/**
 * Base for fragments that share a RegistrationViewModel with their controller. The view model lets
 * the controller outlive fragment recreation.
 */
public abstract class ViewModelFragment extends DialogFragmentHost {
    public RegistrationViewModel viewModel;
    public RegistrationController controller;

    public ViewModelFragment(RegistrationController controller) {
        this.viewModel = null;
        this.controller = controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is built from this fragment's own store, default factory and creation
        // extras. A recreated fragment therefore reaches the same stored view model.
        ViewModelStore store = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        DefinitionSource creationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter("store", store);
        Intrinsics.checkNotNullParameter("factory", factory);
        Intrinsics.checkNotNullParameter("defaultCreationExtras", creationExtras);
        DelayedCancelTask provider = new DelayedCancelTask(store, factory, creationExtras);
        ClassRef modelClass = ReflectionHelper.getClassRef(RegistrationViewModel.class);
        String className = modelClass.getName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            // The key follows the androidx default-key format. This lookup returns the same
            // instance a default provider lookup of this class would.
            this.viewModel = (RegistrationViewModel)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className);
            if (this.controller == null) {
                // Recover the controller kept by the view model; without one this fragment is dropped
                this.controller = this.viewModel.controller;
                if (this.controller == null) {
                    getParentFragmentManager().fragmentStore.getFragments().remove(this);
                }
            } else {
                // A controller supplied to the constructor is stored in the view model, so a later
                // recreated fragment can recover it.
                this.viewModel.controller = this.controller;
            }

            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }
}
