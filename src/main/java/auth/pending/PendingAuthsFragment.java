package auth.pending;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.m0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotro.android.client.appsdk_plus.R_2;
import com.dorrotro.android.client.utils.ViewWrapper;

import app.common.ViewFinder;

import java.util.ArrayList;

import l8.ClassRef;
import l8.Intrinsics;
import l8.ReflectionHelper;

import app.core.DelayedCancelTask;

import C2.b_2;

import x6.f_2;

import y2.AuthMethodsFragment;

/**
 * Lists pending authentication requests. It needs an AuthLauncher, either passed in or kept in the
 * view model.
 */
public class PendingAuthsFragment extends AuthMethodsFragment {

    public PendingAuthViewModel viewModel;
    public f_2 binding;
    public ArrayList          items;
    public AuthLauncher       helper;

    /**
     * The no-argument constructor is what Android uses when recreating a fragment; helper then
     * stays null until onCreateView restores it. items is created only by this and the
     * one-argument constructor.
     */
    public PendingAuthsFragment() {
        this(null, false);
        this.items = new ArrayList();
    }

    public PendingAuthsFragment(AuthLauncher authLauncher, boolean z) {
        this.helper = authLauncher;
    }

    public PendingAuthsFragment(AuthLauncher authLauncher) {
        this(authLauncher, false);
        this.items = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        m0_2 viewModelStore = getViewModelStore();
        j0_2 factory  = getDefaultViewModelProviderFactory();
        b_2 extras   = getDefaultViewModelCreationExtras();
        Intrinsics.f("store", viewModelStore);
        Intrinsics.f("factory", factory);
        Intrinsics.f("defaultCreationExtras", extras);

        DelayedCancelTask provider
                = new DelayedCancelTask(viewModelStore, factory, extras);
        ClassRef modelClass    = ReflectionHelper.a(PendingAuthViewModel.class);
        String         canonicalName = modelClass.b();
        if ( canonicalName == null ) {
            throw new IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels");
        }

        // The key follows ViewModelProvider's default-key format, so recreation of this fragment
        // gets back the same view model and its launcher.
        viewModel = (PendingAuthViewModel) provider.y(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        // Restore the launcher from the view model after recreation, or drop this fragment if none is known
        if (helper == null) {
            helper = viewModel.helper;
            if (helper == null) {
                getParentFragmentManager().c.C().remove(this);
            }
        } else {
            viewModel.helper = helper;
        }
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Removal was only requested, so creation still completes, returning an empty placeholder
        // view.
        if (helper == null) {
            return new View(requireContext());
        }
        View inflate = layoutInflater.inflate(R_2.layout.nnl_pending_auths_fragment, viewGroup, false);
        int id = R_2.id.empty_text;
        TextView textView = (TextView) ViewFinder.d(inflate, id);
        if (textView != null) {
            id = R_2.id.pending_auths_list;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.d(inflate, id);
            if (recyclerView != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                binding = new f_2(linearLayout, textView, recyclerView);
                return linearLayout;
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Nothing is observed or loaded when no launcher was found.
        if (helper == null) {
            return;
        }
        new ViewWrapper(binding.a).onShow();
        // Observers are bound to the view lifecycle, so they stop with the view rather than the
        // fragment.
        viewModel.pendingAuthsLiveData.e(
                getViewLifecycleOwner(), new ResultObserver( this, 0));
        viewModel.messageLiveData.e(
                getViewLifecycleOwner(), new ResultObserver(this, 1));
        viewModel.cancelResultLiveData.e(
                getViewLifecycleOwner(), new ResultObserver(this, 2));
        // The list is loaded only on first creation; after recreation the live data already holds
        // the last results.
        if (bundle == null) {
            helper.startRequest(getContext(), viewModel);
        }
    }
}
