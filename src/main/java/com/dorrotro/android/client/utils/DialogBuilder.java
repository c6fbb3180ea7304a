package com.dorrotro.android.client.utils;

import android.content.Context;
import android.view.View;

import dialog.BaseDialogBuilder;
import dialog.DismissClickListener;
import dialog.Dialog2;

import theme.ThemeContextWrapper;

public class DialogBuilder extends BaseDialogBuilder {
    public static DialogBuilder getInstance(Context context) {
        if (context == null) {
            throw new IllegalStateException("Context should not be null");
        }

        // All dialogs are built in this themed context.
        final Context wrapper = new ThemeContextWrapper(context, 2131886631);
        return new DialogBuilder(wrapper);
    }

    public DialogBuilder(Context context) {
        super(context);
    }

    public Dialog2 create(View customView) {
        Dialog2 dialog = create();

        // Use the custom view directly, with no layout resource and no spacing around it
        DismissClickListener params = dialog.params;
        params.customView = customView;
        params.customViewLayoutId = 0;
        params.viewSpacingSpecified = true;

        params.viewSpacingLeft = 0;
        params.viewSpacingTop = 0;
        params.viewSpacingRight = 0;
        params.viewSpacingBottom = 0;

        if(dialog.getWindow() != null) {
            // With a transparent window background, only the custom view's own background is
            // drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // A touch outside the dialog does not cancel it.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
}
