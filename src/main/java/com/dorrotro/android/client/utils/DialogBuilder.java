/*
 * Builds AlertDialogs under a fixed theme and, through create(View), shows a caller's custom
 * layout as the whole dialog body. Its window background is made transparent, so the layout itself
 * draws the dialog's look.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.view.ContextThemeWrapper;

public class DialogBuilder extends AlertDialog.Builder {
    public static DialogBuilder getInstance(Context context) {
        if (context == null) {
            throw new IllegalStateException("Context should not be null");
        }

        // Wraps the context so that the dialog is themed by this style resource rather than the
        // caller's theme.
        final Context wrapper = new ContextThemeWrapper(context, 2131886631);
        return new DialogBuilder(wrapper);
    }

    public DialogBuilder(Context context) {
        super(context);
    }

    public AlertDialog create(View customView) {
        AlertDialog dialog = create();

        // Use the custom view directly, with no layout resource and no spacing around it
        dialog.setView(customView,
                0,
                0,
                0,
                0);

        // getWindow can return null, so the transparent background is set only when a window
        // exists.
        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Tapping outside does not cancel the dialog; back still can unless it is handled
        // elsewhere.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
}
