/*
 * Shows a dialog with the title and description of the authenticator choice that was long-pressed
 * in a SelectAuthenticatorActivity list, reading the choice from the activity's choices by adapter
 * position.
 */
package com.dorrotro.android.uaf.framework.service;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotro.android.client.utils.ViewWrapper;

import androidx.viewbinding.ViewBindings;

public final class AuthenticatorLongClickListener implements AdapterView.OnItemLongClickListener {
    public final SelectAuthenticatorActivity activity;

    public AuthenticatorLongClickListener(final SelectAuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(final AdapterView parent, final View view, final int position, final long id) {
        Object[] formatArgs = new Object[2];
        // The adapter position is used directly as an index into activity.choices, so that list
        // must stay in the same order as the adapter's items.
        formatArgs[0] = ((SelectAuthenticatorActivity.Choice) this.activity.choices.get(position)).getTitle();
        formatArgs[1] = ((SelectAuthenticatorActivity.Choice) this.activity.choices.get(position)).getDescription();
        // For a title "T" and a description "D" this yields "[T]", then a platform line separator,
        // then "D".
        final String message = String.format("[%1$s]%n%2$s", formatArgs);
        final View layout = this.activity.getLayoutInflater().inflate(R.layout.authenticator_info, null, false);
        // Fails early, naming the view's resource, if the inflated layout lacks info_text, before
        // the root is cast and shown.
        if ((TextView) ViewBindings.findChildViewById(layout, R.id.info_text) == null) {
            String resourceName = layout.getResources().getResourceName(R.id.info_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        LinearLayout linearLayout = (LinearLayout) layout;
        new ViewWrapper(linearLayout).onShow();
        final Dialog dialog = new Dialog(this.activity, R.style.View1_TitleBar_TitleOffset);
        dialog.setContentView(linearLayout);
        ((TextView) dialog.findViewById(R.id.info_text)).setText(message);
        // A tap outside the dialog dismisses it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Returning true marks the long press as consumed.
        return true;
    }
}
