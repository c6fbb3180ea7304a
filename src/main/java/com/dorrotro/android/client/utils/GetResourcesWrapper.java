package com.dorrotro.android.client.utils;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class GetResourcesWrapper {
    public static Drawable getDrawable(Context context, int resId) {
        Resources resources = context.getResources();
        // Reads the holder's static field, which makes sure the holder class is initialized
        // A null theme resolves the drawable without any theme attributes.
        return ResourcesCompat.getDrawable(resources, resId, null);
    }
}
