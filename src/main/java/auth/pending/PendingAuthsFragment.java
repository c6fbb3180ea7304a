/*
 * Shows the list of pending authentications for one AuthLauncher. onCreateView gets the
 * PendingAuthViewModel, passes the launcher between the fragment and the view model, and builds
 * the view. onViewCreated then attaches one ResultObserver per stream and starts the first load.
 * If no launcher can be found, the fragment removes itself and shows an empty View.
 */
package auth.pending;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



import androidx.lifecycle.viewmodel.CreationExtras;

import x6.f_2;

import androidx.fragment.app.Fragment;

public class PendingAuthsFragment extends Fragment {

    public PendingAuthViewModel viewModel;
    public f_2 binding;
    public ArrayList          items;
    public AuthLauncher       helper;

    /**
     * The framework uses this constructor when it recreates the fragment, so helper starts null
     * and must come back from the view model.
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

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory  = getDefaultViewModelProviderFactory();
        CreationExtras extras   = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");

        ViewModelProvider provider
                = new ViewModelProvider(viewModelStore, factory, extras);
        KClass modelClass    = Reflection.getOrCreateKotlinClass(PendingAuthViewModel.class);
        String         canonicalName = modelClass.getQualifiedName();
        if ( canonicalName == null ) {
            throw new IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels");
        }

        // The key is a fixed prefix plus the class's qualified name, so every lookup in this
        // fragment's store returns the same instance.
        viewModel = (PendingAuthViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
        // Restore the launcher from the view model after recreation, or drop this fragment if none is known
        if (helper == null) {
            helper = viewModel.helper;
            if (helper == null) {
                // commit() carries out the removal later, so this method still returns, and the
                // placeholder view below shows until then.
                getParentFragmentManager().beginTransaction().remove(this).commit();
            }
        } else {
            viewModel.helper = helper;
        }
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Without a launcher, a bare View is returned and binding stays unset; onViewCreated
        // returns early on the same condition, so binding is never read.
        if (helper == null) {
            return new View(requireContext());
        }
        View inflate = layoutInflater.inflate(R.layout.nnl_pending_auths_fragment, viewGroup, false);
        int id = R.id.empty_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
        // Children are looked up in order and id holds the one being tried, so the exception names
        // the first missing view.
        if (textView != null) {
            id = R.id.pending_auths_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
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
        if (helper == null) {
            return;
        }
        new ViewWrapper(binding.a).onShow();
        viewModel.pendingAuthsLiveData.observe(
                getViewLifecycleOwner(), new ResultObserver( this, 0));
        viewModel.messageLiveData.observe(
                getViewLifecycleOwner(), new ResultObserver(this, 1));
        viewModel.cancelResultLiveData.observe(
                getViewLifecycleOwner(), new ResultObserver(this, 2));
        // When restoring from saved state, no load starts here; LiveData hands its last held
        // value, if any, to the new observers.
        if (bundle == null) {
            helper.startRequest(getContext(), viewModel);
        }
    }
}
