/*
 * Builds and manages the trailing area of a TextInputLayout: a horizontal row holding a checkable
 * end icon button and a suffix text view. The constructor reads styling from the typed array in
 * the given EventBuilder, then adds the icon before the suffix. Each child's visibility comes from
 * the icon view's state and from suffixText with suffixHidden, and updateVisibility hides the
 * whole row when neither child shows. The suffix's padding follows the icon's visibility and the
 * edit text's compound padding, and it is recomputed on every measure.
 */
package textfield;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import app.ui4.ComposeResourceUtils;
import app.ui4.IconHelper;

import app.support2.ViewCompatHelper;

import attrs.EventBuilder;

import graphics.TintModes;

import java.util.WeakHashMap;

import widget.CompatTextView;

public final class EndCompoundLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public final CompatTextView suffixTextView;
    /**
     * Tint list and mode applied to the end icon each time a non-null drawable is set. The
     * constructor fills them only from attributes that are present.
     */
    public ColorStateList endIconTintList;
    public PorterDuff.Mode endIconTintMode;
    /**
     * Last minimum size applied to the icon. It starts at 0, so a resolved size of 0 leaves the
     * icon's minimum width and height untouched.
     */
    public int endIconMinSize;
    public ImageView.ScaleType endIconScaleType;
    public View.OnLongClickListener endIconLongClickListener;
    /**
     * Null whenever there is no suffix to show, because empty attribute text is stored as null.
     */
    public CharSequence suffixText;
    public boolean suffixHidden;

    public EndCompoundLayout(TextInputLayout textInputLayout, EventBuilder attributes) {
        super(textInputLayout.getContext());
        int endIconTintMode2;
        this.textInputLayout = textInputLayout;
        // The row starts hidden (8 is View.GONE) with horizontal orientation, and updateVisibility
        // later decides whether it appears.
        this.setVisibility(8);
        this.setOrientation(0);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -1, 8388611);
        this.setLayoutParams(layoutParams);
        this.endIconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(2131492916, this, false);
        this.suffixTextView = new CompatTextView(this.getContext(), null);
        // At a large font scale the icon's end margin is zeroed, which also removes that margin
        // from getOffsetWidth.
        if (ComposeResourceUtils.isLargeFontScale(this.getContext())) {
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams)this.endIconView.getLayoutParams();
            layoutParams2.setMarginEnd(0);
        }
        // Clears both click listeners, refreshing the icon's clickable state after each step, so
        // the icon starts without listeners.
        OnLongClickListener endIconLongClickListener = this.endIconLongClickListener;
        this.endIconView.setOnClickListener(null);
        IconHelper.updateIconClickable(this.endIconView, endIconLongClickListener);
        this.endIconLongClickListener = null;
        this.endIconView.setOnLongClickListener(null);
        IconHelper.updateIconClickable(this.endIconView, null);
        if (((TypedArray)attributes.typedArray).hasValue(69)) {
            this.endIconTintList = ComposeResourceUtils.resolveColorStateListAttr(this.getContext(), attributes, 69);
        }
        if (((TypedArray)attributes.typedArray).hasValue(70)) {
            this.endIconTintMode = TintModes.parseTintMode(((TypedArray)attributes.typedArray).getInt(70, -1), null);
        }
        // The drawable, content description and checkable flag are read only when the drawable
        // attribute exists, and checkable defaults to true.
        if (((TypedArray)attributes.typedArray).hasValue(66)) {
            this.setEndIconDrawable(attributes.getDrawable(66));
            if (((TypedArray)attributes.typedArray).hasValue(65)) {
                CharSequence contentDescription = ((TypedArray)attributes.typedArray).getText(65);
                // The content description is compared by reference, so it is set only when a
                // different object is given.
                if (this.endIconView.getContentDescription() != contentDescription) {
                    this.endIconView.setContentDescription(contentDescription);
                }
            }
            this.endIconView.setCheckable(((TypedArray)attributes.typedArray).getBoolean(64, true));
        }
        // Icon size comes from attribute 67 and falls back to a dimension resource; a negative
        // value throws IllegalArgumentException. For a resolved size of 48 px, the minimum width
        // and height both become 48.
        if ((endIconTintMode2 = ((TypedArray)attributes.typedArray).getDimensionPixelSize(67, this.getResources().getDimensionPixelSize(2131165891))) < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (endIconTintMode2 != this.endIconMinSize) {
            this.endIconMinSize = endIconTintMode2;
            this.endIconView.setMinimumWidth(endIconTintMode2);
            this.endIconView.setMinimumHeight(endIconTintMode2);
        }
        // The scale type attribute is converted to an ImageView.ScaleType, stored, and applied
        // only when it is present.
        if (((TypedArray)attributes.typedArray).hasValue(68)) {
            ImageView.ScaleType scaleType = IconHelper.toScaleType(((TypedArray)attributes.typedArray).getInt(68, -1));
            this.endIconScaleType = scaleType;
            this.endIconView.setScaleType(scaleType);
        }
        this.suffixTextView.setVisibility(8);
        CompatTextView textView = this.suffixTextView;
        textView.setId(2131296796);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
        textView.setAccessibilityLiveRegion(1);
        textView.setTextAppearance(((TypedArray)attributes.typedArray).getResourceId(60, 0));
        if (((TypedArray)attributes.typedArray).hasValue(61)) {
            this.suffixTextView.setTextColor(attributes.getColorStateList(61));
        }
        CharSequence suffix = ((TypedArray)attributes.typedArray).getText(59);
        // An empty or missing suffix is stored as null so updateVisibility hides the suffix view,
        // while the text view still receives the raw attribute text.
        this.suffixText = !TextUtils.isEmpty(suffix) ? suffix : null;
        this.suffixTextView.setText(suffix);
        // Visibility is settled before the children are added, and updateVisibility also calls q
        // on the TextInputLayout.
        this.updateVisibility();
        this.addView((View)this.endIconView);
        this.addView(this.suffixTextView);
    }

    /**
     * Width in front of the suffix text: the row's start padding, plus the icon's measured width
     * and end margin only when the icon is visible, plus the suffix's start padding. With paddings
     * of 4 and 8 and a 48 px icon with a 4 px margin, the result is 64; with the icon hidden it is
     * 12.
     */
    public final int getOffsetWidth() {
        int iconWidth = 0;
        if (this.endIconView.getVisibility() == 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.endIconView.getLayoutParams();
            iconWidth = this.endIconView.getMeasuredWidth() + layoutParams.getMarginEnd();
        }
        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
        return this.getPaddingStart() + iconWidth + this.suffixTextView.getPaddingStart();
    }

    /**
     * A non-null drawable is tinted, shown, and has its state refreshed. Null hides the icon and
     * clears both listeners and any content description.
     */
    public final void setEndIconDrawable(Drawable drawable) {
        this.endIconView.setImageDrawable(drawable);
        if (drawable != null) {
            IconHelper.applyIconTint(this.textInputLayout, this.endIconView, this.endIconTintList, this.endIconTintMode);
            this.setEndIconVisible(true);
            IconHelper.refreshIconState(this.textInputLayout, this.endIconView, this.endIconTintList);
        } else {
            this.setEndIconVisible(false);
            OnLongClickListener onLongClickListener = this.endIconLongClickListener;
            this.endIconView.setOnClickListener(null);
            IconHelper.updateIconClickable(this.endIconView, onLongClickListener);
            this.endIconLongClickListener = null;
            this.endIconView.setOnLongClickListener(null);
            IconHelper.updateIconClickable(this.endIconView, null);
            if (this.endIconView.getContentDescription() != null) {
                this.endIconView.setContentDescription(null);
            }
        }
    }

    /**
     * Acts only on a real change, so repeated calls with the same value skip the padding and
     * visibility updates.
     */
    public final void setEndIconVisible(boolean visible) {
        boolean currentlyVisible = this.endIconView.getVisibility() == 0;
        if (currentlyVisible != visible) {
            this.endIconView.setVisibility(visible ? 0 : 8);
            this.updateSuffixPadding();
            this.updateVisibility();
        }
    }

    /**
     * Returns without change while the TextInputLayout's d is null. Otherwise the suffix gets no
     * start padding when the icon is visible and the edit text's start padding when it is not. Top
     * and bottom copy the edit text's compound padding, and the end padding comes from a dimension
     * resource.
     */
    public final void updateSuffixPadding() {
        EditText editText = this.textInputLayout.d;
        if (editText == null) return;
        int start;
        if (this.endIconView.getVisibility() == 0) {
            start = 0;
        } else {
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            start = editText.getPaddingStart();
        }
        int top = editText.getCompoundPaddingTop();
        int end = this.getContext().getResources().getDimensionPixelSize(2131165761);
        int bottom = editText.getCompoundPaddingBottom();
        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
        this.suffixTextView.setPaddingRelative(start, top, end, bottom);
    }

    /**
     * The suffix shows only when suffixText is non-null and suffixHidden is false, and every call
     * ends by calling q on the TextInputLayout.
     */
    public final void updateVisibility() {
        int suffixVisibility = this.suffixText != null && !this.suffixHidden ? 0 : 8;
        boolean iconVisible = this.endIconView.getVisibility() == 0;
        // The layout stays visible while either the icon or the suffix text is shown.
        this.setVisibility(iconVisible || suffixVisibility == 0 ? 0 : 8);
        this.suffixTextView.setVisibility(suffixVisibility);
        this.textInputLayout.q();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The suffix padding is recomputed after every measure, so it picks up the edit text's
        // current padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.updateSuffixPadding();
    }
}
