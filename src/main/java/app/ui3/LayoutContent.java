/*
 * Captures the arguments of a composable call and makes it when invoked with a composer. The
 * constructor taking two Function2 values sets mode 0, which calls SurfaceLayouts.pairedContent.
 * The List constructor sets mode 1, which calls ItemListLayout.itemList.
 */
package app.ui3;

import kotlin.Unit;

import app.ui4.ItemListLayout;
import app.ui4.SurfaceLayouts;

import java.util.List;

public final class LayoutContent implements kotlin.jvm.functions.Function2 {
	public final int mode;
	public final int changed;
	/**
	 * Holds a List in mode 1 and a Function2 in mode 0, and invoke casts it back by mode, as it
	 * does action.
	 */
	public final Object items;
	public final kotlin.Function action;
	public final int changedBits;

	public LayoutContent(List items, kotlin.jvm.functions.Function1 action, int changed, int changedBits) {
		mode = 1;
		this.items = items;
		this.action = action;
		this.changed = changed;
		this.changedBits = changedBits;
	}

	public LayoutContent(kotlin.jvm.functions.Function2 items, kotlin.jvm.functions.Function2 action, int changed, int changedBits) {
		mode = 0;
		this.items = items;
		this.action = action;
		this.changed = changed;
		this.changedBits = changedBits;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int mode = this.mode;
		androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
		((Integer) changedArg).getClass();
		switch (mode) {
			case 0: {
				// Mode 0 builds flags from changedBits | 1 and hands changed over unchanged. For
				// example, changedBits 6 gives updateChangedFlags(7).
				int flags=androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);kotlin.jvm.functions.Function2 second = (kotlin.jvm.functions.Function2)action;int changed = this.changed;SurfaceLayouts.pairedContent((kotlin.jvm.functions.Function2)items,second,changed,it,flags);return kotlin.Unit.INSTANCE;
			}
			default: {
				// Mode 1 swaps the roles: flags come from changed | 1, and changedBits is passed
				// as the last argument.
				int flags=androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);kotlin.jvm.functions.Function1 actionProp = (kotlin.jvm.functions.Function1)action;int i = changedBits;ItemListLayout.itemList((List)items,actionProp,it,flags,i);return kotlin.Unit.INSTANCE;
			}
		}
	}
}
