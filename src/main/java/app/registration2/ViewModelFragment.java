/*
 * Base class for the registration fragment that obtains the RegistrationViewModel in onCreateView
 * and uses it to carry the controller across fragment recreation. A fragment built with a
 * controller stores it in the view model. One recreated without a controller takes it back from
 * there, or removes itself when none was stored. Subclasses must call super.onCreateView before
 * using viewModel or controller.
 */
package app.registration2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;



import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.DialogFragment;

public abstract class ViewModelFragment extends DialogFragment {
    public RegistrationViewModel viewModel;
    public RegistrationController controller;

    public ViewModelFragment(RegistrationController controller) {
        // Stays null until onCreateView asks the provider for it.
        this.viewModel = null;
        this.controller = controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelStore store = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(store, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(RegistrationViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            // The key matches the one ViewModelProvider uses by default for this class, so any
            // other default lookup of RegistrationViewModel in this store returns the same
            // instance.
            this.viewModel = (RegistrationViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass);
            if (this.controller == null) {
                // Recover the controller kept by the view model; without one this fragment is dropped
                this.controller = this.viewModel.controller;
                if (this.controller == null) {
                    getParentFragmentManager().beginTransaction().remove(this).commit();
                }
            } else {
                this.viewModel.controller = this.controller;
            }

            // Reached on every path, including when the fragment has just queued its own removal,
            // so subclasses must check controller for null afterwards, as RegisterFragment does.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }
}
