/*
 * Captures the arguments of one of two composables and calls it when invoked with a composer. The
 * Modifier constructor sets mode 0, which calls SurfaceLayouts.surfaceRow, and the TargetItem
 * constructor sets mode 1, which calls ThemeUtils.cardSection. Both modes share the fields typed
 * Object or Function, and invoke casts them back by mode.
 */
package app.ui3;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.card.CardModel;
import app.cards.CardItemList;
import app.model.TargetItem;
import app.ui4.SurfaceLayouts;
import app.ui4.ThemeUtils;

public final class SurfaceContent implements kotlin.jvm.functions.Function2 {
	public final int mode;
	public final Object target;
	public final boolean enabled;
	/**
	 * In mode 0, leading and trailing hold Function2 lambdas. In mode 1 they hold the CardModel
	 * and the CardItemList, and target likewise holds a Modifier or a TargetItem.
	 */
	public final Object leading;
	public final Object trailing;
	public final kotlin.Function body;
	/**
	 * In both modes, changed goes through updateChangedFlags after 1 is OR-ed in, while defaults
	 * is passed as is. For example, changed 4 becomes updateChangedFlags(5).
	 */
	public final int changed;
	public final int defaults;

	public SurfaceContent(Modifier target, boolean enabled, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function2 body, int changed, int defaults) {
		mode = 0;
		this.target = target;
		this.enabled = enabled;
		this.leading = leading;
		this.trailing = trailing;
		this.body = body;
		this.changed = changed;
		this.defaults = defaults;
	}

	public SurfaceContent(boolean enabled, TargetItem target, CardModel model, CardItemList cardItems, kotlin.jvm.functions.Function1 block, int changed, int defaults) {
		mode = 1;
		this.enabled = enabled;
		this.target = target;
		this.leading = model;
		this.trailing = cardItems;
		this.body = block;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
		((Integer) changedArg).getClass();
		switch (mode) {
			case 0: {
				int flags=androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);kotlin.jvm.functions.Function2 body = (kotlin.jvm.functions.Function2)this.body;int defaults = this.defaults;SurfaceLayouts.surfaceRow((Modifier)target,enabled,(kotlin.jvm.functions.Function2)leading,(kotlin.jvm.functions.Function2)trailing,body,it,flags,defaults);return kotlin.Unit.INSTANCE;
			}
			// Reached only for mode 1, since the constructors set no other value.
			default: {
				int flags=androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1)body;int defaults = this.defaults;ThemeUtils.cardSection(enabled,(TargetItem)target,(CardModel)leading,(CardItemList)trailing,block,it,flags,defaults);return kotlin.Unit.INSTANCE;
			}
		}
	}
}
