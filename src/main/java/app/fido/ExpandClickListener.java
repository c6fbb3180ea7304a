/*
 * Click handler with two kinds that share the owner and target fields, each cast per kind. Kind 0
 * is the add button on a non-platform authenticator row and starts a registration for the
 * RegistrationParams in target. Any other kind flips an ItemViewHolder's expanded flag, swaps its
 * arrow icon and redraws the list.
 */
package app.fido;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.dorrotro.android.client.appsdk_plus.R;

import app.auth.sdk.ItemViewHolder;
import app.auth.sdk.RegistrationAdapter;

public final class ExpandClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ExpandClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RegisterFragment registerFragment = (RegisterFragment) this.owner;
                RegistrationContext registrationContext = (RegistrationContext) registerFragment.pendingPresenter;
                registrationContext.startTask(registerFragment.requireActivity(), (RegistrationViewModel) registerFragment.pendingCallback, (RegistrationParams) this.target);
                break;
            default:
                RecyclerView.Adapter adapter = (RegistrationAdapter) this.owner;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.target;
                itemViewHolder.expanded = !itemViewHolder.expanded;
                itemViewHolder.views.expandIcon.setImageResource(itemViewHolder.expanded ? R.drawable.nnl_appsdk_arrow_up : R.drawable.nnl_appsdk_arrow_down);
                // notifyDataSetChanged rebinds every row of the adapter, not only the one that was
                // tapped.
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
