/*
 * Wraps a content lambda so that, when composed, content is either called directly or placed
 * inside a colour palette or a dialog, as chosen by mode. Modes 3, 6, 8 and 9, and any value
 * outside 0 to 10, build a new ThemedContent around the same content with another mode, remember
 * it as a composable lambda and pass it on. Calls therefore form chains such as 9 to 8 to 7, and
 * the last step invokes content. Modes 0, 1, 2, 4, 5, 7 and 10 call content with the composer and
 * 0.
 */
package app.ui3;

import kotlin.Unit;

public final class ThemedContent implements kotlin.jvm.functions.Function2 {
	public final int mode;
	/**
	 * Shared by every mode and passed unchanged to each wrapper built in invoke.
	 */
	public final kotlin.jvm.functions.Function2 content;

	/**
	 * Sets mode 9, the dialog entry point.
	 */
	public ThemedContent(kotlin.jvm.functions.Function2 content) {
		mode = 9;
		final kotlin.jvm.functions.Function2 titleHeaderLambda = app.consent.AppUpdateComposableSingletons.titleHeaderLambda;
		this.content = content;
	}

	/**
	 * Lets invoke build the next step of a chain with an explicit mode.
	 */
	public ThemedContent(kotlin.jvm.functions.Function2 content, int mode) {
		this.mode = mode;
		this.content = content;
	}

	/**
	 * The change value is cast to Number and the composer to Composer, so arguments of other types
	 * throw ClassCastException.
	 */
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// Every mode runs its body unless the low two bits of changedArg equal 2 and it.getSkipping() is
		// true. In that case it.skipToGroupEnd() runs instead. For example, changedArg 6 gives 6 & 3 = 2.
		switch (mode) {
			// Passes 0 as content's change value rather than forwarding changedArg.
			case 0: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){Integer zero=0;content.invoke(it, zero);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){Integer zero=0;content.invoke(it, zero);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
			case 2: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){Integer zero=0;content.invoke(it, zero);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
			case 3: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				// Reads the palette from AdTheme.colorsProvider twice, each read in its own
				// replace group, and null-checks the second read. It then provides a copy of the
				// first read, made by ComposeMaterial.copy with extendedColors.brandColor and the
				// constants shown, and wraps content in a remembered mode 2 ThemedContent.
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){it.startReplaceGroup(-131543135);androidx.compose.runtime.ProvidableCompositionLocal colorsProvider=theme.AdTheme.colorsProvider;androidx.compose.material.Colors style=(androidx.compose.material.Colors)it.consume(colorsProvider);it.endReplaceGroup();it.startReplaceGroup(-131543135);androidx.compose.material.Colors currentStyle=(androidx.compose.material.Colors)it.consume(colorsProvider);it.endReplaceGroup();kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentStyle, "<this>");androidx.compose.material.Colors updatedStyle=ui.ComposeMaterial.copy(style,0L,0L,0L,0L,theme.ColorTokens.extendedColors.brandColor,7167);theme.AdTheme.ProvideColors(updatedStyle,androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-571535746, true, new ThemedContent(content,2),it, 54),it,48);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
			case 4: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){Integer zero=0;content.invoke(it, zero);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
			case 5: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){Integer zero=0;content.invoke(it, zero);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
			case 6: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				// Takes the same steps as mode 3, but without the null check. The colour comes
				// from ComposeMaterial.secondary of the second read, and the wrapper uses mode 5.
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){it.startReplaceGroup(-131543135);androidx.compose.runtime.ProvidableCompositionLocal colorsProvider=theme.AdTheme.colorsProvider;androidx.compose.material.Colors style=(androidx.compose.material.Colors)it.consume(colorsProvider);it.endReplaceGroup();it.startReplaceGroup(-131543135);androidx.compose.material.Colors currentStyle=(androidx.compose.material.Colors)it.consume(colorsProvider);it.endReplaceGroup();androidx.compose.material.Colors updatedStyle=ui.ComposeMaterial.copy(style,0L,0L,0L,0L,ui.ComposeMaterial.secondary(currentStyle),7167);theme.AdTheme.ProvideColors(updatedStyle,androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1004857137, true, new ThemedContent(content,5),it, 54),it,48);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
			case 7: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){Integer zero=0;content.invoke(it, zero);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
			case 8: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				// Repeats mode 3 with a mode 7 wrapper, so mode 9 reaches content through this
				// brand-colour palette.
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){it.startReplaceGroup(-131543135);androidx.compose.runtime.ProvidableCompositionLocal colorsProvider=theme.AdTheme.colorsProvider;androidx.compose.material.Colors style=(androidx.compose.material.Colors)it.consume(colorsProvider);it.endReplaceGroup();it.startReplaceGroup(-131543135);androidx.compose.material.Colors currentStyle=(androidx.compose.material.Colors)it.consume(colorsProvider);it.endReplaceGroup();kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentStyle, "<this>");androidx.compose.material.Colors updatedStyle=ui.ComposeMaterial.copy(style,0L,0L,0L,0L,theme.ColorTokens.extendedColors.brandColor,7167);theme.AdTheme.ProvideColors(updatedStyle,androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(116824679, true, new ThemedContent(content,7),it, 54),it,48);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
			// Entered from the one-argument constructor. The chain runs from 9 to 8, which adds
			// the palette, and then to 7, which calls content.
			case 9: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				// Wraps content in a mode 8 body and passes it as the third argument to
				// DialogLayout.render, next to the screen's header lambda.
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){kotlin.jvm.functions.Function2 dialogContent=androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1284963998, true, new ThemedContent(content,8),it, 54);app.common.DialogLayout.render(androidx.compose.ui.Modifier.Companion,(kotlin.jvm.functions.Function2)app.consent.AppUpdateComposableSingletons.screenLambda,dialogContent,it,384,0);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
			case 10: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){Integer zero=0;content.invoke(it, zero);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
			// Reached for any mode outside 0 to 10. The mode 10 wrapper it builds only calls
			// content.
			default: {
				androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
				// Provides the default palette (AdTheme.colors) as it is, rather than a modified copy.
				if((((Number)changedArg).intValue()&3)!=2||!it.getSkipping()){theme.AdTheme.ProvideColors(theme.AdTheme.colors,androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1684269950, true, new ThemedContent(content,10),it, 54),it,48);}else it.skipToGroupEnd();
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
