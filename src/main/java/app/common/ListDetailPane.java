package app.common;

public abstract class ListDetailPane {
    /**
     * Lays out header, body and footer. Compact screens stack them in one column; wider screens
     * use a row of two columns. Bit 1 of defaultFlags selects the default modifier, and bit 16
     * selects the default pane END_PANE.
     */
    public static final void layoutPanes(G0.o_2 modifier, k8.d_2 headerContent, k8.d_2 bodyContent, C0.d_2 footerContent, U6.t_2 pane, u0.o_2 composer, int changed, int defaultFlags) {
        int dirty;
        G0.o_2 resolvedModifier;
        U6.t_2 resolvedPane;
        l8.k.f("headerContent", headerContent);
        l8.k.f("bodyContent", bodyContent);
        composer.S(1960520326);
        // The dirty mask holds change bits per parameter: modifier 2/4/6, header 16/32/48, body
        // 128/256/384, pane 8192/16384/24576. Footer is never compared, so its bit 1024 can only
        // come from changed.
        int flagMask = defaultFlags & 1;
        if (flagMask != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            int i = composer.h(headerContent) ? 32 : 16;
            dirty |= i;
        }
        if ((changed & 384) == 0) {
            int i2 = composer.h(bodyContent) ? 256 : 128;
            dirty |= i2;
        }
        int paneFlag = defaultFlags & 16;
        if (paneFlag != 0) {
            // A defaulted pane is marked with both bits (24576), so it never triggers a
            // comparison.
            dirty |= 24576;
            resolvedPane = pane;
        } else {
            resolvedPane = pane;
            dirty |= composer.f(pane) ? 16384 : 8192;
        }
        // The body is skipped only when bit 1 is clear, all five bits 2, 16, 128, 1024 and 8192
        // are set, and the composer allows skipping. Otherwise everything below is recomposed.
        if ((dirty & 9363) == 9362 && composer.x()) {
            composer.K();
        } else {
            G0.l_2 companion = G0.l_2.a;
            // Defaults are resolved only here. The restart lambda passes defaultFlags unchanged,
            // so every rerun applies them again.
            if (flagMask != 0) {
                resolvedModifier = companion;
            }
            if (paneFlag != 0) {
                resolvedPane = U6.t_2.END_PANE;
            }
            // Compact screens stack everything in one column; wider screens split into two panes.
            boolean compact = w2_2.e(composer);
            G0.g_2 topStart = G0.b_2.a;
            G0.e_2 columnAlignment = G0.b_2.M0;
            u0.O_2 emptyKey = u0.l_2.a;
            e4.u_2 backgroundShape = N0.H_2.a;
            if (compact) {
                composer.Q(-1948934363);
                G0.o_2 modifier2 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(resolvedModifier, 1.0F), w2_2.b(composer).b(), backgroundShape);
                composer.Q(-617052870);
                // Remembered value: the lambda is built only when the slot is still empty, then
                // reused by later recompositions. Each Q/p(false) pair keeps the slot at a fixed
                // position.
                Object cached = composer.G();
                if (cached == emptyKey) {
                    cached = new C7.d_2(25);
                    composer.a0(cached);
                }
                k8.b_2 semantics = (k8.b_2) cached;
                composer.p(false);
                G0.o_2 modifier3 = l1.m_2.a(modifier2, false, semantics);
                d0.d_2 topArrangement = d0.j.c;
                d0.x_2 measurePolicy = d0.v_2.a(topArrangement, columnAlignment, composer, 0);
                int debugMode = composer.P;
                u0.e0_2 applier = composer.m();
                G0.o_2 materialized = G0.a_2.d(modifier3, composer);
                e1.j.Q.getClass();
                e1.n_2 factory = e1.i_2.b;
                // Node emission: the node is created from factory only while inserting and reused
                // otherwise. Measure policy, locals, key hash and modifier are then set in that
                // order. The key hash is written only when inserting or when the stored value
                // differs.
                composer.U();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                e1.h_2 setMeasurePolicy = e1.i_2.e;
                u0.d_2.U(measurePolicy, setMeasurePolicy, composer);
                e1.h_2 setResolvedCompositionLocals = e1.i_2.d;
                u0.d_2.U(applier, setResolvedCompositionLocals, composer);
                e1.h_2 setCompositeKeyHash = e1.i_2.f;
                if (composer.O || !l8.k.a(composer.G(), debugMode)) {
                    X.c_2.t(debugMode, composer, debugMode, setCompositeKeyHash);
                }
                e1.h_2 setMaterializer = e1.i_2.c;
                u0.d_2.U(materialized, setMaterializer, composer);
                G0.o_2 modifier5 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), w2_2.b(composer).j(), backgroundShape);
                composer.Q(-1698467882);
                Object cached2 = composer.G();
                if (cached2 == emptyKey) {
                    cached2 = new C7.d_2(26);
                    composer.a0(cached2);
                }
                k8.b_2 semantics2 = (k8.b_2) cached2;
                composer.p(false);
                G0.o_2 modifier6 = l1.m_2.a(modifier5, false, semantics2);
                c1.H_2 boxPolicy = d0.p_2.e(topStart, false);
                int debugMode2 = composer.P;
                u0.e0_2 applier2 = composer.m();
                G0.o_2 modifier7 = G0.a_2.d(modifier6, composer);
                composer.U();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                u0.d_2.U(boxPolicy, setMeasurePolicy, composer);
                u0.d_2.U(applier2, setResolvedCompositionLocals, composer);
                if (composer.O || !l8.k.a(composer.G(), debugMode2)) {
                    X.c_2.t(debugMode2, composer, debugMode2, setCompositeKeyHash);
                }
                u0.d_2.U(modifier7, setMaterializer, composer);
                // Moves header's change bits down into the callee's first slot, and & 14 keeps
                // bits 1 to 3. Example: 32 >> 3 & 14 = 4, and static 48 gives 6.
                headerContent.h(composer, dirty >> 3 & 14);
                // Closes the header box, so the body column becomes its sibling inside the outer
                // column.
                composer.p(true);
                G0.o_2 modifier8 = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
                composer.Q(-1698460199);
                Object cached3 = composer.G();
                if (cached3 == emptyKey) {
                    cached3 = new C7.d_2(27);
                    composer.a0(cached3);
                }
                k8.b_2 semantics3 = (k8.b_2) cached3;
                composer.p(false);
                G0.o_2 modifier10 = l1.m_2.a(modifier8, false, semantics3);
                d0.x_2 measurePolicy2 = d0.v_2.a(topArrangement, columnAlignment, composer, 0);
                int debugMode3 = composer.P;
                u0.e0_2 applier3 = composer.m();
                G0.o_2 materialized2 = G0.a_2.d(modifier10, composer);
                composer.U();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                u0.d_2.U(measurePolicy2, setMeasurePolicy, composer);
                u0.d_2.U(applier3, setResolvedCompositionLocals, composer);
                if (composer.O || !l8.k.a(composer.G(), debugMode3)) {
                    X.c_2.t(debugMode3, composer, debugMode3, setCompositeKeyHash);
                }
                u0.d_2.U(materialized2, setMaterializer, composer);
                G0.o_2 modifier11 = d0.y_2.a(companion);
                c1.H_2 boxPolicy2 = d0.p_2.e(topStart, false);
                int debugMode4 = composer.P;
                u0.e0_2 applier4 = composer.m();
                G0.o_2 modifier12 = G0.a_2.d(modifier11, composer);
                composer.U();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                u0.d_2.U(boxPolicy2, setMeasurePolicy, composer);
                u0.d_2.U(applier4, setResolvedCompositionLocals, composer);
                if (composer.O || !l8.k.a(composer.G(), debugMode4)) {
                    X.c_2.t(debugMode4, composer, debugMode4, setCompositeKeyHash);
                }
                u0.d_2.U(modifier12, setMaterializer, composer);
                // Body bits move down by 6. Example: 256 >> 6 & 14 = 4.
                bodyContent.h(composer, dirty >> 6 & 14);
                composer.p(true);
                // Footer gets the fixed value 6 and sits in the inner column after the body box.
                footerContent.h(composer, 6);
                // Closes the inner column, then the outer one, before the compact group ends.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(-1948006316);
                G0.o_2 modifier13 = androidx.compose.foundation.layout.c_2.c(resolvedModifier, 1.0F);
                composer.Q(-617026086);
                Object cached = composer.G();
                if (cached == emptyKey) {
                    cached = new C7.d_2(28);
                    composer.a0(cached);
                }
                k8.b_2 semantics = (k8.b_2) cached;
                composer.p(false);
                G0.o_2 modifier14 = l1.m_2.a(modifier13, false, semantics);
                // The row's children are the start column and the end column.
                d0.Y_2 measurePolicy3 = d0.X_2.a(d0.j.a, G0.b_2.J0, composer, 0);
                int debugMode = composer.P;
                u0.e0_2 applier = composer.m();
                G0.o_2 materialized = G0.a_2.d(modifier14, composer);
                e1.j.Q.getClass();
                e1.n_2 factory2 = e1.i_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(factory2);
                } else {
                    composer.d0();
                }
                e1.h_2 setMeasurePolicy = e1.i_2.e;
                u0.d_2.U(measurePolicy3, setMeasurePolicy, composer);
                e1.h_2 setResolvedCompositionLocals = e1.i_2.d;
                u0.d_2.U(applier, setResolvedCompositionLocals, composer);
                e1.h_2 setCompositeKeyHash = e1.i_2.f;
                if (composer.O || !l8.k.a(composer.G(), debugMode)) {
                    X.c_2.t(debugMode, composer, debugMode, setCompositeKeyHash);
                }
                e1.h_2 setMaterializer = e1.i_2.c;
                u0.d_2.U(materialized, setMaterializer, composer);
                d0.Z_2 rowScope = d0.Z_2.a;
                // The start column gets share 0.6 through rowScope and the end column gets 0.4, so
                // the shares total 1.
                G0.o_2 modifier15 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(d0.Z_2.a(rowScope, companion, 0.6F), 1.0F), w2_2.b(composer).j(), backgroundShape);
                composer.Q(-1698439466);
                Object cached2 = composer.G();
                if (cached2 == emptyKey) {
                    cached2 = new C7.d_2(29);
                    composer.a0(cached2);
                }
                k8.b_2 semantics2 = (k8.b_2) cached2;
                composer.p(false);
                G0.o_2 modifier17 = l1.m_2.a(modifier15, false, semantics2);
                d0.d_2 topArrangement = d0.j.c;
                d0.x_2 measurePolicy4 = d0.v_2.a(topArrangement, columnAlignment, composer, 0);
                int debugMode2 = composer.P;
                u0.e0_2 applier2 = composer.m();
                G0.o_2 materialized2 = G0.a_2.d(modifier17, composer);
                composer.U();
                if (composer.O) {
                    composer.l(factory2);
                } else {
                    composer.d0();
                }
                u0.d_2.U(measurePolicy4, setMeasurePolicy, composer);
                u0.d_2.U(applier2, setResolvedCompositionLocals, composer);
                if (composer.O || !l8.k.a(composer.G(), debugMode2)) {
                    X.c_2.t(debugMode2, composer, debugMode2, setCompositeKeyHash);
                }
                u0.d_2.U(materialized2, setMaterializer, composer);
                // In this layout the header appears here only for START_PANE, or in the end column
                // only for END_PANE. Any other pane value shows no header. Each conditional has
                // its own group, so toggling it leaves later slots aligned.
                composer.Q(-1804178569);
                if (resolvedPane == U6.t_2.START_PANE) {
                    headerContent.h(composer, dirty >> 3 & 14);
                }
                composer.p(false);
                // Body runs inside W6.h_2.b, which receives a value derived from w2_2.b(composer)
                // and a lambda that calls bodyContent.
                W6.h_2.b(o0.s_2.a(w2_2.b(composer), 0L, 0L, 0L, w2_2.b(composer).g(), 0L, 7679), C0.e_2.c(894722079, new U6.m_2(bodyContent, 0), composer), composer, 48);
                // Closes the start column.
                composer.p(true);
                G0.o_2 modifier18 = r3_2.b(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(d0.Z_2.a(rowScope, companion, 0.4F), 1.0F), w2_2.b(composer).b(), backgroundShape), r3_2.a(composer));
                composer.Q(-1698413827);
                Object cached3 = composer.G();
                if (cached3 == emptyKey) {
                    cached3 = new U6.l_2(0);
                    composer.a0(cached3);
                }
                k8.b_2 semantics3 = (k8.b_2) cached3;
                composer.p(false);
                G0.o_2 modifier20 = l1.m_2.a(modifier18, false, semantics3);
                d0.x_2 measurePolicy5 = d0.v_2.a(d0.j.f, columnAlignment, composer, 6);
                int debugMode3 = composer.P;
                u0.e0_2 applier3 = composer.m();
                G0.o_2 materialized3 = G0.a_2.d(modifier20, composer);
                composer.U();
                if (composer.O) {
                    composer.l(factory2);
                } else {
                    composer.d0();
                }
                u0.d_2.U(measurePolicy5, setMeasurePolicy, composer);
                u0.d_2.U(applier3, setResolvedCompositionLocals, composer);
                if (composer.O || !l8.k.a(composer.G(), debugMode3)) {
                    X.c_2.t(debugMode3, composer, debugMode3, setCompositeKeyHash);
                }
                u0.d_2.U(materialized3, setMaterializer, composer);
                composer.Q(-1804147052);
                Object cached4 = composer.G();
                if (cached4 == emptyKey) {
                    cached4 = new U6.l_2(1);
                    composer.a0(cached4);
                }
                k8.b_2 semantics4 = (k8.b_2) cached4;
                composer.p(false);
                // resolvedModifier is applied here as well as on the row.
                G0.o_2 modifier21 = l1.m_2.a(resolvedModifier, false, semantics4);
                c1.H_2 boxPolicy = d0.p_2.e(topStart, false);
                int debugMode4 = composer.P;
                u0.e0_2 applier4 = composer.m();
                G0.o_2 modifier22 = G0.a_2.d(modifier21, composer);
                composer.U();
                if (composer.O) {
                    composer.l(factory2);
                } else {
                    composer.d0();
                }
                u0.d_2.U(boxPolicy, setMeasurePolicy, composer);
                u0.d_2.U(applier4, setResolvedCompositionLocals, composer);
                if (composer.O || !l8.k.a(composer.G(), debugMode4)) {
                    X.c_2.t(debugMode4, composer, debugMode4, setCompositeKeyHash);
                }
                u0.d_2.U(modifier22, setMaterializer, composer);
                composer.Q(-1224283103);
                // The header goes through W6.h_2.b here, unlike the direct call in the start
                // column.
                if (resolvedPane == U6.t_2.END_PANE) {
                    W6.h_2.b(o0.s_2.a(w2_2.b(composer), 0L, 0L, w2_2.b(composer).b(), 0L, 0L, 8159), C0.e_2.c(1889721719, new U6.m_2(headerContent, 1), composer), composer, 48);
                }
                composer.p(false);
                composer.p(true);
                composer.Q(-1804132843);
                Object cached5 = composer.G();
                if (cached5 == emptyKey) {
                    cached5 = new U6.l_2(2);
                    composer.a0(cached5);
                }
                k8.b_2 semantics5 = (k8.b_2) cached5;
                composer.p(false);
                G0.o_2 modifier23 = l1.m_2.a(companion, false, semantics5);
                d0.x_2 measurePolicy6 = d0.v_2.a(topArrangement, columnAlignment, composer, 0);
                int debugMode5 = composer.P;
                u0.e0_2 applier5 = composer.m();
                G0.o_2 materialized4 = G0.a_2.d(modifier23, composer);
                composer.U();
                if (composer.O) {
                    composer.l(factory2);
                } else {
                    composer.d0();
                }
                u0.d_2.U(measurePolicy6, setMeasurePolicy, composer);
                u0.d_2.U(applier5, setResolvedCompositionLocals, composer);
                if (composer.O || !l8.k.a(composer.G(), debugMode5)) {
                    X.c_2.t(debugMode5, composer, debugMode5, setCompositeKeyHash);
                }
                u0.d_2.U(materialized4, setMaterializer, composer);
                app.tiles.P_2.l(6, footerContent, composer, true, true);
                composer.p(true);
                composer.p(false);
            }
        }
        // If the composer returns a restart scope, it reruns with the resolved modifier and pane
        // and the original changed and defaultFlags.
        u0.i0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new J6.m_2(resolvedModifier, headerContent, bodyContent, footerContent, resolvedPane, changed, defaultFlags, 2);
        }
    }


    /**
     * Converts through whole-unit ratios so fractions survive. targetPerSource is the number of
     * target units in one source unit. When that truncates to 0 the source is finer, so the value
     * is divided by the reverse ratio instead. Example: a ratio of 1000 turns 2.5 into 2500. A
     * ratio of 0 with a reverse of 1000 turns 2.5 into 0.0025.
     */
    public static final double convertDouble(double value, u8.c_2 sourceUnit, u8.c_2 targetUnit) {
        l8.k.f("targetUnit", targetUnit);
        long targetPerSource = targetUnit.a.convert(1L, sourceUnit.a);
        if (targetPerSource > 0L) {
            value *= targetPerSource;
        } else {
            long sourcePerTarget = sourceUnit.a.convert(1L, targetUnit.a);
            value /= sourcePerTarget;
        }
        return value;
    }

    /**
     * Delegates straight to convert, so any fractional part follows that convert's integer rules.
     */
    public static final long convertLong(long value, u8.c_2 sourceUnit, u8.c_2 targetUnit) {
        l8.k.f("sourceUnit", sourceUnit);
        l8.k.f("targetUnit", targetUnit);
        return targetUnit.a.convert(value, sourceUnit.a);
    }
}
