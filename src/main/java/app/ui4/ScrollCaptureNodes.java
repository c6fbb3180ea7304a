package app.ui4;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Moved out of TextComposables: a copy of Compose's internal scroll-capture walk over the semantics
 * tree (kept out of the build, see left-out.txt), so that TextComposables.TextContent can be built.
 */
public abstract class ScrollCaptureNodes {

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
