/*
 * Row holder that keeps the item binding for onBindViewHolder; binding.a is passed to the base
 * class as the row's view.
 */
package auth.pending;

import androidx.recyclerview.widget.RecyclerView;

import x6.e_2;

public final  class PendingAuthViewHolder extends RecyclerView.ViewHolder {


    public final e_2 binding;

    public PendingAuthViewHolder(e_2 binding) {
        super(binding.a);
        this.binding = binding;

    }


}
