/*
 * Re-runs one screen composable chosen by caseIndex, passing it the stored callback and flags
 * derived from the stored changed value; twenty cases are listed and a default takes every other
 * index. Every input the call needs lives in the fields. invoke uses its Composer argument as the
 * target and only type-checks its second argument. Every branch computes the flags the same way
 * and returns Unit.INSTANCE.
 */
package app.consent;

import app.ui4.HelpScreens;
import app.ui4.IconRowComposables;
import app.ui4.NavigationTriggerComposables;
import app.ui4.AuthNavigation;
import app.ui4.SelectionCards;
import app.ui4.PromptScreens;
import app.ui4.JsonUtil;
import app.ui4.StatusScreens;
import app.ui4.ErrorScreens;
import app.ui4.InfoScreens;
import app.ui4.EntryRows;
import app.ui4.FieldRow;
import app.ui4.NavigationTriggerScreenKt;
import app.ui4.OptionCards;

import app.common.LandingScreens;
import app.common.GuideScreens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that re-invokes the screen selected by {@code caseIndex} with the same callback.
 */
public final class ScreenContent implements Function2 {
    /**
     * Values 0 to 19 select a listed screen; all others, including negatives, reach
     * JsonUtil.Content.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to whichever screen is selected.
     */
    public final Function1 callback;
    /**
     * Flags recorded from the earlier call. The low bit is set on each use, so the stored value
     * need not carry it.
     */
    public final int changed;

    /**
     * Parameter order is changed, caseIndex, callback, unlike the field order. Swapping the two
     * ints still compiles and selects the wrong screen.
     */
    public ScreenContent(int changed, int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object holder0, Object changed0) {
        int caseIndex = this.caseIndex;
        // The second argument is cast to Integer and only dereferenced: a null throws
        // NullPointerException and a non-Integer throws ClassCastException. Its value is otherwise
        // ignored in favour of the stored flags.
        Composer holder = (Composer) holder0;
        ((Integer) changed0).getClass();
        switch (caseIndex) {
            case 0: {
                // ORs in the lowest bit before updateChangedFlags. For example, a stored 0 becomes
                // 1, 6 becomes 7 and 7 stays 7. Every branch uses this same expression.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LandingScreens.LandingScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GuideScreens.GuideScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                review.ReviewScreens.ReviewScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                detail.DetailScreens.DetailScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                summary.SummaryScreens.SummaryScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OptionCards.OptionScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 6 and 16 call methods with the same name on different classes, so the
                // class, not the method name, decides which screen appears.
                NavigationTriggerComposables.showNavigationTriggerContent(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AuthNavigation.NavigationContent(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectionCards.SelectionScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InfoScreens.InfoScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PromptScreens.PromptScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Case 11 shows the same prompt content as RootContent's default branch, but here
                // with the computed flags instead of 0.
                PromptScreens.PromptContent(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StatusScreens.StatusScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EntryRows.EntryRowScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FieldRow.Content(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HelpScreens.HelpScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconRowComposables.showNavigationTriggerContent(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                progress.ProgressScreens.ProgressScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ErrorScreens.ErrorScreen(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavigationTriggerScreenKt.NavigationTriggerContent(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The default covers caseIndex 20 and above as well as negatives.
                JsonUtil.Content(callback, holder, changedBits);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
