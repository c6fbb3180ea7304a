package app.ui3;

import G0.o_2;

/**
 * Forwards owner, first and second to one of three renderers chosen by mode. Mode 0 and mode 1
 * each pick one renderer, and any other value uses SplitLayout.
 */
public final class ContentLambda implements k8.d_2 {
	public final int mode;
	public final o_2 owner;
	public final C0.d_2 first;
	public final C0.d_2 second;

	/**
	 * The fourth argument is never stored or read.
	 */
	public ContentLambda(o_2 owner, C0.d_2 first, C0.d_2 second, int unused, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object h(Object holderValue, Object index) {
		int mode = this.mode;
		u0.o_2 holder = (u0.o_2) holderValue;
		((Integer) index).getClass();
		switch (mode) {
			case 0: {
				// Mode 0 passes 49 to Y, while the other two modes pass 433.
				int flags = u0.d_2.Y(49);
				C0.d_2 firstContent = this.first;
				C0.d_2 secondContent = second;
				app.ui4.SelectionContainer.SearchableContent(owner, firstContent, secondContent, holder, flags);
				return X7.A_2.a;
			}
			case 1: {
				int flags = u0.d_2.Y(433);
				C0.d_2 firstContent = this.first;
				C0.d_2 secondContent = second;
				app.ui4.ContentLayout.renderContentLayout(owner, firstContent, secondContent, holder, flags);
				return X7.A_2.a;
			}
			default: {
				int flags = u0.d_2.Y(433);
				C0.d_2 firstContent = this.first;
				C0.d_2 secondContent = second;
				app.common.SplitLayout.render(owner, firstContent, secondContent, holder, flags);
				return X7.A_2.a;
			}
		}
	}
}
