/*
 * Text view that overrides every font from XML attributes or styles with the normal sans-serif
 * typeface, because each constructor applies it after the superclass has finished its setup.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyDefaultTypeface();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaultTypeface();
    }

    /**
     * Passes null attributes, so only the default style applies before the typeface is replaced.
     */
    public CustomTextView(Context context) {
        super(context, null);
        applyDefaultTypeface();
    }

    public final void applyDefaultTypeface() {
        Typeface defaultTypeFace = Typeface.create("sans-serif", Typeface.NORMAL);
        setTypeface(defaultTypeFace);
    }

}
