package app.fido;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.OperationResultObserver;
import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ViewWrapper;

import app.databinding.FidoRegisterBinding;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentActivity;

public class RegisterFragment extends ViewModelHostFragment {

  public FidoRegisterBinding binding;
  public OperationResultObserver resultObserver;

  // Creates the fragment without a presenter
  public RegisterFragment() {
    super((RegistrationContext) null);
  }

  // Creates the fragment with the given presenter
  public RegisterFragment(RegistrationContext context) {
    super(context);
  }

  @Override
  public final View onCreateView(
          LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState
  ) {
    super.onCreateView(inflater, container, savedInstanceState);
    // No presenter yet -> return an empty view
    if ((RegistrationContext) pendingPresenter == null) return new View(requireContext());

    // Inflate the layout and find references to views
    View view = inflater.inflate(
            R.layout.fragment_fido_register, container, false);
    int id1 = R.id.btn_generic_register, id2 = R.id.ll_list;
    Button button;
    LinearLayout list;
    if (
            (button = (Button) ViewBindings.findChildViewById(view, id1)) == null ||
            (list = (LinearLayout) ViewBindings.findChildViewById(view, id2)) == null
    ) throw new NullPointerException(
            "Missing required view with ID: " + view.getResources()
                    .getResourceName(id1 = button == null ? id1 : id2));
    binding = new FidoRegisterBinding(
            (ScrollView)view,
            button,list
    );
    return view;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Unregister the result listener when destroying the fragment
    OperationResultListener.removeInstance(resultObserver);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // No presenter yet -> keep the view blank for now
    if ((RegistrationContext) pendingPresenter == null) return;
    // Show the root view
    new ViewWrapper(binding.root).onShow();
    // Unregister the previous observer before creating a new one for operation results
    if (resultObserver != null) OperationResultListener.removeInstance(resultObserver);
    resultObserver = new OperationResultObserver();
    // Start the setup task with the presenter's session, SDK and parameters
    RegistrationContext context = (RegistrationContext) pendingPresenter;
    ActivityProxy[] proxies = new ActivityProxy[1];
    FragmentActivity activity = requireActivity();
    RegistrationViewModel viewModel = (RegistrationViewModel) pendingCallback;
    proxies[0] = ActivityProxy.createFromActivity(activity);
    new FidoRegistrationsTask(
            context.session, context.sdk,
            viewModel, context.params
    ).execute(proxies);
    // Register the new result observer
    OperationResultListener.addInstance(resultObserver);
    // Observe the stepData LiveData for changes
    ((RegistrationViewModel) pendingCallback).stepData.observe(
            getViewLifecycleOwner(),
            new RegistrationsObserver(this, 0)
    );
    // Observe the resultData LiveData for changes
    ((RegistrationViewModel) pendingCallback).resultData.observe(
            getViewLifecycleOwner(),
            new RegistrationsObserver(this, 1)
    );
    // Observe the errorData LiveData for changes
    ((RegistrationViewModel) pendingCallback).errorData.observe(
            getViewLifecycleOwner(),
            new RegistrationsObserver(this, 2)
    );
    // Observe the LiveData object of resultObserver for changes
    resultObserver.getLiveData().observe(
            getViewLifecycleOwner(),
            new RegistrationsObserver(this, 3)
    );
  }

}
