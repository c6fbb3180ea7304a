/*
 * Turns a composer and a change value into a call to one of three composables, chosen by mode.
 * Each call receives the stored owner modifier, both stored content lambdas, the composer, and
 * flags that updateChangedFlags builds from a fixed constant.
 */
package app.ui3;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
	public final int mode;
	public final Modifier owner;
	public final kotlin.jvm.functions.Function2 first;
	public final kotlin.jvm.functions.Function2 second;

	/**
	 * The fourth int argument is not stored, so only mode decides which composable invoke calls.
	 */
	public ContentLambda(Modifier owner, kotlin.jvm.functions.Function2 first, kotlin.jvm.functions.Function2 second, int unused, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object holderValue, Object index) {
		int mode = this.mode;
		// The second argument is only cast to Integer and has getClass called on it, so null
		// throws NullPointerException and a non-Integer throws ClassCastException. Its value is
		// otherwise ignored.
		androidx.compose.runtime.Composer holder = (androidx.compose.runtime.Composer) holderValue;
		((Integer) index).getClass();
		switch (mode) {
			case 0: {
				int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
				kotlin.jvm.functions.Function2 firstContent = this.first;
				kotlin.jvm.functions.Function2 secondContent = second;
				app.ui4.SelectionContainer.SearchableContent(owner, firstContent, secondContent, holder, flags);
				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
				kotlin.jvm.functions.Function2 firstContent = this.first;
				kotlin.jvm.functions.Function2 secondContent = second;
				app.ui4.ContentLayout.renderContentLayout(owner, firstContent, secondContent, holder, flags);
				return kotlin.Unit.INSTANCE;
			}
			// Any mode other than 0 or 1 lands here.
			default: {
				int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
				kotlin.jvm.functions.Function2 firstContent = this.first;
				kotlin.jvm.functions.Function2 secondContent = second;
				app.common.SplitLayout.render(owner, firstContent, secondContent, holder, flags);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
