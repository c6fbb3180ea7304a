/*
 * Provides a themed text button and binary searches over ParagraphSpan lists. ClickableLabel
 * resolves its defaults from theme providers, pads the modifier by the type scale's horizontal
 * padding, and passes onClick, the small shape and text-button colors to the material Button,
 * whose content is a LabelLambda over color, content and text. ExpandIcon builds and caches a
 * vector once, then draws it rotated and padded in the given color. Three searches find the span
 * holding a text offset, line index or vertical position, and forEachLineInRange uses the offset
 * search to walk the non-empty spans of a text range.
 */
package app.ui4;

import java.util.ArrayList;
import java.util.List;
import theme.AdTheme;
import theme.TypeScale;

public abstract class TextLayoutUtils {
    public static final void ClickableLabel(androidx.compose.ui.Modifier modifier, boolean enabled, long color, kotlin.jvm.functions.Function2 content, String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1744243855);
        int $dirty;
        // Bit slots, changed/unchanged: modifier 4/2, enabled 32/16, color 256/128, content
        // 2048/1024, text 16384/8192, onClick 131072/65536. A defaulted parameter gets its bits
        // without a comparison, and where $changed already carries bits for a slot the comparison
        // is skipped.
        int modifierDefaulted = $default & 1;
        if (modifierDefaulted != 0) {
            $dirty = $changed | 6;
        } else {
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        }
        int enabledDefaulted = $default & 2;
        if (enabledDefaulted != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changed(enabled) ? 32 : 16;
        }
        int colorDefaulted = $default & 4;
        // A defaulted color counts as unchanged (128) because the theme value is resolved below.
        $dirty |= colorDefaulted == 0 && composer.changed(color) ? 256 : 128;
        int contentDefaulted = $default & 8;
        if (contentDefaulted != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            $dirty |= composer.changed(text) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the six unchanged bits, which sum to 74898; any changed
        // argument or a forced recomposition makes the body run.
        if ((74899 & $dirty) != 74898 || !composer.getSkipping()) {
            composer.startDefaults();
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefaulted != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if (enabledDefaulted != 0) {
                    enabled = true;
                }
                if (colorDefaulted != 0) {
                    composer.startReplaceGroup(-131543135);
                    androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    color = ui.ComposeMaterial.primary(colors);
                    // -897 is ~896, clearing the color slot because the value now comes from the
                    // theme rather than the caller.
                    $dirty &= -897;
                }
                // Must follow color resolution: the default content is a remembered
                // ExpandIconRestart lambda that captures the already resolved color.
                if (contentDefaulted != 0) {
                    content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-41113514, true, new ExpandIconRestart(color, 0, 0), composer, 54);
                }
            } else {
                composer.skipToGroupEnd();
                if (colorDefaulted != 0) {
                    $dirty &= -897;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(1587960795);
            TypeScale info = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
            composer.endReplaceGroup();
            // Horizontal padding comes from the type scale; vertical padding is zero.
            androidx.compose.ui.Modifier buttonModifier = ui.ComposeModifiers.padding(modifier, info.horizontalPadding, 0.0f);
            kotlin.jvm.functions.Function3 contentContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(313184268, true, new LabelLambda(color, content, text), composer, 54);
            int $dirty2 = (($dirty << 3) & 896) | (($dirty >> 15) & 14) | 805306368;
            // With the fixed mask 504, bits 2 and 4 are clear and bit 128 is set, so
            // buttonModifier and enabled keep their computed values and border holds
            // textButtonColors.
            if ((504 & 2) != 0) {
                buttonModifier = androidx.compose.ui.Modifier.Companion;
            }
            boolean enabled2 = (504 & 4) != 0 ? true : enabled;
            androidx.compose.foundation.shape.CornerBasedShape shape = ((androidx.compose.material.Shapes) composer.consume(androidx.compose.material.ShapesKt.getLocalShapes())).getSmall();
            androidx.compose.material.ButtonColors border;
            if ((504 & 128) != 0) {
                border = ui.ComposeVectors.textButtonColors(composer, 0);
            } else {
                border = null;
            }
            // shape is the theme's small corner shape; content padding is the text-button padding
            // from ButtonDefaults.
            androidx.compose.material.ButtonKt.Button(onClick, buttonModifier, enabled2, null, null, shape, null, border, androidx.compose.material.ButtonDefaults.INSTANCE.getTextButtonContentPadding(), contentContent, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the values as they stand after default resolution, together with the
            // original $changed and $default masks.
            scope.updateScope(new ClickableLabelRestart(modifier, enabled, color, content, text, onClick, $changed, $default));
        }
    }

    public static final void ExpandIcon(long color, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        composer.startRestartGroup(1808452074);
        // The only slot is color, 4/2; a defaulted color counts as unchanged, so mask 3 equals 2
        // when it is unchanged and no recomposition is forced.
        int $dirty = (($default & 1) == 0 && composer.changed(color) ? 4 : 2) | $changed;
        if (($dirty & 3) != 2 || !composer.getSkipping()) {
            composer.startDefaults();
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (($default & 1) != 0) {
                    composer.startReplaceGroup(-131543135);
                    androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    color = ui.ComposeMaterial.primary(colors);
                    // -15 is ~14, clearing the color slot after the theme's primary color is
                    // taken.
                    $dirty &= -15;
                }
            } else {
                composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
            }
            composer.endDefaults();
            // The vector is built on the first call and stored in IconCache.expandCircleDown;
            // later calls reuse it, and all callers share it.
            androidx.compose.ui.graphics.vector.ImageVector imageVector = IconCache.expandCircleDown;
            if (imageVector == null) {
                // Builder named Rounded.ExpandCircleDown with 24 by 24 sizes and a black brush;
                // color is passed separately to icon below.
                androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ui.ComposeIcons.vectorBuilder("Rounded.ExpandCircleDown", 24.0f, 24.0f, 24.0f, 24.0f, false);
                int vectorDefault = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor brush = ui.ComposeVectors.solidColor(ui.ComposeVectors.black());
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
                // The path has two closed subpaths, both added with the same black brush.
                path.moveTo(12.0f, 2.0f);
                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                path.curveToRelative(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                path.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                path.close();
                path.moveTo(15.79f, 11.71f);
                path.lineToRelative(-3.08f, 3.08f);
                path.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.42f, 0.0f);
                path.lineToRelative(-3.08f, -3.08f);
                path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f);
                path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                path.lineTo(12.0f, 12.67f);
                path.lineToRelative(2.38f, -2.38f);
                path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                path.curveTo(16.18f, 10.68f, 16.18f, 11.32f, 15.79f, 11.71f);
                path.close();
                ui.ComposeIcons.addPath(builder, path.getNodes(), brush);
                imageVector = builder.build();
                IconCache.expandCircleDown = imageVector;
            }
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // Rotation by 270 degrees is applied to the base modifier first, then the scaled icon
            // padding wraps the rotated modifier.
            androidx.compose.ui.Modifier rotated = modifier;
            if (270.0f != 0.0f) {
                rotated = androidx.compose.ui.draw.RotateKt.rotate(modifier, 270.0f);
            }
            composer.startReplaceGroup(1587960795);
            TypeScale info = (TypeScale) composer.consume(AdTheme.typeScaleProvider);
            composer.endReplaceGroup();
            // Padding is the type scale's iconPadding passed through DimensionScale.scale.
            ui.ComposeVectors.icon(imageVector, null, ui.ComposeModifiers.padding(rotated, DimensionScale.scale(info.iconPadding, composer, 0)), color, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExpandIconRestart(color, $changed, $default));
        }
    }

    // Binary search over the line ranges; returns -(insertion point + 1) when no range contains the value.
    public static final int findLineIndexForTextOffset(int offset, List lines) {
        // Spans must be sorted with disjoint half-open ranges [startIndex, endIndex). For spans
        // [0,5), [5,9), [9,14): offset 7 hits mid 1 and returns 1; offset 20 moves low to 3 and
        // returns -4; an empty list skips the loop and returns -1.
        int high = lines.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            mid = (low + high) >>> 1;
            ParagraphSpan line = (ParagraphSpan) lines.get(mid);
            int comparison;
            // A span starting after the offset lies to the right (1) and one ending at or before
            // it lies to the left (-1), so an offset equal to endIndex belongs to the next span.
            if (line.startIndex > offset) {
                comparison = 1;
            } else if (line.endIndex <= offset) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        mid = -(low + 1);
        return mid;
    }

    public static final int findLineIndexForIntY(int y, ArrayList lines) {
        // Same search over half-open ranges [startLineIndex, endLineIndex), which must be sorted
        // and disjoint. With spans covering [0,3) and [3,7), y 3 returns 1 and y 7 returns -3.
        int high = lines.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            mid = (low + high) >>> 1;
            ParagraphSpan line = (ParagraphSpan) lines.get(mid);
            int comparison;
            if (line.startLineIndex > y) {
                comparison = 1;
            } else if (line.endLineIndex <= y) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        mid = -(low + 1);
        return mid;
    }

    public static final int findLineIndexForFloatY(ArrayList lines, float y) {
        // Any y at or below 0 returns 0, even for an empty list.
        if (y <= 0.0f) {
            return 0;
        }
        // A y at or past the last span's bottom returns the last index; with an empty list and a
        // positive y, last throws NoSuchElementException.
        if (y >= ((ParagraphSpan) kotlin.collections.CollectionsKt.last(lines)).bottom) {
            return kotlin.collections.CollectionsKt.getLastIndex(lines);
        }
        // Spans are searched by [top, bottom). For [0,10) and [10,25), y 12 returns 1. A y in a
        // gap, such as 11 with [0,10) and [12,25), returns -2; a NaN y fails every comparison and
        // returns the first probed mid.
        int high = lines.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            mid = (low + high) >>> 1;
            ParagraphSpan line = (ParagraphSpan) lines.get(mid);
            int comparison;
            if (line.top > y) {
                comparison = 1;
            } else if (line.bottom <= y) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        mid = -(low + 1);
        return mid;
    }

    public static final void forEachLineInRange(ArrayList lines, long range, kotlin.jvm.functions.Function1 consume) {
        // Walking starts at the line containing ui.ComposeTextRanges.min(range) and stops at the first line
        // starting at or after ui.ComposeTextRanges.max(range).
        int startIndex = findLineIndexForTextOffset(ui.ComposeTextRanges.min(range), lines);
        // A negative result is turned back into its insertion point, so a min inside a gap starts
        // at the next span and a min past the end ends the walk at once.
        int index = startIndex < 0 ? -(startIndex + 1) : startIndex;
        int size = lines.size();
        while (index < size) {
            ParagraphSpan line = (ParagraphSpan) lines.get(index);
            // A collapsed range still visits the span holding it when that span starts before it:
            // over [0,5), [5,9), [9,14), min = max = 7 calls consume once, while min = max = 5
            // calls nothing.
            if (line.startIndex >= ui.ComposeTextRanges.max(range)) {
                return;
            }
            // Empty spans, where startIndex equals endIndex, are skipped but do not stop the walk.
            if (line.startIndex != line.endIndex) {
                consume.invoke(line);
            }
            index++;
        }
    }
}
