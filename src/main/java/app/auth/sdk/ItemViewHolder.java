/*
 * Holds one row's bindings and an expanded flag that the adapter reads when binding the dpks list;
 * since RecyclerView reuses holders, the flag follows the holder, not the item.
 */
package app.auth.sdk;

import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public boolean expanded = false;
    public final ItemBinding views;

    public ItemViewHolder(ItemBinding itemBinding) {
        super(itemBinding.root);
        this.views = itemBinding;
        new ViewWrapper(itemBinding.root).onShow();
    }
}
