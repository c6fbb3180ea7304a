/*
 * Computes a scroll offset, range and extent from two boundary child views, and maps a layout's
 * bounds through its coordinates. The three scroll methods share one guard. With smoothScrollbar
 * off they work on the M2.L_2.H values of the children; with it on they scale by the span
 * orientationHelper.b(endChild) minus orientationHelper.e(startChild).
 */
package app.ui4;

import android.view.View;

public abstract class ListScrollMath {
    public static int calculateScrollOffset(M2.Y_2 state, M2.x_2 orientationHelper, View startChild, View endChild, M2.L_2 layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
        // A zero from layoutManager.v() or state.b(), or a null child, gives 0.
        if (layoutManager.v() == 0 || state.b() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int minPosition = Math.min(M2.L_2.H(startChild), M2.L_2.H(endChild));
        int maxPosition = Math.max(M2.L_2.H(startChild), M2.L_2.H(endChild));
        // With reverseLayout the count is taken from the far end: state.b() of 10 and a larger H
        // of 7 give 10 - 7 - 1 = 2. Otherwise it is the smaller H, and both results are clamped at
        // 0.
        int itemsBefore = reverseLayout ? Math.max(0, (state.b() - maxPosition) - 1) : Math.max(0, minPosition);
        if (!smoothScrollbar) {
            return itemsBefore;
        }
        // The count is multiplied by the span divided by (H difference + 1). The start child's
        // distance from orientationHelper.k() is then added, and the sum is rounded.
        return Math.round(itemsBefore * (Math.abs(orientationHelper.b(endChild) - orientationHelper.e(startChild)) / (Math.abs(M2.L_2.H(startChild) - M2.L_2.H(endChild)) + 1.0f)) + (orientationHelper.k() - orientationHelper.e(startChild)));
    }

    public static int calculateScrollRange(M2.Y_2 state, M2.x_2 orientationHelper, View startChild, View endChild, M2.L_2 layoutManager, boolean smoothScrollbar) {
        if (layoutManager.v() == 0 || state.b() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return state.b();
        }
        return (int) (((orientationHelper.b(endChild) - orientationHelper.e(startChild)) / (Math.abs(M2.L_2.H(startChild) - M2.L_2.H(endChild)) + 1.0f)) * state.b());
    }

    public static int countVisibleItems(M2.Y_2 state, M2.x_2 orientationHelper, View startChild, View endChild, M2.L_2 layoutManager, boolean smoothScrollbar) {
        if (layoutManager.v() == 0 || state.b() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return Math.abs(M2.L_2.H(startChild) - M2.L_2.H(endChild)) + 1;
        }
        // The span is capped at orientationHelper.l().
        return Math.min(orientationHelper.l(), orientationHelper.b(endChild) - orientationHelper.e(startChild));
    }

    public static final M0.d_2 calculateBoundsRect(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        M0.d_2 bounds = c1.X_2.f(coordinates);
        long topLeft = coordinates.f(FloatPairUtils.packFloatPair(bounds.a, bounds.b));
        long bottomRight = coordinates.f(FloatPairUtils.packFloatPair(bounds.c, bounds.d));
        return new M0.d_2(M0.c_2.d(topLeft), M0.c_2.e(topLeft), M0.c_2.d(bottomRight), M0.c_2.e(bottomRight));
    }
}
