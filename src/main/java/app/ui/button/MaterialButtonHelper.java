/*
 * Builds and updates the layered background of a MaterialButton from the settings in its fields.
 * updateBackground builds a RippleDrawable whose content is an InsetDrawable around a two-layer
 * LayerDrawable, a transparent stroke-only shape under a tinted fill shape, with a third, opaque
 * shape as the ripple mask, and installs it on the button. The getters walk that exact structure
 * to reach each shape and return null until updateBackground has run. The update methods change
 * the shape, stroke or inset settings and then either push them to the drawables already built or
 * rebuild them.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import app.common.QueryFactory;
import app.shape.ShapeAppearanceHolder;
import app.shape.ShapeBackgroundDrawable;
import app.shape.ShapeDrawableState;
import app.shape.ShapeModel;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * The four insets are applied around the background by the InsetDrawable; insetTop and
     * insetBottom also shift the padding in updateButtonPadding.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public int cornerRadius;
    public ShapeBackgroundDrawable maskDrawable;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public ColorStateList strokeColor;
    public boolean useSurfaceColor = false;
    public boolean checkable;
    /**
     * When true, updateButtonPadding changes only the padding and does not rebuild, so the
     * InsetDrawable already built keeps its old insets.
     */
    public boolean initialized = false;
    public boolean clickable = false;
    public boolean visible = true;
    public int elevation;
    public int strokeWidth;
    /**
     * All three shapes built in updateBackground use this model; updateShapeAppearance replaces
     * it.
     */
    public ShapeModel shapeAppearanceModel;

    public MaterialButtonHelper(MaterialButton button, ShapeModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Returns ripple layer 2 if one exists, otherwise layer 1. RippleDrawable adds its content
     * first and its mask second, so with the background built here there are two layers and this
     * returns the mask.
     */
    public final ShapeAppearanceHolder getStrokeLayer() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return this.rippleDrawable.getNumberOfLayers() > 2
                ? (ShapeAppearanceHolder) this.rippleDrawable.getDrawable(2)
                : (ShapeAppearanceHolder) this.rippleDrawable.getDrawable(1);
    }

    /**
     * Unwraps ripple layer 0, the InsetDrawable, to its LayerDrawable. global true picks index 0,
     * the stroke-only shape, and false picks index 1, the filled shape. The casts expect the
     * structure that updateBackground builds.
     */
    public final ShapeBackgroundDrawable getShapeDrawable(boolean global) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        return (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0)
                ? null
                : (ShapeBackgroundDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!global ? 1 : 0);
    }

    public final void updateShapeAppearance(ShapeModel shapeAppearanceModel) {
        // The field is stored first so a later updateBackground uses it; each drawable is updated
        // only if it has been built, so before any background exists only the field changes.
        this.shapeAppearanceModel = shapeAppearanceModel;

        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getStrokeLayer() != null) {
            getStrokeLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateButtonPadding(int newInsetTop, int newInsetBottom) {
        // Padding is read before updateBackground runs, so any padding the new background sets is
        // overwritten below.
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();

        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        insetTop = newInsetTop;
        insetBottom = newInsetBottom;

        if (!initialized) {
            updateBackground();
        }

        // Example: insetTop going from 6 to 10 with a top padding of 16 gives a top padding of 20,
        // so the content moves by the change in inset.
        button.setPaddingRelative(paddingStart, paddingTop + newInsetTop - oldInsetTop, paddingEnd, paddingBottom + newInsetBottom - oldInsetBottom);
    }

    public final void updateBackground() {
        ShapeBackgroundDrawable backgroundDrawable = new ShapeBackgroundDrawable(shapeAppearanceModel);

        backgroundDrawable.attachContext(button.getContext());
        // The fill tint comes from backgroundTint; the tint mode is set only when one is
        // configured, and the drawable's default is kept otherwise.
        backgroundDrawable.setTintList(backgroundTint);

        if (backgroundTintMode != null) {
            backgroundDrawable.setTintMode(backgroundTintMode);
        }

        float strokeWidth = this.strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        backgroundDrawable.state.strokeWidth = strokeWidth;
        backgroundDrawable.invalidateSelf();

        ShapeDrawableState fillPaint = backgroundDrawable.state;
        // strokeColor is compared by reference, and onStateChange runs only when it is a different
        // object, so the stroke is re-resolved for the current drawable state.
        if (fillPaint.strokeColor != strokeColor) {
            fillPaint.strokeColor = strokeColor;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }

        ShapeBackgroundDrawable rippleBackgroundDrawable = new ShapeBackgroundDrawable(shapeAppearanceModel);
        // Tint 0 makes this layer's fill transparent, so only its stroke shows: in the resolved
        // color when useSurfaceColor is set, and transparent otherwise.
        rippleBackgroundDrawable.setTint(0);

        float rippleStrokeWidth = this.strokeWidth;
        int rippleColor = useSurfaceColor ? QueryFactory.resolveColorAttr(button, 2130968846) : 0;
        rippleBackgroundDrawable.state.strokeWidth = rippleStrokeWidth;
        rippleBackgroundDrawable.invalidateSelf();

        ColorStateList rippleColorState = ColorStateList.valueOf(rippleColor);
        ShapeDrawableState rippleFillPaint = rippleBackgroundDrawable.state;
        if (rippleFillPaint.strokeColor != rippleColorState) {
            rippleFillPaint.strokeColor = rippleColorState;
            rippleBackgroundDrawable.onStateChange(rippleBackgroundDrawable.getState());
        }

        maskDrawable = new ShapeBackgroundDrawable(shapeAppearanceModel);
        // Tint -1 is 0xFFFFFFFF, fully opaque, so the mask limits ripples to the whole shape.
        maskDrawable.setTint(-1);

        // A null rippleColor falls back to transparent, so the ripple is still built but draws
        // nothing visible.
        ColorStateList effectiveRippleColor = this.rippleColor != null ? this.rippleColor : ColorStateList.valueOf(0);
        // Array order is draw order: the stroke-only layer is drawn first and the fill over it.
        // getShapeDrawable depends on these indexes.
        Drawable[] layers = {rippleBackgroundDrawable, backgroundDrawable};

        LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);

        rippleDrawable = new RippleDrawable(effectiveRippleColor, insetDrawable, maskDrawable);
        button.setInternalBackground(rippleDrawable);

        ShapeBackgroundDrawable shapeDrawable = getShapeDrawable(false);

        if (shapeDrawable != null) {
            // Elevation and the button's drawable state are applied to the fill layer after it is
            // installed, so its state-dependent colors match the button at once.
            shapeDrawable.applyElevation(elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    public final void updateBackgroundColors() {
        // Reapplies stroke width and color to the fill layer and the surface-or-transparent stroke
        // to the other layer. It does nothing before updateBackground, and it touches the second
        // layer only when the first one exists.
        ShapeBackgroundDrawable materialShapeDrawable = getShapeDrawable(false);
        ShapeBackgroundDrawable materialShapeDrawable2 = getShapeDrawable(true);

        if (materialShapeDrawable != null) {
            float f2 = strokeWidth;
            ColorStateList strokeColor = this.strokeColor;

            materialShapeDrawable.state.strokeWidth = f2;
            materialShapeDrawable.invalidateSelf();

            ShapeDrawableState materialShapeDrawable2state = materialShapeDrawable.state;

            if (materialShapeDrawable2state.strokeColor != strokeColor) {
                materialShapeDrawable2state.strokeColor = strokeColor;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }

            if (materialShapeDrawable2 != null) {
                float f7 = strokeWidth;
                int color = useSurfaceColor ? QueryFactory.resolveColorAttr(button, 2130968846) : 0;

                materialShapeDrawable2.state.strokeWidth = f7;
                materialShapeDrawable2.invalidateSelf();

                ColorStateList valueOf = ColorStateList.valueOf(color);
                ShapeDrawableState materialShapeDrawable3state = materialShapeDrawable2.state;

                if (materialShapeDrawable3state.strokeColor != valueOf) {
                    materialShapeDrawable3state.strokeColor = valueOf;
                    materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
                }
            }
        }
    }
}
