/*
 * Callback object whose selector, fixed at construction, decides which trigger type invoke casts
 * its argument to and how that trigger leaves the handout flow. Selector 0 calls disconnect and
 * pops one entry. Selector 1 launches an MDL request, then disconnects and pops up to and
 * including HandoutMdl. Selector 2 disconnects and pops the same way. Any other selector handles a
 * SetupFlowTrigger: ordinals 0 and 2 disconnect and pop to HandoutMdl, while ordinal 1 pops one
 * entry without disconnecting. A trigger of the wrong type for the selector throws
 * ClassCastException.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;

import app.handout.BleDocumentViewModel;
import app.handout.RequestMdlCoroutineKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/** Handles back and cancel triggers of the handout flow; the selector picks the trigger type. */
public final class NavigationTriggerHandler2 implements Function1 {
    /**
     * Values 0, 1 and 2 pick the three explicit cases; any other value falls to the
     * SetupFlowTrigger case.
     */
    public final int selector;
    public final BleDocumentViewModel handoutViewModel;
    public final NavHostController navigator;

    public NavigationTriggerHandler2(BleDocumentViewModel handoutViewModel, NavHostController navigator, int selector) {
        this.selector = selector;
        this.handoutViewModel = handoutViewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object navigationTrigger) {
        switch (this.selector) {
            case 0: {
                SetupNavigationTrigger trigger = (SetupNavigationTrigger) navigationTrigger;
                int ordinal = trigger.ordinal();
                // Ordinals 0 and 1 are handled the same way; any other ordinal throws.
                if (ordinal != 0 && ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                this.handoutViewModel.disconnect();
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                HandoutNavigationTrigger trigger = (HandoutNavigationTrigger) navigationTrigger;
                switch (trigger) {
                    case Back: {
                        BleDocumentViewModel handoutViewModel = this.handoutViewModel;
                        // The MDL request is launched before disconnect and before the screen is
                        // popped.
                        RequestMdlCoroutineKt.launchMdlRequest(handoutViewModel);
                        handoutViewModel.disconnect();
                        // With inclusive set to true and saveState set to false, HandoutMdl itself
                        // is removed along with everything above it, and no state is saved for it.
                        this.navigator.popBackStack("HandoutMdl", true, false);
                        return Unit.INSTANCE;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            case 2: {
                MdlNavigationTrigger trigger = (MdlNavigationTrigger) navigationTrigger;
                switch (trigger) {
                    case Back:
                        this.handoutViewModel.disconnect();
                        this.navigator.popBackStack("HandoutMdl", true, false);
                        return Unit.INSTANCE;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            default: {
                SetupFlowTrigger trigger = (SetupFlowTrigger) navigationTrigger;
                int ordinal = trigger.ordinal();
                NavHostController navigator = this.navigator;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Ordinal 1 pops one entry and is the only path in this branch that does
                        // not call disconnect.
                        navigator.popBackStack();
                    } else {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        this.handoutViewModel.disconnect();
                        navigator.popBackStack("HandoutMdl", true, false);
                    }
                } else {
                    // Ordinal 0 does the same as ordinal 2.
                    this.handoutViewModel.disconnect();
                    navigator.popBackStack("HandoutMdl", true, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
