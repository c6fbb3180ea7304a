package app.ui4;

import app.buttons.ClickableLambda;
import app.buttons.ExpandIconLambda;
import app.buttons.LabelLambda;
import app.buttons.ToggleLambda;
import java.util.ArrayList;
import java.util.List;
import theme.AdDimensions;
import theme.AdTheme;

public abstract class TextLayoutUtils {
    /**
     * Bits 1, 2, 4 and 8 of $default mark modifier, enabled, color and content as omitted. text
     * and onClick are required.
     */
    public static final void ClickableLabel(androidx.compose.ui.Modifier modifier, boolean enabled, long color, kotlin.jvm.functions.Function2 content, String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1744243855);
        int $dirty;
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
        // A defaulted color is never compared and always reads as "same" (128). Only an explicit
        // color that differs reads as changed (256).
        $dirty |= colorDefaulted == 0 && composer.changed(color) ? 256 : 128;
        int contentDefaulted = $default & 8;
        if (contentDefaulted != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // text and onClick are compared only when the caller has not already supplied their slot
        // state in $changed.
        if ((24576 & $changed) == 0) {
            $dirty |= composer.changed(text) ? 16384 : 8192;
        }
        if ((196608 & $changed) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74899 tests the force bit plus the "same" bit of all six slots (2, 16, 128, 1024, 8192,
        // 65536). The body is skipped only when all of them match 74898.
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
                    color = colors.h();
                    // 896 is the color slot. Its change info is dropped because the color now
                    // comes from the theme.
                    $dirty &= -897;
                }
                if (contentDefaulted != 0) {
                    // The default content captures color, so color must be resolved first.
                    content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-41113514, true, new ToggleLambda(color), composer, 54);
                }
            } else {
                composer.skipToGroupEnd();
                if (colorDefaulted != 0) {
                    $dirty &= -897;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(1587960795);
            AdDimensions info = (AdDimensions) composer.consume(AdTheme.LocalDimensions);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.c_2.f(modifier, info.horizontalPadding, 0.0f, 2);
            kotlin.jvm.functions.Function2 contentContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(313184268, true, new LabelLambda(color, content, text), composer, 54);
            // The enabled slot moves from bits 4-6 to bits 7-9 and onClick from bits 16-18 to bits
            // 1-3. For example, changed enabled 32 becomes 256, and changed onClick 131072 becomes
            // 4.
            int $dirty2 = (($dirty << 3) & 896) | (($dirty >> 15) & 14) | 805306368;
            // 504 is fixed. 504 & 2 and 504 & 4 are 0, so the padded modifier and enabled are
            // kept. 504 & 128 is 128, so a border is always built.
            if ((504 & 2) != 0) {
                buttonModifier = androidx.compose.ui.Modifier.Companion;
            }
            boolean enabled2 = (504 & 4) != 0 ? true : enabled;
            i0.b_2 shape = ((androidx.compose.material.Shapes) composer.consume(app.ui.animation.I0_2.a)).a;
            app.ui.animation.C_2 border;
            if ((504 & 128) != 0) {
                border = o0.k.a(0L, composer, 7);
            } else {
                border = null;
            }
            // 2147483646 clears bit 0, so the force flag is never passed on.
            app.ui.animation.I_2.a(onClick, buttonModifier, enabled2, null, shape, null, border, o0.k.d, contentContent, composer, $dirty2 & 2147483646, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableLambda(modifier, enabled, color, content, text, onClick, $changed, $default));
        }
    }

    public static final void ExpandIcon(long color, androidx.compose.runtime.Composer composer, int $changed, int $default) {
        composer.startRestartGroup(1808452074);
        // A defaulted color is never compared and reads as "same" (2).
        int $dirty = (($default & 1) == 0 && composer.changed(color) ? 4 : 2) | $changed;
        if (($dirty & 3) != 2 || !composer.getSkipping()) {
            composer.startDefaults();
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (($default & 1) != 0) {
                    composer.startReplaceGroup(-131543135);
                    androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    color = colors.h();
                    // -15 clears slot 0 (mask 14) because the color was just taken from the theme.
                    $dirty &= -15;
                }
            } else {
                composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
            }
            composer.endDefaults();
            // The vector is built on first use in a 24 by 24 viewport and cached in IconCache.
            // Later calls reuse it.
            S0.f_2 imageVector = IconCache.expandCircleDown;
            if (imageVector == null) {
                S0.e_2 builder = new S0.e_2("Rounded.ExpandCircleDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int vectorDefault = S0.H_2.a;
                androidx.compose.ui.graphics.SolidColor brush = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder(1);
                path.h(12.0f, 2.0f);
                path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                path.d(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                path.i(10.0f, -4.48f, 10.0f, -10.0f);
                path.c(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                path.b();
                path.h(15.79f, 11.71f);
                path.g(-3.08f, 3.08f);
                path.d(-0.39f, 0.39f, -1.02f, 0.39f, -1.42f, 0.0f);
                path.g(-3.08f, -3.08f);
                path.d(-0.39f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f);
                path.d(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                path.f(12.0f, 12.67f);
                path.g(2.38f, -2.38f);
                path.d(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                path.c(16.18f, 10.68f, 16.18f, 11.32f, 15.79f, 11.71f);
                path.b();
                S0.e_2.a(builder, path.a, brush);
                imageVector = builder.b();
                IconCache.expandCircleDown = imageVector;
            }
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rotated = modifier;
            // The test is always true, so the icon is always drawn rotated by 270 degrees.
            if (270.0f != 0.0f) {
                rotated = androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 270.0f, null, 130815);
            }
            composer.startReplaceGroup(1587960795);
            AdDimensions info = (AdDimensions) composer.consume(AdTheme.LocalDimensions);
            composer.endReplaceGroup();
            // The color slot moves from bits 1-3 to bits 10-12, for example 4 becomes 4096. 48
            // sets both bits of slot 1 for the null description.
            o0.a0_2.b(imageVector, null, androidx.compose.foundation.layout.c_2.i(rotated, DimensionScale.scale(info.iconPadding, composer)), color, composer, (($dirty << 9) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExpandIconLambda(color, $changed, $default));
        }
    }

    // Binary search over the line ranges; returns -(insertion point + 1) when no range contains the value.
    public static final int findLineIndexForTextOffset(int offset, List lines) {
        // Lines are sorted by offset, and each covers the half-open range [b, c). With lines [0,5)
        // and [5,9), offset 5 gives 1, and offset 9 gives -3.
        int high = lines.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            mid = (low + high) >>> 1;
            n1.o_2 line = (n1.o_2) lines.get(mid);
            int comparison;
            if (line.b > offset) {
                comparison = 1;
            } else if (line.c <= offset) {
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

    /**
     * Same search as above, over the half-open vertical range [d, e). A miss returns -(insertion
     * point + 1).
     */
    public static final int findLineIndexForIntY(int y, ArrayList lines) {
        int high = lines.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            mid = (low + high) >>> 1;
            n1.o_2 line = (n1.o_2) lines.get(mid);
            int comparison;
            if (line.d > y) {
                comparison = 1;
            } else if (line.e <= y) {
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
        // Any y at or above 0 and beyond the last line's g is clamped. Only y strictly between the
        // two bounds reaches the search.
        if (y <= 0.0f) {
            return 0;
        }
        if (y >= ((n1.o_2) Y7.l_2.C(lines)).g) {
            return Y7.m_2.f(lines);
        }
        int high = lines.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            mid = (low + high) >>> 1;
            n1.o_2 line = (n1.o_2) lines.get(mid);
            int comparison;
            if (line.f > y) {
                comparison = 1;
            } else if (line.g <= y) {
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
        // Walking starts at the line containing n1.G_2.e(range) and stops at the first line
        // starting at or after n1.G_2.d(range).
        int startIndex = findLineIndexForTextOffset(n1.G_2.e(range), lines);
        int index = startIndex;
        int size = lines.size();
        while (index < size) {
            n1.o_2 line = (n1.o_2) lines.get(index);
            if (line.b >= n1.G_2.d(range)) {
                return;
            }
            // Lines where b equals c cover no text and are never passed to consume.
            if (line.b != line.c) {
                consume.l(line);
            }
            index++;
        }
    }
}
