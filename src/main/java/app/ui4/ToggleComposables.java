/*
 * Compose and EdgeEffect helpers. ToggleSwitch draws a full-width outlined text field whose text
 * stays masked until a remembered visibility flag turns true; the trailing-icon lambda gets that
 * flag's MutableState. It resolves defaults for imeAction and modifier and builds the field's
 * colors from the app theme, LocalColors, LocalContentColor and LocalContentAlpha. It then
 * registers a restart lambda with its arguments. getDistance and onPullDistance call
 * EdgeEffectCompat on API 31 and later; below that they return 0 or fall back to a plain onPull.
 */
package app.ui4;

import android.os.Build;
import android.widget.EdgeEffect;

public abstract class ToggleComposables {
    /**
     * In defaultMask, 0x40 marks imeAction and 0x400 marks modifier as left at their defaults. In
     * that case the value passed for them is ignored.
     */
    public static final void ToggleSwitch(boolean enabled, String value, kotlin.jvm.functions.Function1 onValueChanged,
            kotlin.jvm.functions.Function2 label, boolean isError, androidx.compose.foundation.text.KeyboardActions keyboardActions, int imeAction,
            boolean singleLine, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaultMask) {
        // A null value or onValueChanged throws at once, with the parameter named.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        composer.startRestartGroup(-1081358932);
        // Slots hold 4 for changed and 2 for unchanged: enabled uses bits 1–3, value bits 4–6 and
        // onValueChanged bits 7–9. label's slot (bits 10–12) is taken only from changed.
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onValueChanged) ? 256 : 128);
        // isError (bits 13–15) is compared only when the caller left its slot at 0.
        // keyboardActions (bits 16–18) is always compared.
        int dirtyWithActions = ((changed & 0x6000) == 0 ? dirty | (composer.changed(isError) ? 16384 : 8192) : dirty)
                | (composer.changed(keyboardActions) ? 131072 : 65536);
        int imeActionDefault = defaultMask & 0x40;
        if (imeActionDefault != 0) {
            // A defaulted imeAction gets 3 in its slot (bits 19–21). That passes the skip test,
            // since the value is fixed below anyway.
            dirtyWithActions |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirtyWithActions |= composer.changed(imeAction) ? 1048576 : 524288;
        }
        // 0x36c00000 sets the slots at bits 22–30 to 3, so those slots never block a skip.
        int dirtyAll = dirtyWithActions | 0x36c00000;
        int modifierDefault = defaultMask & 0x400;
        androidx.compose.ui.Modifier currentModifier = modifier;
        // modifier's bits are kept separately: 6 when defaulted, otherwise 4 if changed or 2 if
        // not. Skipping needs the low two bits to equal 2, which holds for 6 and 2 but not for 4.
        int modifierDirty = modifierDefault != 0 ? 6 : composer.changed(modifier) ? 4 : 2;
        // 0x12492493 tests bit 0 and the value-2 bit of all ten slots, and 306783378 is the same
        // pattern with bit 0 clear. Example: everything unchanged with imeAction defaulted
        // matches; a new value string sets 32 instead of 16, and the field recomposes.
        if ((dirtyAll & 0x12492493) == 306783378 && (modifierDirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (imeActionDefault != 0) {
                // Defaults are filled in only on the run path. The skip path keeps the values
                // passed in, and the restart lambda receives them with the same defaultMask.
                imeAction = 7;
            }
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            // Remembered flag that decides whether the text is shown in clear.
            composer.startReplaceGroup(-1060975497);
            // On first composition the slot holds Empty, so a false MutableState is created and
            // stored. Later passes reuse it, so the flag survives recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.State passwordVisible = (androidx.compose.runtime.State) remembered;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F);
            // When the flag is false the text is masked by PasswordVisualTransformation; when true
            // it shows as typed. A new transformation object is built on every masked pass.
            androidx.compose.ui.text.input.VisualTransformation transformation = ((Boolean) passwordVisible.getValue()).booleanValue()
                    ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone()
                    : new androidx.compose.ui.text.input.PasswordVisualTransformation();
            // The keyboard options come from ui.ComposeMaterial, using the resolved imeAction.
            androidx.compose.foundation.text.KeyboardOptions keyOptions = ui.ComposeMaterial.keyboardOptions(Boolean.FALSE, 7, imeAction);
            androidx.compose.material.TextFieldDefaults fieldDefaults = androidx.compose.material.TextFieldDefaults.INSTANCE;
            // Four error colors are read from the app theme up front. Each one is used only when
            // its matching mask test below comes out 0.
            long errorTint = ui.ComposeMaterial.error(theme.AppTheme.INSTANCE.getColors(composer, 6));
            long errorIconTint = ui.ComposeMaterial.error(theme.AppTheme.INSTANCE.getColors(composer, 6));
            long errorLabelTint = ui.ComposeMaterial.error(theme.AppTheme.INSTANCE.getColors(composer, 6));
            long errorIndicatorTint = ui.ComposeMaterial.error(theme.AppTheme.INSTANCE.getColors(composer, 6));
            androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal = androidx.compose.material.ContentColorKt.getLocalContentColor();
            // The text color is LocalContentColor with its alpha set from LocalContentAlpha. For
            // example, a content alpha of 0.87 gives the content color at 87% opacity.
            long textColor = ui.ComposeColors.copyAlpha(ui.ComposeColors.unbox(composer.consume(contentColorLocal)),
                    ((Number) composer.consume(androidx.compose.material.ContentAlphaKt.getLocalContentAlpha())).floatValue());
            long contentColor = ui.ComposeColors.unbox(composer.consume(contentColorLocal));
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = androidx.compose.material.ColorsKt.getLocalColors();
            if (((androidx.compose.material.Colors) composer.consume(colorsLocal)).isLight()) {
                ui.ComposeColors.luminance(contentColor);
            } else {
                ui.ComposeColors.luminance(contentColor);
            }
            // Disabled text is the text color with alpha 0.38.
            long disabledTextColor = ui.ComposeColors.copyAlpha(textColor, 0.38F);
            // The field's background is transparent, so whatever lies behind it shows through.
            long backgroundColor = ui.ComposeColors.transparent();
            // The cursor uses the primary color of LocalColors.
            long cursorColor = ui.ComposeMaterial.primary((androidx.compose.material.Colors) composer.consume(colorsLocal));
            // 0x1bbeef & 0x10 is 0, so the cursor's error color is errorTint from the app theme,
            // not LocalColors' error. The later tests with 0x100, 0x4000 and 0x40000 also give 0,
            // so the indicator, trailing-icon and label error colors come from the theme tints
            // too.
            long errorCursorColor = (0x1bbeef & 0x10) != 0 ? ui.ComposeMaterial.error((androidx.compose.material.Colors) composer.consume(colorsLocal)) : errorTint;
            long indicatorBase = ui.ComposeMaterial.primary((androidx.compose.material.Colors) composer.consume(colorsLocal));
            long indicatorContent = ui.ComposeColors.unbox(composer.consume(contentColorLocal));
            // Alpha is 1.0 for a light palette with content luminance above 0.5, or a dark palette
            // with luminance below 0.5; otherwise it is 0.87. For example, a light palette with
            // white content (luminance 1.0) keeps the primary color at full alpha.
            long focusedIndicatorColor = ui.ComposeColors.copyAlpha(indicatorBase,
                    (((androidx.compose.material.Colors) composer.consume(colorsLocal)).isLight()
                            ? ui.ComposeColors.luminance(indicatorContent) > 0.5
                            : ui.ComposeColors.luminance(indicatorContent) < 0.5) ? 1.0F : 0.87F);
            long unfocusedBase = ui.ComposeMaterial.onSurface((androidx.compose.material.Colors) composer.consume(colorsLocal));
            long unfocusedContent = ui.ComposeColors.unbox(composer.consume(contentColorLocal));
            if (((androidx.compose.material.Colors) composer.consume(colorsLocal)).isLight()) {
                ui.ComposeColors.luminance(unfocusedContent);
            } else {
                ui.ComposeColors.luminance(unfocusedContent);
            }
            // The unfocused indicator is onSurface with alpha 0.38, and the disabled indicator
            // applies 0.38 to that result.
            long unfocusedIndicatorColor = ui.ComposeColors.copyAlpha(unfocusedBase, 0.38F);
            long disabledIndicatorContent = ui.ComposeColors.unbox(composer.consume(contentColorLocal));
            if (((androidx.compose.material.Colors) composer.consume(colorsLocal)).isLight()) {
                ui.ComposeColors.luminance(disabledIndicatorContent);
            } else {
                ui.ComposeColors.luminance(disabledIndicatorContent);
            }
            long disabledIndicatorColor = ui.ComposeColors.copyAlpha(unfocusedIndicatorColor, 0.38F);
            long errorIndicatorColor = (0x100 & 0x1bbeef) != 0 ? ui.ComposeMaterial.error((androidx.compose.material.Colors) composer.consume(colorsLocal)) : errorIndicatorTint;
            // Leading and trailing icons use onSurface at alpha 0.54, and their disabled forms
            // apply 0.38.
            long leadingIconColor = ui.ComposeColors.copyAlpha(ui.ComposeMaterial.onSurface((androidx.compose.material.Colors) composer.consume(colorsLocal)), 0.54F);
            long disabledLeadingContent = ui.ComposeColors.unbox(composer.consume(contentColorLocal));
            if (((androidx.compose.material.Colors) composer.consume(colorsLocal)).isLight()) {
                ui.ComposeColors.luminance(disabledLeadingContent);
            } else {
                ui.ComposeColors.luminance(disabledLeadingContent);
            }
            long disabledLeadingIconColor = ui.ComposeColors.copyAlpha(leadingIconColor, 0.38F);
            long trailingIconColor = ui.ComposeColors.copyAlpha(ui.ComposeMaterial.onSurface((androidx.compose.material.Colors) composer.consume(colorsLocal)), 0.54F);
            long disabledTrailingContent = ui.ComposeColors.unbox(composer.consume(contentColorLocal));
            if (((androidx.compose.material.Colors) composer.consume(colorsLocal)).isLight()) {
                ui.ComposeColors.luminance(disabledTrailingContent);
            } else {
                ui.ComposeColors.luminance(disabledTrailingContent);
            }
            long disabledTrailingIconColor = ui.ComposeColors.copyAlpha(trailingIconColor, 0.38F);
            long errorTrailingIconColor = (0x4000 & 0x1bbeef) != 0 ? ui.ComposeMaterial.error((androidx.compose.material.Colors) composer.consume(colorsLocal)) : errorIconTint;
            long focusedLabelBase = ui.ComposeMaterial.primary((androidx.compose.material.Colors) composer.consume(colorsLocal));
            long focusedLabelContent = ui.ComposeColors.unbox(composer.consume(contentColorLocal));
            long focusedLabelColor = ui.ComposeColors.copyAlpha(focusedLabelBase,
                    (((androidx.compose.material.Colors) composer.consume(colorsLocal)).isLight()
                            ? ui.ComposeColors.luminance(focusedLabelContent) > 0.5
                            : ui.ComposeColors.luminance(focusedLabelContent) < 0.5) ? 1.0F : 0.87F);
            long unfocusedLabelBase = ui.ComposeMaterial.onSurface((androidx.compose.material.Colors) composer.consume(colorsLocal));
            long unfocusedLabelContent = ui.ComposeColors.unbox(composer.consume(contentColorLocal));
            // The same luminance test as the focused label decides the alpha, but it picks 0.74 or
            // 0.6.
            long unfocusedLabelColor = ui.ComposeColors.copyAlpha(unfocusedLabelBase,
                    (((androidx.compose.material.Colors) composer.consume(colorsLocal)).isLight()
                            ? ui.ComposeColors.luminance(unfocusedLabelContent) > 0.5
                            : ui.ComposeColors.luminance(unfocusedLabelContent) < 0.5) ? 0.74F : 0.6F);
            long disabledLabelContent = ui.ComposeColors.unbox(composer.consume(contentColorLocal));
            if (((androidx.compose.material.Colors) composer.consume(colorsLocal)).isLight()) {
                ui.ComposeColors.luminance(disabledLabelContent);
            } else {
                ui.ComposeColors.luminance(disabledLabelContent);
            }
            // The disabled label applies alpha 0.38 to the unfocused label color.
            long disabledLabelColor = ui.ComposeColors.copyAlpha(unfocusedLabelColor, 0.38F);
            long errorLabelColor = (0x40000 & 0x1bbeef) != 0 ? ui.ComposeMaterial.error((androidx.compose.material.Colors) composer.consume(colorsLocal)) : errorLabelTint;
            long placeholderBase = ui.ComposeMaterial.onSurface((androidx.compose.material.Colors) composer.consume(colorsLocal));
            long placeholderContent = ui.ComposeColors.unbox(composer.consume(contentColorLocal));
            // The placeholder follows the unfocused label's rule: 0.74 or 0.6, and 0.38 when
            // disabled.
            long placeholderColor = ui.ComposeColors.copyAlpha(placeholderBase,
                    (((androidx.compose.material.Colors) composer.consume(colorsLocal)).isLight()
                            ? ui.ComposeColors.luminance(placeholderContent) > 0.5
                            : ui.ComposeColors.luminance(placeholderContent) < 0.5) ? 0.74F : 0.6F);
            long disabledPlaceholderContent = ui.ComposeColors.unbox(composer.consume(contentColorLocal));
            if (((androidx.compose.material.Colors) composer.consume(colorsLocal)).isLight()) {
                ui.ComposeColors.luminance(disabledPlaceholderContent);
            } else {
                ui.ComposeColors.luminance(disabledPlaceholderContent);
            }
            long disabledPlaceholderColor = ui.ComposeColors.copyAlpha(placeholderColor, 0.38F);
            // Every color is a packed long, so swapping two arguments still compiles but paints
            // the wrong part. The order must match outlinedTextFieldColors' parameter list.
            androidx.compose.material.TextFieldColors fieldColors = ui.ComposeMaterial.outlinedTextFieldColors(textColor, disabledTextColor, backgroundColor, cursorColor, errorCursorColor,
                    focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, leadingIconColor,
                    disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
                    focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor,
                    disabledPlaceholderColor, composer, 0, 0, 0);
            // The trailing icon is a tracked, remembered lambda that gets the same MutableState
            // that chooses the transformation above.
            kotlin.jvm.functions.Function2 trailingIcon = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(263602005, true,
                    new VisibilityToggleLambda((androidx.compose.runtime.MutableState) passwordVisible, 1), composer, 54);
            int shifted = dirtyAll >> 3;
            // The field gets the full-width modifier, the label, isError, the transformation, the
            // keyboard options and actions, and the assembled colors. The positional literals must
            // stay aligned with OutlinedTextField's parameter order.
            androidx.compose.material.OutlinedTextFieldKt.OutlinedTextField(value, onValueChanged, fieldModifier, enabled, false, null, label, null, null, trailingIcon, isError,
                    transformation, keyOptions, keyboardActions, true, 0, 0, null, null, fieldColors, composer,
                    0, 0,
                    0x781A0);
            singleLine = true;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the lambda calls ToggleSwitch again with the current locals, the
            // original changed and the original defaultMask.
            scope.updateScope(new ToggleSwitchRestart(enabled, value, onValueChanged, label, isError,
                    keyboardActions, imeAction, singleLine, currentModifier, changed, defaultMask));
        }
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        // Below API 31 the platform EdgeEffect reports no distance, so 0 is returned.
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.EdgeEffectCompat.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        // On API 31 and later this returns the amount the compat call reports as consumed.
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.EdgeEffectCompat.onPullDistance(edgeEffect, f, f2);
        }
        // Below API 31 the pull goes through onPull, and the full delta f is returned as consumed.
        edgeEffect.onPull(f, f2);
        return f;
    }
}
