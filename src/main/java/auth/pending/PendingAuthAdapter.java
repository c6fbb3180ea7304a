/*
 * Shows the fragment's pending authentications in a RecyclerView, one row each. onCreateViewHolder
 * inflates the row layout and collects its five required child views into a binding held by
 * PendingAuthViewHolder. onBindViewHolder fills the row from the PendingAuth at that position and
 * wires its approve and reject buttons to PendingAuthClickListener with actions 0 and 1. The items
 * list is the same object the fragment keeps, so changes to it show up here on the next bind.
 */
package auth.pending;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.UIConfigTags;
import com.dorrotro.android.client.utils.UiConfig;
import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.viewbinding.ViewBindings;

import java.text.MessageFormat;
import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;


import x6.e_2;

import androidx.fragment.app.Fragment;

public final  class PendingAuthAdapter extends RecyclerView.Adapter {

    /**
     * Shared with PendingAuthsFragment.items, which ResultObserver clears and refills; every entry
     * is cast to PendingAuth on bind.
     */
    public final  ArrayList items;
    public final  PendingAuthsFragment fragment;

    public PendingAuthAdapter(PendingAuthsFragment pendingAuthsFragment, ArrayList arrayList) {
        super();

        this.fragment = pendingAuthsFragment;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder animatedViewHolder, int i) {
        PendingAuthViewHolder pendingAuthViewHolder = (PendingAuthViewHolder) animatedViewHolder;
        e_2 binding = pendingAuthViewHolder.binding;
        ViewWrapper viewWrapper = new ViewWrapper(binding.a);
        viewWrapper.onShow();
        PendingAuth pendingAuth = (PendingAuth) this.items.get(i);
        String str = pendingAuth.transactionText;
        Fragment authMethodsFragment = this.fragment;
        // With transaction text, the title is the configured prefix followed by that text; without
        // it, a fixed sign-in request text is used.
        if (str != null) {
            StringBuilder sb = new StringBuilder(UiConfig.getText(authMethodsFragment.getContext(), UIConfigTags.LEVELS_PENDING_AUTHS_VIEW, "pending_auth_transaction_text_prefix", R.string.nnl_appsdk_plus_transaction_text_prefix));
            sb.append(pendingAuth.transactionText);
            binding.f.setText(sb);
        } else {
            binding.f.setText(UiConfig.getText(authMethodsFragment.getContext(), UIConfigTags.LEVELS_PENDING_AUTHS_VIEW, "pending_auth_request_to_sign_in", R.string.nnl_appsdk_plus_request_to_sign_in));
        }
        // The remaining-time template receives minutes as argument 0 and seconds as argument 1.
        String text = UiConfig.getText(authMethodsFragment.getContext(), UIConfigTags.LEVELS_PENDING_AUTHS_VIEW, "pending_auth_remaining_time_prefix", R.string.nnl_appsdk_plus_remaining_time);
        TextView textView = binding.d;
        Object[] objArr = new Object[2];
        String str2 = pendingAuth.remainingTimeMillis;
        try {
            // Remaining time is shown as minutes and seconds
            long parseLong = Long.parseLong(str2) / 1000;
            // Example: "125999" becomes 125 seconds after integer division, which gives 2 minutes
            // and 5 seconds.
            int i2 = (int) (parseLong / 60);
            objArr[0] = i2;
            int i3 = (int) (parseLong % 60);
            objArr[1] = i3;
            text = MessageFormat.format(text, objArr);
        } catch (NumberFormatException e) {
            Logger.e("PendingAuthsFragment", "Failed to parse remaining time", e);
            text = MessageFormat.format(text, Integer.valueOf(0), Integer.valueOf(0));
        }
        textView.setText(text);

        // The status line is set only for push status "4000" with device info present; otherwise
        // the status view is hidden.
        if ("4000".equals(pendingAuth.pushStatus) && pendingAuth.pushDeviceInfo != null) {
            String text2 = UiConfig.getText(authMethodsFragment.getContext(), UIConfigTags.LEVELS_PENDING_AUTHS_VIEW, "pending_auth_push_status_prefix", R.string.nnl_appsdk_plus_status);
            TextView statusView = binding.e;
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(MessageFormat.format(text2, new Object[]{pendingAuth.pushDeviceInfo}));
        } else {
            // GONE is set explicitly because a recycled row may still carry a visible status from
            // an earlier item.
            binding.e.setVisibility(View.GONE);
        }
        // New listeners are set on every bind and replace the old ones, so a recycled row's
        // buttons act on the item bound to it now.
        PendingAuthClickListener approveListener = new PendingAuthClickListener(this, pendingAuth, 0);
        binding.b.setOnClickListener(approveListener);
        PendingAuthClickListener rejectListener = new PendingAuthClickListener(this, pendingAuth, 1);
        binding.c.setOnClickListener(rejectListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int id;
        // Inflated with no parent; the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.nnl_pending_auth_item, null, false);
        // Each required child is looked up in turn and id holds the one being tried, so the
        // exception below names the first missing view.
        id = R.id.approve_button;
        Button button = (Button) ViewBindings.findChildViewById(inflate, id);
        if (button != null) {
            id = R.id.reject_button;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, id);
            if (button2 != null) {
                id = R.id.remaining_time;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView != null) {
                    id = R.id.status_code;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView2 != null) {
                        id = R.id.title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                        if (textView3 != null) {
                            // The layout's root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            e_2 itemBinding = new e_2(relativeLayout, button, button2, textView, textView2, textView3);
                            return new PendingAuthViewHolder(itemBinding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
