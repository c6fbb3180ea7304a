/*
 * Turns a list of authenticator choices into list rows: getView reuses or inflates a row, fills
 * whichever of the title, description and icon views the layout holds, and hands the choice's icon
 * string to decodeIcon for a bitmap. The choices list is the same one given to the ArrayAdapter
 * superclass, so a position indexes both alike.
 */
package com.dorrotro.android.uaf.framework.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotro.android.client.utils.Logger;

import java.util.List;

/**
 * Rows of SelectAuthenticatorActivity: one authenticator group each, drawn with the layout given
 * (nnl_select_authenticator_item): its title, its description and the icon of its first
 * authenticator, a "data:image/png;base64," URL.
 */
public class ArrayAdapterItem extends ArrayAdapter<SelectAuthenticatorActivity.Choice> {
    /**
     * Marks the end of a data URL header; everything after its first occurrence is taken as the
     * base64 payload.
     */
    private static final String DATA_URL_PREFIX = "base64,";

    public final Context context;
    public final int layoutResourceId;
    public final List<SelectAuthenticatorActivity.Choice> choices;

    public ArrayAdapterItem(Context context, int layoutResourceId, List<SelectAuthenticatorActivity.Choice> choices) {
        super(context, layoutResourceId, choices);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.choices = choices;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is filled again as it is; only a missing one is inflated, with
        // attachToRoot false because the parent list attaches rows itself.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
        }
        SelectAuthenticatorActivity.Choice choice = choices.get(position);

        TextView title = row.findViewById(R.id.authenticator_title);
        // Each lookup is null-checked, so a layout without one of the three views still renders
        // the others.
        if (title != null) {
            title.setText(choice.getTitle());
        }
        TextView description = row.findViewById(R.id.authenticator_description);
        if (description != null) {
            description.setText(choice.getDescription());
        }
        ImageView icon = row.findViewById(R.id.authenticator_icon);
        if (icon != null) {
            Bitmap bitmap = decodeIcon(choice.getIcon());
            if (bitmap != null) {
                icon.setImageBitmap(bitmap);
                icon.setVisibility(View.VISIBLE);
            } else {
                // Hiding the icon matters for recycled rows, which would otherwise still show the
                // previous choice's bitmap.
                icon.setVisibility(View.INVISIBLE);
            }
        }
        return row;
    }

    /** The bitmap of a base64 data URL (or of plain base64 data); null when there is none. */
    public static Bitmap decodeIcon(String icon) {
        if (icon == null || icon.isEmpty()) {
            return null;
        }
        // For "data:image/png;base64,AAAA" the data is "AAAA"; a string without the marker is
        // decoded whole.
        int start = icon.indexOf(DATA_URL_PREFIX);
        String data = start >= 0 ? icon.substring(start + DATA_URL_PREFIX.length()) : icon;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // A payload that decodes as base64 but is not an image gives a null bitmap, which
            // getView treats like no icon.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            Logger.w("ArrayAdapterItem", "Invalid authenticator icon", e);
            return null;
        }
    }
}
