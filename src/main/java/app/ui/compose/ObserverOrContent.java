/*
 * Serves two roles, chosen by the constructor used: a composable lambda that replays a renderStart
 * call with a stored modifier, three slots and a slot state, or a lifecycle event callback for the
 * app start screen. The five Object fields hold different types in each role, and invoke casts
 * them back according to classId. In the callback role an ON_STOP may dispatch work to the view
 * model, and every event updates the stored lifecycle state.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;

import app.sdk.internal.DispatchTask;

import app.consent.AppStartLoadingUiState;
import app.consent.AppStartViewModel;

import app.common.StartScreenKt;
import kotlin.Unit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import applock.KeyStatus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ObserverOrContent implements Function2 {
    /**
     * Set to 0 by the slot constructor and to 1 by the lifecycle constructor; invoke treats every
     * value other than 0 as the lifecycle role.
     */
    public final int classId;
    public final Object modifierOrOwner;
    public final Object slotOrViewModel;
    public final Object slotOrUiState;
    public final Object slotOrMapView;
    public final Object slotStateOrLifecycleState;

    public ObserverOrContent(Modifier modifier, Function2 composableSlot, Function2 composableSlot2, Function2 composableSlot3, SlotState slotState, int i) {
        this.classId = 0;
        this.modifierOrOwner = modifier;
        this.slotOrViewModel = composableSlot;
        this.slotOrUiState = composableSlot2;
        this.slotOrMapView = composableSlot3;
        this.slotStateOrLifecycleState = slotState;
    }

    /**
     * Here the stored owner, not the LifecycleOwner passed to invoke, is the one whose lifecycle state is
     * copied on each event.
     */
    public ObserverOrContent(LifecycleOwner owner, AppStartViewModel appStartViewModel, MutableState uiState, NavHostController mapView, MutableState lifecycleState) {
        this.classId = 1;
        this.modifierOrOwner = owner;
        this.slotOrViewModel = appStartViewModel;
        this.slotOrUiState = uiState;
        this.slotOrMapView = mapView;
        this.slotStateOrLifecycleState = lifecycleState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = kotlin.Unit.INSTANCE;
        int i = this.classId;
        Object obj3 = this.slotStateOrLifecycleState;
        Object obj4 = this.slotOrMapView;
        Object obj5 = this.slotOrUiState;
        Object obj6 = this.slotOrViewModel;
        Object obj7 = this.modifierOrOwner;
        switch (i) {
            case 0:
                Composer integerHolder = (Composer) obj;
                // The changed flags are a fixed value run through updateChangedFlags, so the
                // replayed call does not depend on flags supplied by the caller.
                StartScreenKt.renderStart((Modifier) obj7, (Function2) obj6, (Function2) obj5, (Function2) obj4, (SlotState) obj3, integerHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3505));
                return unit;
            default:
                // In this role the two arguments are the event source and the event; the source is
                // only null-checked.
                LifecycleOwner zVar = (LifecycleOwner) obj;
                Lifecycle.Event eventEnum = (Lifecycle.Event) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zVar, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventEnum, "event");
                // The dispatch happens only on ON_STOP and only while the current loading state
                // reports the app-lock setup as Initialized; any other event or status leaves the
                // view model untouched and goes straight to the state update.
                if (eventEnum == Lifecycle.Event.ON_STOP && ((AppStartLoadingUiState) ((MutableState) obj5).getValue()).appLockSetupState == KeyStatus.Initialized) {
                    ((AppStartViewModel) obj6).runInScope(new DispatchTask(11, (NavHostController) obj4));
                }
                ((MutableState) obj3).setValue(((LifecycleOwner) obj7).getLifecycle().getCurrentState());
                return unit;
        }
    }
}
