package app.ui4;

public abstract class SelectionLayouts {
    // Column with an optional top slot and an optional bottom slot, spaced with the theme's dimensions.
    public static final void TwoSlotLayout(G0.o_2 modifier, C0.d_2 top, C0.d_2 bottom, u0.o_2 composer, final int changed, final int defaults) {
        composer.S(1346827665);
        // Each parameter owns three bits of dirty: modifier bits 0-2, top bits 3-5, bottom bits
        // 6-8.
        int dirty = changed | 6;
        // A defaulted bottom gets bits 128 and 256, so it never blocks skipping.
        if ((defaults & 4) != 0) {
            dirty = changed | 390;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(bottom) ? 256 : 128;
        }
        // Skips only when bit 0 is clear and bits 1, 4 and 7 are set; top's bits come only from
        // changed.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.K();
        } else {
            modifier = G0.l_2.a;
            if ((defaults & 4) != 0) {
                bottom = null;
            }
            d0.x_2 measurePolicy = d0.v_2.a(d0.j.c, G0.b_2.M0, composer, 0);
            int compoundKeyHash = composer.P;
            u0.e0_2 localMap = composer.m();
            G0.o_2 materialized = G0.a_2.d(modifier, composer);
            e1.j.Q.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            u0.d_2.U(measurePolicy, e1.i_2.e, composer);
            u0.d_2.U(localMap, e1.i_2.d, composer);
            e1.h_2 setCompoundHash = e1.i_2.f;
            if (composer.O || !l8.k.a(composer.G(), compoundKeyHash)) {
                X.c_2.t(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            u0.d_2.U(materialized, e1.i_2.c, composer);
            // Each Q(...) here is closed by p(false) on every path; keep them paired.
            composer.Q(325565404);
            if (top != null) {
                top.h(composer, 6);
            }
            composer.p(false);
            composer.Q(325566085);
            // The i1 gap goes in only between two present slots.
            if (top != null && bottom != null) {
                composer.Q(1587960795);
                W6.a_2 dimensions = (W6.a_2) composer.k(W6.h_2.c);
                composer.p(false);
                d0.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, dimensions.i1), composer);
            }
            composer.p(false);
            composer.Q(325571228);
            if (bottom != null) {
                // Moves bottom's bits down to bits 1-3: 256 becomes 4, 128 becomes 2.
                bottom.h(composer, (dirty >> 6) & 14);
            }
            composer.p(false);
            // The u1 gap is added even when both slots are null.
            composer.Q(1587960795);
            W6.a_2 bottomDimensions = (W6.a_2) composer.k(W6.h_2.c);
            composer.p(false);
            d0.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, bottomDimensions.u1), composer);
            composer.p(true);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new S6.b_2(modifier, top, bottom, changed, defaults, 0);
        }
    }

    // Adjusts range for the removal of the text covered by removed.
    public static final long clampRange(long range, long removed) {
        int start = n1.G_2.e(range);
        int end = n1.G_2.d(range);
        // Disjoint spans: range moves back only when removed lies before it.
        if (n1.G_2.e(removed) >= n1.G_2.d(range) || n1.G_2.e(range) >= n1.G_2.d(removed)) {
            if (end > n1.G_2.e(removed)) {
                start -= n1.G_2.c(removed);
                end -= n1.G_2.c(removed);
            }
        } else if (n1.G_2.e(removed) <= n1.G_2.e(range) && n1.G_2.d(range) <= n1.G_2.d(removed)) {
            start = n1.G_2.e(removed);
            end = n1.G_2.e(removed);
        } else if (n1.G_2.e(range) <= n1.G_2.e(removed) && n1.G_2.d(removed) <= n1.G_2.d(range)) {
            end -= n1.G_2.c(removed);
        } else {
            int removedStart = n1.G_2.e(removed);
            // Partial overlap: removed covering the tail cuts end; covering the head moves start.
            if (start >= n1.G_2.d(removed) || removedStart > start) {
                end = n1.G_2.e(removed);
            } else {
                start = n1.G_2.e(removed);
                end -= n1.G_2.c(removed);
            }
        }
        return f4.y6_2.a(start, end);
    }
}
