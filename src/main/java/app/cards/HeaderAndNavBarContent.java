package app.cards;

import app.callback.DocumentCallback;
import app.callback.ValueSupplier;
import app.card.CardModel;
import app.navigation.IndexedRange;
import app.navigation.NavItemContent;
import theme.AdTheme;
import app.ui4.CardComposables;
import app.ui4.NavigationItemKt;
import app.ui4.ThemeUtils;
import app.ui4.TimelineEventViews;

import d0.Z_2;

import app.ui4.H0_2;

import java.util.Iterator;
import java.util.List;

import u0.M0_2;

/**
 * first, second and third change type by variant and are cast at use. For 0 and 1 they are a card,
 * a state and a callback. For the default they are an IndexedRange list, a G2.y_2 destination and
 * a k8.d_2 click target.
 */
public final class HeaderAndNavBarContent implements k8.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public HeaderAndNavBarContent(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        X7.A_2 unit = X7.A_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                u0.o_2 composer = (u0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Unlike the two-argument classes, this skip test masks 0x11 and expects 16.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.K();
                } else {
                    ThemeUtils.StateContent((CardModel) first, (DocumentState) second, (DocumentCallback) third, composer, 0);
                    TimelineEventViews.Spacer(null, composer, 0, 1);
                }
                return unit;
            }
            case 1: {
                u0.o_2 composer = (u0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.K();
                } else {
                    CardComposables.HeaderLeading(0, composer);
                    DocumentState documentState = (DocumentState) second;
                    DocumentCallback callback = (DocumentCallback) third;
                    CardComposables.StateContent((CardModel) first, documentState, callback, composer, 0);
                }
                return unit;
            }
            default: {
                Z_2 rowScope = (Z_2) scopeArg;
                u0.o_2 composer = (u0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Record whether the row scope changed since the last composition.
                if ((changed & 6) == 0) {
                    changed |= composer.f(rowScope) ? 4 : 2;
                }
                // Skipping needs bits 1 and 4 set and bit 0 clear. A matching scope stored as 2
                // keeps bit 1, while a changed scope stored as 4 clears it and forces the else
                // branch.
                if ((changed & 0x13) == 18 && composer.x()) {
                    composer.K();
                } else {
                    List items = (List) first;
                    // A null item list draws no navigation items.
                    if (items != null) {
                        for (IndexedRange item : (List<IndexedRange>) items) {
                            composer.Q(724698637);
                            Object remembered = composer.G();
                            u0.O_2 empty = u0.l_2.a;
                            // Each item's Boolean state starts as TRUE and is created only while
                            // the slot still holds the empty marker. Later passes reuse it.
                            if (remembered == empty) {
                                remembered = u0.d_2.N(Boolean.TRUE, u0.O_2.X);
                                composer.a0(remembered);
                            }
                            u0.U_2 flag = (u0.U_2) remembered;
                            composer.p(false);
                            composer.Q(-131543135);
                            M0_2 colorsProvider = AdTheme.colorsProvider;
                            o0.s_2 colors = (o0.s_2) composer.k(colorsProvider);
                            composer.p(false);
                            long selectedColor = colors.h();
                            composer.Q(-131543135);
                            o0.s_2 otherColors = (o0.s_2) composer.k(colorsProvider);
                            composer.p(false);
                            long unselectedColor = otherColors.d();
                            G2.y_2 destination = (G2.y_2) second;
                            // The item is selected when any destination in the hierarchy has its route.
                            boolean selected = false;
                            // A null destination leaves every item unselected.
                            if (destination != null) {
                                int destinationCompanion = G2.y_2.I0;
                                Iterator iterator = H0_2.e(destination).iterator();
                                while (iterator.hasNext()) {
                                    if (l8.k.a(((G2.y_2) iterator.next()).Y, item.getRoute())) {
                                        selected = true;
                                        break;
                                    }
                                }
                            }
                            C0.d_2 icon = C0.e_2.c(-1309317818, new NavItemContent(item, flag, 0), composer);
                            composer.Q(724735917);
                            k8.d_2 onNavigate = (k8.d_2) third;
                            // The single | runs all three checks on every pass. The click handler
                            // is rebuilt when any of them reports a change, and reused otherwise.
                            boolean inputsChanged = composer.f(onNavigate) | composer.h(destination) | composer.h(item);
                            Object clickRemembered = composer.G();
                            if (inputsChanged || clickRemembered == empty) {
                                clickRemembered = new ValueSupplier(onNavigate, destination, item, 1);
                                composer.a0(clickRemembered);
                            }
                            k8.a_2 onClick = (k8.a_2) clickRemembered;
                            composer.p(false);
                            // Only bits 1 to 3 of changed, which hold the scope result from above,
                            // are forwarded and combined with the fixed 0x6c06000.
                            NavigationItemKt.NavigationItem(rowScope, selected, selectedColor, unselectedColor, icon, onClick, null, C0.e_2.c(1660976163, new NavItemContent(item, flag, 2), composer), composer,
                                    changed & 0xe | 0x6c06000);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
