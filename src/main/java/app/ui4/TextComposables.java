package app.ui4;

import java.util.LinkedHashMap;
import java.util.List;

import app.text.TextContentAction;
import theme.AdTheme;
import theme.AdTypographies;

public abstract class TextComposables {

    /**
     * Draws a label. On first application of defaults, the modifier, the theme color and textAlign
     * 5 replace whatever the caller passed.
     */
    public static final void TextContent(int textAlign, int changed, long color, androidx.compose.ui.Modifier modifier, String str, androidx.compose.runtime.Composer composer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "text");
        composer.startRestartGroup(1821194567);
        // Only str is compared. The other slots get fixed flags.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | 0x4b0;
        androidx.compose.ui.Modifier textModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            textModifier = modifier;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            // Defaults were applied in an earlier pass, so the passed modifier, color and
            // alignment are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x1f80;
                textModifier = modifier;
            } else {
                textModifier = androidx.compose.ui.Modifier.Companion;
                composer.startReplaceGroup(-131543135);
                androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                color = ui.ComposeMaterial.onSurface(colors);
                dirtyDefaults = dirty & ~0x1f80;
                textAlign = 5;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-800242661);
            AdTypographies typographies = (AdTypographies) composer.consume(AdTheme.typographyProvider);
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle textStyle = typographies.label;
            // Only the low bits for text and modifier are forwarded.
            ui.ComposeText.text(str, textModifier, color, 0L, 0L, ui.ComposeText.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, textStyle, 65016, composer, 0, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the resolved modifier, color and alignment, not the caller's
            // originals.
            restartScope.updateScope(new TextContentAction(str, textModifier, color, textAlign, changed, 1));
        }
    }

    // Depth-first walk over the semantics tree, reporting visible nodes that carry both properties checked below.
    public static final void collectSemanticsNodes(l1.p_2 node, int depth, k1.k collector) {
        // Explicit stack with initial capacity 16. Children are pushed and popped at the end, so
        // the last child is visited first.
        w0.d_2 stack = new w0.d_2(new l1.p_2[16]);
        List children = node.g(false, false);
        stack.d(stack.c, children);
        while (stack.n()) {
            l1.p_2 child = (l1.p_2) stack.p(stack.c - 1);
            if (f1.J_2.z(child)) {
                l1.k config = child.d;
                LinkedHashMap properties = config.a;
                // A node holding this property is skipped together with its whole subtree.
                if (properties.containsKey(l1.s_2.i)) {
                    continue;
                }
                e1.b0_2 coordinator = child.c();
                if (coordinator == null) {
                    app.common.M3_2.c("Expected semantics node to have a coordinator.");
                    throw null;
                }
                A1.i_2 bounds = N4.b_2.c(c1.X_2.f(coordinator));
                // Empty or inverted bounds drop the node and its subtree.
                if (bounds.a < bounds.c && bounds.b < bounds.d) {
                    Object action = config.a.get(l1.j.e);
                    if (action == null) {
                        action = null;
                    }
                    kotlin.jvm.functions.Function2 actionFunction = (kotlin.jvm.functions.Function2) action;
                    Object range = properties.get(l1.s_2.p);
                    if (range == null) {
                        range = null;
                    }
                    l1.i_2 rangeInfo = (l1.i_2) range;
                    // A node qualifies only with both the action and a range whose value is above
                    // 0. It is reported one level deeper and its subtree is walked recursively at
                    // that depth.
                    if (actionFunction != null && rangeInfo != null && ((Number) ((kotlin.jvm.functions.Function0) rangeInfo.b).a()).floatValue() > 0.0f) {
                        int childDepth = depth + 1;
                        collector.l(new k1.m_2(child, childDepth, bounds, coordinator));
                        collectSemanticsNodes(child, childDepth, collector);
                    } else {
                        // Otherwise its children join the stack at the current depth.
                        children = child.g(false, false);
                        stack.d(stack.c, children);
                    }
                }
            }
        }
    }
}
