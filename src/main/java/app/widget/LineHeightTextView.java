/*
 * A text view that, after applying a text appearance, also applies a line height taken from that
 * appearance style. It does this only when the theme attribute textAppearanceLineHeightEnabled
 * resolves to true. resolveDimension tries candidate indices of the MaterialTextAppearance array
 * in order and follows theme attribute references. The line height is set only when the result is
 * non-negative.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {
    @Override
    public final void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // resolveBoolean is given a default of true, so a theme that leaves the attribute unset
        // still gets the line height.
        if (MaterialAttributes.resolveBoolean(context, com.google.android.material.R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray appearance = context.getTheme().obtainStyledAttributes(resid, com.google.android.material.R.styleable.MaterialTextAppearance);
            // Index 1 is tried first and index 2 only if index 1 yields no dimension.
            int lineHeight = resolveDimension(getContext(), appearance, 1, 2);
            // Recycling is safe here because lineHeight is already a plain int.
            appearance.recycle();
            // -1 means neither index held a dimension, so the line height set by the super call is
            // kept.
            if (lineHeight >= 0) setLineHeight(lineHeight);
        }
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Returns the first non-negative dimension among the indices, following theme attribute references.
    public static int resolveDimension(Context context, TypedArray appearance, int... indices) {
        // With an empty indices array the loop never runs and -1 is returned.
        int result = -1;
        // The loop stops at the first non-negative value. For example, if index 1 gives -1 and
        // index 2 gives 24, the result is 24. A 0 also stops the search.
        for (int i = 0; i < indices.length && result < 0; i++) {
            int index = indices[i];
            TypedValue value = new TypedValue();
            // A TYPE_ATTRIBUTE value holds a theme attribute id in data, so it is looked up
            // through a one-element array at index 0. A missing theme value yields -1 and moves
            // the loop on.
            if (appearance.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray themeAttr = context.getTheme().obtainStyledAttributes(new int[]{value.data});
                result = themeAttr.getDimensionPixelSize(0, -1);
                themeAttr.recycle();
            } else {
                result = appearance.getDimensionPixelSize(index, -1);
            }
        }
        return result;
    }
}
