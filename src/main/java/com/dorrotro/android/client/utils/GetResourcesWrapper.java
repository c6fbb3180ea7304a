package com.dorrotro.android.client.utils;

import res.ThreadLocalHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class GetResourcesWrapper {
    public static Drawable getDrawable(Context context, int resId) {
        Resources resources = context.getResources();
        // Reads the holder's static field, which makes sure the holder class is initialized
        ThreadLocal<?> themeHolder = ThreadLocalHolder.APP_THEME;
        // A null theme resolves the drawable without any theme attributes.
        return resources.getDrawable(resId, null);
    }
}
