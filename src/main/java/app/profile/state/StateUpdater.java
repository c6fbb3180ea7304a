/*
 * One Function1 that writes into a single MutableState, choosing by variant what to write. Variant
 * 0 stores a TextLayoutResult and 1 stores a String; 2 stores true, and any other variant stores
 * whether a layout has exactly one line, so a two-line layout gives false.
 */
package app.profile.state;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.TextLayoutResult;

public final class StateUpdater implements Function1 {
    public final int variant;
    public final MutableState state;

    public StateUpdater(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                TextLayoutResult result = (TextLayoutResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                this.state.setValue(result);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                return Unit.INSTANCE;
            }
            case 2:
                // The argument is only checked for null and its value is ignored, so every call
                // sets the state to true and this variant never sets it back to false.
                Intrinsics.checkNotNullParameter(obj, "it");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default: {
                TextLayoutResult result = (TextLayoutResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                this.state.setValue(Boolean.valueOf(result.getLineCount() == 1));
                return Unit.INSTANCE;
            }
        }
    }
}
