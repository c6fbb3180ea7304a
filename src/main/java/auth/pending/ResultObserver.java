/*
 * One Observer class serves all three view-model streams, and kind picks the handling. Kind 0
 * takes a PendingAuthResult and rebuilds the fragment's list and adapter. Kind 1 and any other
 * kind take a Pair and toast its second element when it is non-null.
 */
package auth.pending;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ToastMessage;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

public final  class ResultObserver implements Observer {

    public final  int     kind;
    public final  PendingAuthsFragment fragment;

    public ResultObserver(PendingAuthsFragment pendingAuthsFragment, int i) {
        kind = i;
        this.fragment = pendingAuthsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PendingAuthResult pendingAuthResult = (PendingAuthResult) obj;
                PendingAuthsFragment pendingAuthsFragment = this.fragment;
                // A non-SUCCESS result is toasted, but its entries, if any, are still shown below.
                if (pendingAuthResult.resultType != ResultType.SUCCESS) {
                    ToastMessage.show(pendingAuthsFragment.getContext(), pendingAuthResult.message);
                }
                ArrayList arrayList = pendingAuthsFragment.items;
                // The list is cleared first, so a null or empty result leaves it empty and makes
                // binding.b visible.
                arrayList.clear();
                List<PendingAuth> list = pendingAuthResult.items;
                if (list == null || list.isEmpty()) {
                    pendingAuthsFragment.binding.b.setVisibility(View.VISIBLE);
                    return;
                }
                pendingAuthsFragment.binding.b.setVisibility(View.GONE);
                arrayList.addAll(list);
                // A new adapter is set over the same list object on each non-empty result.
                PendingAuthAdapter pendingAuthAdapter = new PendingAuthAdapter(pendingAuthsFragment, arrayList);
                pendingAuthsFragment.binding.c.setAdapter(pendingAuthAdapter);
                return;

            case 1:
                Pair pair = (Pair) obj;
                Fragment authMethodsFragment = this.fragment;
                // getClass() only makes a null fragment fail at once.
                authMethodsFragment.getClass();
                Object obj2 = pair.second;
                if (obj2 != null) {
                    ToastMessage.show(authMethodsFragment.getContext(),(String) obj2);
                }
                return;

            default:
                Pair pair2 = (Pair) obj;
                Fragment authMethodsFragment2 = this.fragment;
                authMethodsFragment2.getClass();
                Object obj3 = pair2.second;
                if (obj3 != null) {
                    ToastMessage.show(authMethodsFragment2.getContext(),(String) obj3);
                }
                return;
        }
    }
}
