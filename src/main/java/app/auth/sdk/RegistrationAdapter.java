/*
 * Feeds a RecyclerView with registration rows built from a list of JSONObjects. onCreateViewHolder
 * inflates the nnl_appsdk_list_item_row layout into an ItemBinding wrapped by ItemViewHolder.
 * onBindViewHolder fills that binding from the item at the given position, adding one nested row
 * per entry of a dpks array when present. Every remove and rename button gets an
 * ItemActionListener (1 and 0) carrying the name and JSON object it acts on, so the dialog it
 * opens works on that exact registration or dpk.
 */
package app.auth.sdk;

import androidx.recyclerview.widget.RecyclerView;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.fido.ExpandClickListener;

import androidx.viewbinding.ViewBindings;

import com.dorrotro.android.client.appsdk_plus.R;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ViewWrapper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import databinding.DpkRowBinding;
import databinding.ItemBinding;

public final class RegistrationAdapter extends RecyclerView.Adapter {
    public final TokenDeregistrationFragment fragment;
    /**
     * Raw list whose elements are cast to JSONObject in onBindViewHolder; any other element type
     * throws ClassCastException there.
     */
    public final ArrayList list;

    public RegistrationAdapter(TokenDeregistrationFragment tokenDeregistrationFragment, ArrayList arrayList) {
        this.fragment = tokenDeregistrationFragment;
        this.list = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        ItemBinding itemBinding = itemViewHolder.views;
        TokenDeregistrationFragment fragment = this.fragment;
        fragment.getActivity();
        ArrayList arrayList = this.list;
        JSONObject jSONObject = (JSONObject) arrayList.get(i);
        // The name key falls back to description when authenticatorName is absent, e.g.
        // {"description":"Key"} shows Key.
        String str = jSONObject.has("authenticatorName") ? "authenticatorName" : "description";
        // Default kept for the button listeners if the lookup below throws; in that case the name
        // and last-used texts are left as they were.
        String str2 = "Authenticator";
        try {
            str2 = jSONObject.getString(str);
            itemBinding.nameText.setText(str2);
            if (jSONObject.has("lastUsedTimeStamp")) {
                itemBinding.lastUsedText.setText(TokenDeregistrationFragment.formatLastUsed(fragment, jSONObject.getString("lastUsedTimeStamp")));
            } else {
                itemBinding.lastUsedText.setText("");
            }
        } catch (JSONException e) {
            Logger.e("TokenDeregistrationFragment", "Problem processing registration list", e);
        }
        if (jSONObject.has("dpks")) {
            // Holders are recycled, so nested rows from an earlier bind are cleared before new
            // ones are added.
            itemBinding.dpkList.removeAllViews();
            itemBinding.expandIcon.setVisibility(0);
            // 0 is VISIBLE and 8 is GONE; the list shows only if this holder was left expanded.
            itemBinding.dpkList.setVisibility(itemViewHolder.expanded ? 0 : 8);
            itemBinding.header.setOnClickListener(new ExpandClickListener(1, this, itemViewHolder));
            try {
                JSONArray jSONArray = jSONObject.getJSONArray("dpks");
                // A JSONException in one entry, such as a missing lastUsedTimeStamp, ends the
                // loop, and rows added before it stay in the list.
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    DpkRowBinding inflate = DpkRowBinding.inflate(fragment.getLayoutInflater());
                    LinearLayout linearLayout = inflate.root;
                    new ViewWrapper(linearLayout).onShow();
                    String string = jSONArray.getJSONObject(i2).getString("authenticatorName");
                    inflate.nameText.setText(string);
                    inflate.lastUsedText.setText(TokenDeregistrationFragment.formatLastUsed(fragment, jSONArray.getJSONObject(i2).getString("lastUsedTimeStamp")));
                    // These listeners get the dpk's own JSON object and name, so rename or remove
                    // act on that entry rather than on the parent registration.
                    inflate.removeButton.setOnClickListener(new ItemActionListener(fragment, string, jSONArray.getJSONObject(i2), 1));
                    inflate.renameButton.setOnClickListener(new ItemActionListener(fragment, string, jSONArray.getJSONObject(i2), 0));
                    // Only the last nested row hides its divider, e.g. with three dpks only index
                    // 2.
                    if (i2 == jSONArray.length() - 1) {
                        inflate.divider.setVisibility(8);
                    }
                    itemBinding.dpkList.addView(linearLayout);
                }
            } catch (JSONException e2) {
                Logger.e("TokenDeregistrationFragment", "Problem processing dpks list", e2);
            }
        } else {
            // Without dpks the row is reset in full, including clearing a header listener that a
            // recycled holder may still carry.
            itemBinding.expandIcon.setVisibility(8);
            itemBinding.dpkList.removeAllViews();
            itemBinding.dpkList.setVisibility(8);
            itemBinding.header.setOnClickListener(null);
        }
        // str2 here is the looked-up name, or Authenticator if the lookup failed.
        itemBinding.removeButton.setOnClickListener(new ItemActionListener(fragment, str2, jSONObject, 1));
        itemBinding.renameButton.setOnClickListener(new ItemActionListener(fragment, str2, jSONObject, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getContext();
        // Inflated with a null parent and without attaching, because RecyclerView must receive an
        // unattached view to add itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nnl_appsdk_list_item_row, (ViewGroup) null, false);
        // i2 tracks the ID being looked up, so the exception names the first of the seven required
        // children that is missing.
        int i2 = R.id.list_item_expand_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.list_item_expand_icon);
        if (imageView != null) {
            i2 = R.id.list_item_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.list_item_name);
            if (textView != null) {
                i2 = R.id.list_item_remove_button;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.list_item_remove_button);
                if (imageView2 != null) {
                    i2 = R.id.list_item_rename_button;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.list_item_rename_button);
                    if (imageView3 != null) {
                        i2 = R.id.ll_dpk_list;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_dpk_list);
                        if (linearLayout != null) {
                            i2 = R.id.ll_list_header;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ll_list_header);
                            if (relativeLayout != null) {
                                i2 = R.id.tv_last_used;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_last_used);
                                if (textView2 != null) {
                                    return new ItemViewHolder(new ItemBinding((LinearLayout) inflate, imageView, textView, imageView2, imageView3, linearLayout, relativeLayout, textView2));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
