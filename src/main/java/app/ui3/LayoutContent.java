package app.ui3;

import X7.A_2;

import app.ui4.ItemListLayout;
import app.ui4.SurfaceLayouts;

import java.util.List;

/**
 * The List constructor sets mode 1, and the two-function constructor sets mode 0.
 */
public final class LayoutContent implements k8.d_2 {
	public final int mode;
	public final int changed;
	public final Object items;
	public final X7.e_2 action;
	public final int changedBits;

	public LayoutContent(List items, k8.b_2 action, int changed, int changedBits) {
		mode = 1;
		this.items = items;
		this.action = action;
		this.changed = changed;
		this.changedBits = changedBits;
	}

	public LayoutContent(k8.d_2 items, k8.d_2 action, int changed, int changedBits) {
		mode = 0;
		this.items = items;
		this.action = action;
		this.changed = changed;
		this.changedBits = changedBits;
	}

	@Override
	public final Object h(Object composerArg, Object changedArg) {
		int mode = this.mode;
		u0.o_2 it = (u0.o_2) composerArg;
		((Integer) changedArg).getClass();
		switch (mode) {
			case 0: {
				// Mode 0 derives flags from changedBits and passes changed as a plain argument.
				// Mode 1 does the reverse.
				int flags=u0.d_2.Y(changedBits | 1);k8.d_2 second = (k8.d_2)action;int changed = this.changed;SurfaceLayouts.pairedContent((k8.d_2)items,second,changed,it,flags);return A_2.a;
			}
			default: {
				int flags=u0.d_2.Y(changed | 1);k8.b_2 actionProp = (k8.b_2)action;int i = changedBits;ItemListLayout.itemList((List)items,actionProp,it,flags,i);return A_2.a;
			}
		}
	}
}
