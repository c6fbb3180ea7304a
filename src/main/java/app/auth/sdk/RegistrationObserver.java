/*
 * Observer for view model updates aimed at a TokenDeregistrationFragment; kind chooses the
 * behaviour. Kinds 0 and 1 take a (ResultType, message) pair and show the message as a toast only
 * when it is non-null. Kind 2 rebuilds the fragment's list from a RegistrationsResult: it sorts
 * the entries, adds numeric suffixes to repeated authenticator names, installs a new adapter and
 * shows the header only when the list has items. Any other kind reacts to a successful register,
 * delete or rename by starting a RegistrationLoadTask with the session held in SdkSessionStore,
 * and that task posts a new list to the view model's listResult.
 */
package app.auth.sdk;

import compare.VariantComparator;

import android.util.Pair;

import androidx.lifecycle.Observer;

import app.fido.ViewModelHostFragment;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.OperationResult;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ToastMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.fragment.app.Fragment;

public final class RegistrationObserver implements Observer {
    public final int kind;
    public final TokenDeregistrationFragment templateArgs;

    public RegistrationObserver(TokenDeregistrationFragment templateArgs, int i) {
        this.kind = i;
        this.templateArgs = templateArgs;
    }

    @Override
    public final void onChanged(Object result) {
        switch (this.kind) {
            case 0: {
                // The tasks in this package post a null message on success, so only failures
                // produce a toast.
                Pair<ResultType, String> resultPair = (Pair<ResultType, String>) result;
                Fragment fragment = this.templateArgs;
                String errMsg = resultPair.second;
                if (errMsg != null) {
                    ToastMessage.show(fragment.getContext(), errMsg);
                    return;
                }
                return;
            }
            case 1: {
                Pair<ResultType, String> resultPair = (Pair<ResultType, String>) result;
                Fragment fragment = this.templateArgs;
                String errMsg = resultPair.second;
                if (errMsg != null) {
                    ToastMessage.show(fragment.getContext(), errMsg);
                    return;
                }
                return;
            }
            case 2: {
                RegistrationsResult registrationsResult = (RegistrationsResult) result;
                TokenDeregistrationFragment fragment = this.templateArgs;
                JSONArray registrations = registrationsResult.registrations;
                ArrayList items = fragment.list;
                try {
                    // The fragment's list is cleared and refilled in place. If a JSON error stops
                    // the loop, the entries added so far stay and are still shown.
                    items.clear();
                    List<JSONObject> sorted = new ArrayList<>();
                    for (int index = 0; index < registrations.length(); index++) {
                        sorted.add(registrations.getJSONObject(index));
                    }
                    // Sorting comes before renaming, so the sort order decides which duplicate
                    // keeps the plain name.
                    sorted.sort(new VariantComparator(7));
                    // Duplicate authenticator names get a numeric suffix.
                    Map<String, Integer> nameCounts = new HashMap<>();
                    // nameCounts maps each base name to the next suffix to try, and it also
                    // records every produced or existing suffixed name so that name is never given
                    // out again. Trace for three entries named A: the first stays A and stores
                    // A→2, the second becomes "A 2", and the third becomes "A 3". If an entry
                    // literally named "A 2" came earlier in the order, the while loop skips that
                    // suffix and the duplicate A becomes "A 3".
                    for (JSONObject registration : sorted) {
                        String name = registration.getString("authenticatorName");
                        Integer suffix = nameCounts.get(name);
                        if (suffix == null) {
                            suffix = 1;
                        }
                        while (nameCounts.containsKey(name + " " + suffix)) {
                            suffix++;
                        }
                        if (suffix > 1) {
                            // The new name is written into the same JSONObject held by the posted
                            // RegistrationsResult, so that array also sees the suffix.
                            registration.put("authenticatorName", name + " " + suffix);
                            nameCounts.put(name + " " + suffix, 2);
                        }
                        suffix++;
                        nameCounts.put(name, suffix);
                        items.add(registration);
                    }
                } catch (JSONException e) {
                    Logger.e("TokenDeregistrationFragment", "JSON parsing issue while getting registrations list", e);
                }
                // A new adapter over the refilled list is created on every update.
                RecyclerView.Adapter adapter = new RegistrationAdapter(fragment, items);
                fragment.binding.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // 8 and 0 are View.GONE and View.VISIBLE, so the header is hidden when the list is
                // empty.
                if (items.isEmpty()) {
                    fragment.binding.headerView.setVisibility(8);
                } else {
                    fragment.binding.headerView.setVisibility(0);
                }
                return;
            }
            default: {
                OperationResult operationResult = (OperationResult) result;
                // The cast requires the fragment to also be a ViewModelHostFragment, and its
                // pendingPresenter must hold the RegistrationViewModel to refresh.
                ViewModelHostFragment host = (ViewModelHostFragment) this.templateArgs;
                RegistrationViewModel viewModel = (RegistrationViewModel) host.pendingPresenter;
                if (!operationResult.isSucceeded) {
                    return;
                }
                OperationResultListener.ListenerOperationType type = operationResult.type;
                // Only REG, DELETE_REG and RENAME_REG change the registration list; failed
                // operations and all other types are ignored.
                if ((type != OperationResultListener.ListenerOperationType.REG && type != OperationResultListener.ListenerOperationType.DELETE_REG && type != OperationResultListener.ListenerOperationType.RENAME_REG)) {
                    return;
                }
                // The SDK, session and extras come from SdkSessionStore's static fields, so these
                // must be set before a qualifying operation result arrives.
                new RegistrationLoadTask(SdkSessionStore.appSdk, SdkSessionStore.sessionData, SdkSessionStore.extras, viewModel).execute(new Void[0]);
            }
        }
    }
}
