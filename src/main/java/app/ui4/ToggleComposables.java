package app.ui4;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class ToggleComposables {
    /**
     * Outlined password field with a trailing visibility toggle. The text is masked until the
     * toggle state is true. Bit 0x40 of defaultMask sets imeAction to 7, and bit 0x400 sets the
     * modifier to the empty modifier.
     */
    public static final void ToggleSwitch(boolean enabled, String value, functions.Callback1 onValueChanged,
            composelambda.ComposableBlock label, boolean isError, textinput.KeyActions keyboardActions, int imeAction,
            boolean singleLine, ui.ModifierChain modifier, androidx.compose.runtime.Composer composer, int changed, int defaultMask) {
        kotlinsupport.Checks.checkNotNullParam("value", value);
        kotlinsupport.Checks.checkNotNullParam("onValueChanged", onValueChanged);
        composer.startRestartGroup(-1081358932);
        // Each parameter takes a slot of bits: the higher bit means changed and the lower bit
        // means the same. For example, enabled uses 4 or 2, value uses 32 or 16, and
        // onValueChanged uses 256 or 128.
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onValueChanged) ? 256 : 128);
        // isError is compared only when the caller left its bits 0x6000 clear.
        int dirtyWithActions = ((changed & 0x6000) == 0 ? dirty | (composer.changed(isError) ? 16384 : 8192) : dirty)
                | (composer.changed(keyboardActions) ? 131072 : 65536);
        int imeActionDefault = defaultMask & 0x40;
        if (imeActionDefault != 0) {
            // A defaulted imeAction sets both bits of its slot, so it is never compared.
            dirtyWithActions |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirtyWithActions |= composer.changed(imeAction) ? 1048576 : 524288;
        }
        int dirtyAll = dirtyWithActions | 0x36c00000;
        int modifierDefault = defaultMask & 0x400;
        ui.ModifierChain currentModifier = modifier;
        int modifierDirty = modifierDefault != 0 ? 6 : composer.changed(modifier) ? 4 : 2;
        // The parts masked by 0x12492493 must equal 0x12492492, meaning every slot's "same" bit is
        // set, and the modifier must report 2. Only then can the whole body be skipped.
        if ((dirtyAll & 0x12492493) == 306783378 && (modifierDirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (imeActionDefault != 0) {
                imeAction = 7;
            }
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            // Remembered flag that decides whether the text is shown in clear.
            composer.startReplaceGroup(-1060975497);
            Object remembered = composer.rememberedValue();
            if (remembered == runtime.Sentinels.EMPTY) {
                remembered = runtime.Effects.mutableState(Boolean.FALSE, runtime.Markers.STRUCTURAL);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.State passwordVisible = (androidx.compose.runtime.State) remembered;
            composer.endReplaceGroup();
            ui.ModifierChain fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F);
            text.Transformation transformation = ((Boolean) passwordVisible.getValue()).booleanValue()
                    ? text.Transformations.NONE
                    : new text.MaskTransformation();
            textinput.KeyOptions keyOptions = new textinput.KeyOptions(Boolean.FALSE, 7, imeAction);
            material.FieldDefaults fieldDefaults = material.FieldDefaults.INSTANCE;
            long errorTint = theme.Theme.colors(composer).errorAccent();
            long errorIconTint = theme.Theme.colors(composer).errorAccent();
            long errorLabelTint = theme.Theme.colors(composer).errorAccent();
            long errorIndicatorTint = theme.Theme.colors(composer).errorAccent();
            runtime.DynamicLocal contentColorLocal = material.ContentLocals.CONTENT_COLOR;
            long textColor = graphics.ColorValue.withAlpha(((graphics.ColorValue) composer.consume(contentColorLocal)).value,
                    ((Number) composer.consume(material.AlphaLocals.CONTENT_ALPHA)).floatValue());
            long contentColor = ((graphics.ColorValue) composer.consume(contentColorLocal)).value;
            runtime.StaticLocal colorsLocal = material.ColorLocals.COLORS;
            if (((material.Palette) composer.consume(colorsLocal)).isLight()) {
                graphics.GraphicsUtil.luminance(contentColor);
            } else {
                graphics.GraphicsUtil.luminance(contentColor);
            }
            long disabledTextColor = graphics.ColorValue.withAlpha(textColor, 0.38F);
            long backgroundColor = graphics.ColorValue.NONE;
            long cursorColor = ((material.Palette) composer.consume(colorsLocal)).primary();
            // None of the four tests against 0x1bbeef passes, because bits 0x10, 0x100, 0x4000 and
            // 0x40000 are all clear. Every error colour therefore comes from the theme's
            // errorAccent, not the palette's error.
            long errorCursorColor = (0x1bbeef & 0x10) != 0 ? ((material.Palette) composer.consume(colorsLocal)).error() : errorTint;
            long indicatorBase = ((material.Palette) composer.consume(colorsLocal)).primary();
            long indicatorContent = ((graphics.ColorValue) composer.consume(contentColorLocal)).value;
            // Full alpha when the content luminance matches the palette: above 0.5 on a light
            // palette, below 0.5 on a dark one. Otherwise 0.87.
            long focusedIndicatorColor = graphics.ColorValue.withAlpha(indicatorBase,
                    (((material.Palette) composer.consume(colorsLocal)).isLight()
                            ? graphics.GraphicsUtil.luminance(indicatorContent) > 0.5
                            : graphics.GraphicsUtil.luminance(indicatorContent) < 0.5) ? 1.0F : 0.87F);
            long unfocusedBase = ((material.Palette) composer.consume(colorsLocal)).onSurface();
            long unfocusedContent = ((graphics.ColorValue) composer.consume(contentColorLocal)).value;
            if (((material.Palette) composer.consume(colorsLocal)).isLight()) {
                graphics.GraphicsUtil.luminance(unfocusedContent);
            } else {
                graphics.GraphicsUtil.luminance(unfocusedContent);
            }
            long unfocusedIndicatorColor = graphics.ColorValue.withAlpha(unfocusedBase, 0.38F);
            long disabledIndicatorContent = ((graphics.ColorValue) composer.consume(contentColorLocal)).value;
            if (((material.Palette) composer.consume(colorsLocal)).isLight()) {
                graphics.GraphicsUtil.luminance(disabledIndicatorContent);
            } else {
                graphics.GraphicsUtil.luminance(disabledIndicatorContent);
            }
            long disabledIndicatorColor = graphics.ColorValue.withAlpha(unfocusedIndicatorColor, 0.38F);
            long errorIndicatorColor = (0x100 & 0x1bbeef) != 0 ? ((material.Palette) composer.consume(colorsLocal)).error() : errorIndicatorTint;
            long leadingIconColor = graphics.ColorValue.withAlpha(((material.Palette) composer.consume(colorsLocal)).onSurface(), 0.54F);
            long disabledLeadingContent = ((graphics.ColorValue) composer.consume(contentColorLocal)).value;
            if (((material.Palette) composer.consume(colorsLocal)).isLight()) {
                graphics.GraphicsUtil.luminance(disabledLeadingContent);
            } else {
                graphics.GraphicsUtil.luminance(disabledLeadingContent);
            }
            long disabledLeadingIconColor = graphics.ColorValue.withAlpha(leadingIconColor, 0.38F);
            long trailingIconColor = graphics.ColorValue.withAlpha(((material.Palette) composer.consume(colorsLocal)).onSurface(), 0.54F);
            long disabledTrailingContent = ((graphics.ColorValue) composer.consume(contentColorLocal)).value;
            if (((material.Palette) composer.consume(colorsLocal)).isLight()) {
                graphics.GraphicsUtil.luminance(disabledTrailingContent);
            } else {
                graphics.GraphicsUtil.luminance(disabledTrailingContent);
            }
            long disabledTrailingIconColor = graphics.ColorValue.withAlpha(trailingIconColor, 0.38F);
            long errorTrailingIconColor = (0x4000 & 0x1bbeef) != 0 ? ((material.Palette) composer.consume(colorsLocal)).error() : errorIconTint;
            long focusedLabelBase = ((material.Palette) composer.consume(colorsLocal)).primary();
            long focusedLabelContent = ((graphics.ColorValue) composer.consume(contentColorLocal)).value;
            long focusedLabelColor = graphics.ColorValue.withAlpha(focusedLabelBase,
                    (((material.Palette) composer.consume(colorsLocal)).isLight()
                            ? graphics.GraphicsUtil.luminance(focusedLabelContent) > 0.5
                            : graphics.GraphicsUtil.luminance(focusedLabelContent) < 0.5) ? 1.0F : 0.87F);
            long unfocusedLabelBase = ((material.Palette) composer.consume(colorsLocal)).onSurface();
            long unfocusedLabelContent = ((graphics.ColorValue) composer.consume(contentColorLocal)).value;
            // Same luminance test as the focused colours, but with alphas 0.74 or 0.6.
            long unfocusedLabelColor = graphics.ColorValue.withAlpha(unfocusedLabelBase,
                    (((material.Palette) composer.consume(colorsLocal)).isLight()
                            ? graphics.GraphicsUtil.luminance(unfocusedLabelContent) > 0.5
                            : graphics.GraphicsUtil.luminance(unfocusedLabelContent) < 0.5) ? 0.74F : 0.6F);
            long disabledLabelContent = ((graphics.ColorValue) composer.consume(contentColorLocal)).value;
            if (((material.Palette) composer.consume(colorsLocal)).isLight()) {
                graphics.GraphicsUtil.luminance(disabledLabelContent);
            } else {
                graphics.GraphicsUtil.luminance(disabledLabelContent);
            }
            long disabledLabelColor = graphics.ColorValue.withAlpha(unfocusedLabelColor, 0.38F);
            long errorLabelColor = (0x40000 & 0x1bbeef) != 0 ? ((material.Palette) composer.consume(colorsLocal)).error() : errorLabelTint;
            long placeholderBase = ((material.Palette) composer.consume(colorsLocal)).onSurface();
            long placeholderContent = ((graphics.ColorValue) composer.consume(contentColorLocal)).value;
            long placeholderColor = graphics.ColorValue.withAlpha(placeholderBase,
                    (((material.Palette) composer.consume(colorsLocal)).isLight()
                            ? graphics.GraphicsUtil.luminance(placeholderContent) > 0.5
                            : graphics.GraphicsUtil.luminance(placeholderContent) < 0.5) ? 0.74F : 0.6F);
            long disabledPlaceholderContent = ((graphics.ColorValue) composer.consume(contentColorLocal)).value;
            if (((material.Palette) composer.consume(colorsLocal)).isLight()) {
                graphics.GraphicsUtil.luminance(disabledPlaceholderContent);
            } else {
                graphics.GraphicsUtil.luminance(disabledPlaceholderContent);
            }
            long disabledPlaceholderColor = graphics.ColorValue.withAlpha(placeholderColor, 0.38F);
            // Colours are matched by position in this constructor, so keep the order.
            // leadingIconColor fills two slots.
            material.FieldColors fieldColors = new material.FieldColors(textColor, disabledTextColor, cursorColor, errorCursorColor,
                    focusedIndicatorColor, unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor,
                    disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
                    backgroundColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor,
                    disabledPlaceholderColor);
            composelambda.ComposableBlock trailingIcon = composelambda.Blocks.remember(263602005,
                    new passwordlambdas.VisibilityToggleLambda(passwordVisible, 1), composer);
            // Realigns this call's dirty slots to outlinedField's parameter order. The value bits
            // 4 to 6 shift to bits 1 to 3, onValueChanged bits 7 to 9 shift to bits 4 to 6, and
            // enabled bits 1 to 3 move by shifting left 9 into bits 10 to 12.
            int shifted = dirtyAll >> 3;
            material.Fields.outlinedField(value, onValueChanged, fieldModifier, enabled, null, label, trailingIcon, isError,
                    transformation, keyOptions, keyboardActions, true, 0, 0, null, fieldColors, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x30000000) | dirtyAll << 9 & 0x1c00 | 0x180000,
                    dirtyAll >> 12 & 0xe | dirtyAll >> 6 & 0x1c00 | 0x6000);
            singleLine = true;
        }
        // The restart lambda replays the call with the parameters as they stand here: imeAction
        // and modifier after defaulting, and singleLine after the assignment above.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new passwordlambdas.ToggleSwitchRestartLambda(enabled, value, onValueChanged, label, isError,
                    keyboardActions, imeAction, singleLine, currentModifier, changed, defaultMask);
        }
    }

    /**
     * Overscroll distance exists only from API 31. Older versions always report 0.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeeffect.EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Before API 31 the pull goes through onPull, and the whole requested delta f is reported as
     * consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeeffect.EdgeEffectApi31.onPullDistance(edgeEffect, f, f2);
        }
        edgeeffect.EdgeEffectBase.onPull(edgeEffect, f, f2);
        return f;
    }
}
