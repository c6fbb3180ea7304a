/*
 * Shows the username step of sign-in. onCreateView builds the binding, and onViewCreated fetches
 * the AuthViewModel shared through the parent AuthFragment and fills the username field.
 * onViewCreated also wires three ActionClickListeners, three ButtonStateObservers and a
 * UsernameTextWatcher. onSaveInstanceState keeps the typed name across recreation. binding is
 * assigned only in onCreateView, so the other methods and the helper classes that read it depend
 * on that having run first.
 */
package adaptive.auth.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import binding.UsernameBinding;
import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import com.dorrotro.android.client.appsdk.adaptive.R;
import com.dorrotro.android.client.appsdk_plus.UserDataCache;
import com.dorrotro.android.client.utils.ProgressIndicator;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.ViewWrapper;

import java.util.Map;

public class UsernameFragment extends Fragment {
    /**
     * Holds the root layout, the three buttons and the username field; ActionClickListener,
     * ButtonStateObserver and UsernameTextWatcher read it directly.
     */
    public UsernameBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.username_fragment, viewGroup, false);
        // i always holds the id just looked up, so when a lookup returns null the exception below
        // names exactly the absent view.
        int i = R.id.btn_next;
        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = R.id.btn_passkey;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, i);
            if (button2 != null) {
                i = R.id.btn_signIn_with_mobile_device;
                Button button3 = (Button) ViewBindings.findChildViewById(inflate, i);
                if (button3 != null) {
                    i = R.id.et_username;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i);
                    if (editText != null) {
                        // The inflated root is cast to LinearLayout, so the layout's root must be
                        // one.
                        this.binding = new UsernameBinding((LinearLayout) inflate, button, button2, button3, editText);
                        return (LinearLayout) inflate;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saved under "Username", the key onViewCreated reads back when its bundle is non-null.
        bundle.putString("Username", this.binding.etUsername.getText().toString());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        new ViewWrapper(this.binding.root).onShow();
        // Hides the progress indicator once the view is up; each ActionClickListener branch shows
        // it again on tap.
        ProgressIndicator.getInstance().suspend();
        // The cast throws ClassCastException for any other parent type. With no parent the method
        // returns early and sets no listeners or observers, so the buttons do nothing.
        AuthFragment parentFragment = (AuthFragment) getParentFragment();
        if (parentFragment == null) {
            return;
        }
        ViewModelStore viewModelStore = parentFragment.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = parentFragment.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = parentFragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass classRef = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
        String qualifiedName = classRef.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the one ViewModelProvider builds by default, so this is the same
        // AuthViewModel instance the parent and any sibling fragment get from the parent's store.
        AuthViewModel authViewModel = (AuthViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), classRef);
        LiveData methodsState = authViewModel.methodsState;
        // On first creation the name comes from the "userName" entry of methodsState, if that map
        // has one. After recreation the saved bundle value is used instead.
        if (bundle == null) {
            Map map = (Map) methodsState.getValue();
            if (map != null && map.containsKey("userName")) {
                this.binding.etUsername.setText((CharSequence) map.get("userName"));
            }
        } else {
            this.binding.etUsername.setText(bundle.getString("Username"));
        }
        // The watcher is attached after the text is set, so the restored name does not trigger it.
        // The initial enabled state comes from the observers below when their LiveData already
        // hold a value.
        this.binding.etUsername.addTextChangedListener(new UsernameTextWatcher(this));
        this.binding.btnNext.setOnClickListener(new ActionClickListener(this, authViewModel, 0));
        this.binding.btnPasskey.setOnClickListener(new ActionClickListener(this, authViewModel, 1));
        this.binding.btnSignInWithMobileDevice.setOnClickListener(new ActionClickListener(this, authViewModel, 2));
        // 8 is View.GONE. Passkey and mobile-device stay hidden until signUpEvent or sessionUpdate
        // changes and ButtonStateObserver makes them visible.
        this.binding.btnPasskey.setVisibility(8);
        this.binding.btnSignInWithMobileDevice.setVisibility(8);
        // Bound to the view lifecycle owner, so these observers are removed when the view is
        // destroyed and are added fresh for each new view.
        authViewModel.signUpEvent.observe(getViewLifecycleOwner(), new ButtonStateObserver(this, 0));
        authViewModel.sessionUpdate.observe(getViewLifecycleOwner(), new ButtonStateObserver(this, 1));
        methodsState.observe(getViewLifecycleOwner(), new ButtonStateObserver(this, 2));
        String obj = this.binding.etUsername.getText().toString();
        // For a non-blank name whose cached user data reports a passkey, btnNext gets the
        // configured passkey icon in its first drawable slot. The other three drawables are kept.
        // The cache lookup uses the untrimmed text.
        if (!obj.trim().isEmpty() && UserDataCache.getInstance(getActivity()).getUserData(obj).hasPasskey()) {
            Drawable[] compoundDrawablesRelative = this.binding.btnNext.getCompoundDrawablesRelative();
            Drawable image = UiConfig.getImage(requireContext(), UIConfigTags.GLOBAL_LEVEL, "passkey_icon", R.drawable.nnl_adaptive_passkey_icon);
            this.binding.btnNext.setCompoundDrawablesWithIntrinsicBounds(image, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3]);
        }
    }
}
