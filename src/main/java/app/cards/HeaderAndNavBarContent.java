/*
 * A three-argument composable lambda whose meaning of first, second and third depends on variant.
 * Variants 0 and 1 are header contents for DetailsScreenHost: 0 draws the state content and a
 * timeline item, and 1 draws the card footer and card content. Any other variant is a navigation
 * row inside a RowScope. For each IndexedRange it draws a NavigationItem that is marked selected
 * when the current destination hierarchy has a matching route, and clicking it calls the stored
 * Function2 through a remembered action.
 */
package app.cards;

import kotlinx.datetime.TimeZone;
import app.callback.ValueSupplier;
import app.card.CardModel;
import app.navigation.IndexedRange;
import app.navigation.NavItemContent;
import theme.AdTheme;
import app.ui4.CardComposables;
import app.ui4.NavigationItemKt;
import app.ui4.ThemeUtils;
import app.ui4.TimelineEventViews;

import androidx.compose.foundation.layout.RowScope;


import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * first, second and third change type by variant and are cast at use. For 0 and 1 they are a card,
 * a state and a callback. For the default they are an IndexedRange list, a androidx.navigation.NavDestination destination and
 * a kotlin.jvm.functions.Function2 click target.
 */
public final class HeaderAndNavBarContent implements kotlin.jvm.functions.Function3 {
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The skip test looks at bits 0x11 only, because the scope is not used here.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ThemeUtils.StateContent((CardModel) first, (DocumentState) second, (TimeZone) third, composer, 0);
                    TimelineEventViews.showTimelineItem(null, composer, 0, 1);
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CardComposables.CardFooter(0, composer);
                    DocumentState documentState = (DocumentState) second;
                    TimeZone callback = (TimeZone) third;
                    CardComposables.CardContent((CardModel) first, documentState, callback, composer, 0);
                }
                return unit;
            }
            default: {
                RowScope rowScope = (RowScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Record whether the row scope changed since the last composition.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                // For example, changedArg 16 with the same scope gives 18, and 18 & 0x13 is 18, so
                // it skips. With a new scope it gives 20, and 20 & 0x13 is 16, so it recomposes.
                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List items = (List) first;
                    // A null route list draws no items.
                    if (items != null) {
                        for (IndexedRange item : (List<IndexedRange>) items) {
                            composer.startReplaceGroup(724698637);
                            // Each item keeps its own boolean state in the slot table, created
                            // once as true and reused on later compositions, and shared by the
                            // icon and label lambdas.
                            Object remembered = composer.rememberedValue();
                            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                            if (remembered == empty) {
                                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(remembered);
                            }
                            androidx.compose.runtime.State flag = (androidx.compose.runtime.State) remembered;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-131543135);
                            ProvidableCompositionLocal colorsProvider = AdTheme.colorsProvider;
                            // The theme colors are read twice from the same provider: primary
                            // gives the selected color and onBackground the unselected one.
                            androidx.compose.material.Colors colors = (androidx.compose.material.Colors) composer.consume(colorsProvider);
                            composer.endReplaceGroup();
                            long selectedColor = ui.ComposeMaterial.primary(colors);
                            composer.startReplaceGroup(-131543135);
                            androidx.compose.material.Colors otherColors = (androidx.compose.material.Colors) composer.consume(colorsProvider);
                            composer.endReplaceGroup();
                            long unselectedColor = ui.ComposeMaterial.onBackground(otherColors);
                            androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) second;
                            // The item is selected when any destination in the hierarchy has its route.
                            boolean selected = false;
                            // With no current destination, no item is selected.
                            if (destination != null) {
                                androidx.navigation.NavDestination.Companion destinationCompanion = androidx.navigation.NavDestination.Companion;
                                Iterator iterator = destinationCompanion.getHierarchy(destination).iterator();
                                while (iterator.hasNext()) {
                                    // Routes are compared with areEqual, so two null routes also
                                    // count as a match.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(((androidx.navigation.NavDestination) iterator.next()).getRoute(), item.getRoute())) {
                                        selected = true;
                                        break;
                                    }
                                }
                            }
                            kotlin.jvm.functions.Function2 icon = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1309317818, true, new NavItemContent(item, flag, 0), composer, 54);
                            composer.startReplaceGroup(724735917);
                            kotlin.jvm.functions.Function2 onNavigate = (kotlin.jvm.functions.Function2) third;
                            // The click action is rebuilt when the navigate callback or the
                            // destination or item instance changes, so a stale destination is not
                            // captured.
                            boolean inputsChanged = composer.changed(onNavigate) | composer.changedInstance(destination) | composer.changedInstance(item);
                            Object clickRemembered = composer.rememberedValue();
                            if (inputsChanged || clickRemembered == empty) {
                                clickRemembered = new ValueSupplier(onNavigate, destination, item, 1);
                                composer.updateRememberedValue(clickRemembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickRemembered;
                            composer.endReplaceGroup();
                            // The label comes from NavItemContent variant 2 and the icon from
                            // variant 0. The flags pass on the scope bits (changed & 0xe) combined
                            // with a constant.
                            NavigationItemKt.NavigationItem(rowScope, selected, selectedColor, unselectedColor, icon, onClick, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1660976163, true, new NavItemContent(item, flag, 2), composer, 54), composer,
                                    changed & 0xe | 0x6c06000);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
