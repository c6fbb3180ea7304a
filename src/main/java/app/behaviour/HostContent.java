/*
 * Composable content for three kinds, reached through h with a composer and a changed-flags
 * integer. Kind 0 looks up one g0_2 per View from a shared weak map, caches a D1.b_2 built from it
 * and the view, pads the empty modifier with that g0_2's insets, and passes E0_2.a two content
 * lambdas: ContentLambda case 0 over title, and an InnerPaddedContent over all four captured
 * values. Kind 1 caches an ActionHandler and passes it with the extra modifier to the view-interop
 * call. The default kind shows a titled dialog coloured from the theme, then emits a box holding
 * an ActionButton labelled by extra.
 */
package app.behaviour;

import G2.F_2;

import X7.A_2;

import app.consent.AppStartViewModel;

import appupdate.AppUpdateStateHolder;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.z;

import c1.H_2;

import d0.g0_2;
import d0.i0_2;
import d0.p_2;

import app.ui4.TitledDialogs;
import app.ui4.ActionButtonKt;

import java.util.WeakHashMap;

import app.ui.animation.E0_2;
import app.ui.animation.s_2;

import u0.O_2;
import u0.e0_2;
import u0.o_2;

import app.profile.state.ActionHandler;

import app.buttons.ButtonLabelContent;

import theme.AdTheme;

import app.json.MdocDecoder;

/**
 * The field names fit only the default kind. Kind 0 reads title as F_2, subtitle as
 * PushTokenViewModel, onAction as AppStartViewModel and extra as AppUpdateStateHolder. Kind 1
 * reads title as k8.b_2, subtitle as V4.a_2, onAction as z and extra as a modifier.
 */
public final class HostContent implements k8.d_2 {
    /**
     * Selects the branch in h. The default kind casts title, subtitle and extra to String and
     * onAction to k8.a_2, so the captured values must match the kind.
     */
    public final int kind;
    public final Object title;
    public final Object subtitle;
    public final Object onAction;
    public final Object extra;

    public HostContent(Object title, Object subtitle, Object onAction, Object extra, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.extra = extra;
    }

    @Override
    public final Object h(Object composerValue, Object flagsValue) {
        switch (kind) {
            case 0: {
                o_2 composer = (o_2) composerValue;
                int flags2 = ((Number) flagsValue).intValue();

                // As in ContentLambda, composer.K() replaces drawing only when the low two bits of
                // the flags equal 2 and composer.x() returns true.
                if ((flags2 & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    G0.l_2 modifier = G0.l_2.a;

                    WeakHashMap viewMaps = g0_2.u;
                    View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);

                    g0_2 viewScope;
                    // The shared WeakHashMap is locked while the per-View g0_2 is looked up or
                    // created, so concurrent compositions for one view get the same instance. An
                    // entry can go once its View is no longer strongly reachable.
                    synchronized (viewMaps) {
                        viewScope = (g0_2) viewMaps.get(view);
                        if (viewScope == null) {
                            viewScope = new g0_2(view);
                            viewMaps.put(view, viewScope);
                        }
                    }
                    g0_2 contextScope = viewScope;

                    boolean flush = composer.h(contextScope);
                    boolean flushView = composer.h(view);

                    Object cached = composer.G();
                    // A new D1.b_2 is stored with composer.a0 when composer.h reports either the
                    // scope or the view as changed, or when composer.G() returns u0.l_2.a.
                    // Otherwise the stored one is reused.
                    if (flush || flushView || cached == u0.l_2.a) {
                        cached = new D1.b_2(23, contextScope, view);
                        composer.a0(cached);
                    }

                    k8.b_2 observer = (k8.b_2) cached;
                    // The scope and the cached value are handed to u0.d_2.d together with the
                    // composer on every non-skipped pass.
                    u0.d_2.d(contextScope, observer, composer);

                    d0.a_2 windowInsets = contextScope.g;
                    d1.h_2 colorspace = i0_2.a;
                    // The insets value g of the per-View scope is wrapped in X.d_2 with 3, and the
                    // result is the first argument to E0_2.a.
                    G0.o_2 paddedModifier = G0.a_2.b(modifier, new X.d_2(3, windowInsets));

                    F_2 mapView = (F_2) title;
                    C0.d_2 k = C0.e_2.c(862294399, new ContentLambda(0, mapView), composer);

                    // The casts require subtitle, onAction and extra to be a PushTokenViewModel,
                    // an AppStartViewModel and an AppUpdateStateHolder. Any other type throws
                    // ClassCastException here.
                    C0.d_2 k2 = C0.e_2.c(938017655, new InnerPaddedContent(mapView,
                            (PushTokenViewModel) subtitle, (AppStartViewModel) onAction, (AppUpdateStateHolder) extra), composer);
                    int ownerFlow = 3072;
                    E0_2.a(paddedModifier, null, null, k, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, k2, composer, ownerFlow,
                            131062);

                }
                return A_2.a;
            }
            case 1: {
                o_2 composer = (o_2) composerValue;
                int flags = ((Number) flagsValue).intValue();
                if ((flags & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-1310748520);
                    k8.b_2 event = (k8.b_2) title;
                    // The event is checked with composer.f, while the tracker and the lifecycle
                    // are checked with composer.h. The three results are ORed, so a change in any
                    // one rebuilds the handler.
                    boolean flush = composer.f(event);

                    V4.a_2 tracker = (V4.a_2) subtitle;
                    flush |= composer.h(tracker);

                    z lifecycle = (z) onAction;
                    flush |= composer.h(lifecycle);

                    Object cached = composer.G();
                    if (flush || cached == u0.l_2.a) {
                        // ActionHandler receives tracker, event and lifecycle in that order, plus
                        // 5 as its last argument.
                        cached = new ActionHandler(tracker, event, lifecycle, 5);
                        composer.a0(cached);
                    }
                    k8.b_2 view = (k8.b_2) cached;
                    // composer.p(false) closes the group opened by composer.Q(-1310748520) before
                    // the handler is used.
                    composer.p(false);

                    G0.o_2 modifier = (G0.o_2) extra;
                    // The cached handler and the modifier taken from extra go to
                    // androidx.compose.ui.viewinterop.a_2.b.
                    androidx.compose.ui.viewinterop.a_2.b(view, modifier, null, composer, 0, 4);
                }
                return A_2.a;
            }
            default: {
                o_2 composer = (o_2) composerValue;
                if ((((Number) flagsValue).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-131543135);
                    // The theme value is read between composer.Q and composer.p(false), and its
                    // d() result becomes the dialog brush colour.
                    s_2 animation = (s_2) composer.k(AdTheme.colorsProvider);
                    composer.p(false);
                    long colorValue = animation.d();

                    G0.l_2 modifier = G0.l_2.a;

                    composer.Q(806335872);
                    Object rememberedValue = composer.G();
                    O_2 emptyValue = u0.l_2.a;
                    // MdocDecoder 4, 5 and 6 each capture nothing, so each is created only when
                    // its slot returns u0.l_2.a and is reused afterwards.
                    if (rememberedValue == emptyValue) {
                        rememberedValue = new MdocDecoder(4);
                        composer.a0(rememberedValue);
                    }
                    k8.b_2 handler = (k8.b_2) rememberedValue;
                    composer.p(false);

                    G0.o_2 firstModifier = l1.m_2.a(modifier, false, handler);
                    composer.Q(806337984);
                    Object rememberedValue2 = composer.G();
                    if (rememberedValue2 == emptyValue) {
                        rememberedValue2 = new MdocDecoder(5);
                        composer.a0(rememberedValue2);
                    }
                    k8.b_2 handler2 = (k8.b_2) rememberedValue2;
                    composer.p(false);

                    G0.o_2 secondModifier = l1.m_2.a(modifier, false, handler2);
                    N0.s_2 brush = new N0.s_2(colorValue);

                    // secondModifier is passed before firstModifier, so the MdocDecoder(5)
                    // modifier takes the earlier of the two positions.
                    TitledDialogs.ShowTitledDialog(null, (String) title, (String) subtitle, brush, null, secondModifier, firstModifier, null, composer, 0, 145);

                    // The box modifier is built from the empty modifier with 1.0f, then given the
                    // MdocDecoder(6) handler through l1.m_2.a.
                    G0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    composer.Q(806344618);
                    Object rememberedValue3 = composer.G();
                    if (rememberedValue3 == emptyValue) {
                        rememberedValue3 = new MdocDecoder(6);
                        composer.a0(rememberedValue3);
                    }
                    k8.b_2 handler3 = (k8.b_2) rememberedValue3;
                    composer.p(false);

                    G0.o_2 boxModifier = l1.m_2.a(fillModifier, false, handler3);

                    H_2 measurePolicy = p_2.e(G0.b_2.e, false);
                    int compositeKeyHash = composer.P;
                    e0_2 localMap = composer.m();
                    G0.o_2 materialized = G0.a_2.d(boxModifier, composer);

                    e1.j.Q.getClass();

                    e1.n_2 factory = e1.i_2.b;
                    // composer.U() is followed by composer.l(factory) when composer.O is true and
                    // by composer.d0() otherwise. The block is closed by composer.p(true) after
                    // the button, so these calls must stay paired in this order.
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }

                    // The measure policy, the value from composer.m() and the materialized
                    // modifier are applied through u0.d_2.U with the setters e1.i_2.e, d and c.
                    u0.d_2.U(measurePolicy, e1.i_2.e, composer);
                    u0.d_2.U(localMap, e1.i_2.d, composer);

                    e1.h_2 setCompositeKeyHash = e1.i_2.f;
                    // The composite key hash is written only when composer.O is true or the value
                    // from composer.G() differs from composer.P.
                    if (composer.O || !l8.k.a(composer.G(), compositeKeyHash)) {
                        X.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }

                    u0.d_2.U(materialized, e1.i_2.c, composer);

                    C0.d_2 k = C0.e_2.c(-1844299031, new ButtonLabelContent((String) extra, 2), composer);
                    // The label is a ButtonLabelContent of kind 2 over extra as a String, and
                    // onAction is cast to k8.a_2 and passed as the fourth argument.
                    ActionButtonKt.ActionButton(null, false, 0L, (k8.a_2) onAction, k, composer, 24576, 7);

                    composer.p(true);
                }
                return A_2.a;
            }
        }
    }

}
