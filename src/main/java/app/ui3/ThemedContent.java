package app.ui3;

import X7.A_2;

/**
 * One class serves several composable bodies, chosen by mode. Some modes wrap content in a new
 * ThemedContent of another mode: 9 nests 8, 8 nests 7, 6 nests 5, 3 nests 2, and any unlisted mode
 * nests 10. The inner mode then invokes content with 0.
 */
public final class ThemedContent implements k8.d_2 {
	public final int mode;
	public final C0.d_2 content;

	/**
	 * Builds the outermost mode 9 body.
	 */
	public ThemedContent(C0.d_2 content) {
		mode = 9;
		final C0.d_2 titleHeaderLambda = app.consent.AppUpdateComposableSingletons.titleHeaderLambda;
		this.content = content;
	}

	public ThemedContent(C0.d_2 content, int mode) {
		this.mode = mode;
		this.content = content;
	}

	@Override
	public final Object h(Object composerArg, Object changedArg) {
		// Every mode runs its body unless the low two bits of changedArg equal 2 and it.x() is
		// true. In that case it.K() runs instead. For example, changedArg 6 gives 6 & 3 = 2.
		switch (mode) {
			case 0: {
				u0.o_2 it = (u0.o_2) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){Integer zero=0;content.h(it, zero);}else it.K();
				return A_2.a;
			}
			case 1: {
				u0.o_2 it = (u0.o_2) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){Integer zero=0;content.h(it, zero);}else it.K();
				return A_2.a;
			}
			case 2: {
				u0.o_2 it = (u0.o_2) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){Integer zero=0;content.h(it, zero);}else it.K();
				return A_2.a;
			}
			case 3: {
				u0.o_2 it = (u0.o_2) composerArg;
				// Copies the provided palette, replaces the accent with the extendedColors token,
				// and provides the result around a mode 2 wrapper of content.
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){it.Q(-131543135);u0.M0_2 colorsProvider=theme.AdTheme.colorsProvider;app.ui.animation.ColorPalette style=(app.ui.animation.ColorPalette)it.k(colorsProvider);it.p(false);it.Q(-131543135);app.ui.animation.ColorPalette currentStyle=(app.ui.animation.ColorPalette)it.k(colorsProvider);it.p(false);l8.k.f("<this>",currentStyle);app.ui.animation.ColorPalette updatedStyle=app.ui.animation.ColorPalette.copy(style,0L,0L,0L,0L,theme.ColorTokens.extendedColors.accentColor,7167);theme.AdTheme.ProvideColors(updatedStyle,C0.e_2.c(-571535746,new ThemedContent(content,2),it),it,48);}else it.K();
				return A_2.a;
			}
			case 4: {
				u0.o_2 it = (u0.o_2) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){Integer zero=0;content.h(it, zero);}else it.K();
				return A_2.a;
			}
			case 5: {
				u0.o_2 it = (u0.o_2) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){Integer zero=0;content.h(it, zero);}else it.K();
				return A_2.a;
			}
			case 6: {
				u0.o_2 it = (u0.o_2) composerArg;
				// Unlike modes 3 and 8, this mode takes the accent from the palette read through
				// colorsProvider, so the copy keeps the current accent.
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){it.Q(-131543135);u0.M0_2 colorsProvider=theme.AdTheme.colorsProvider;app.ui.animation.ColorPalette style=(app.ui.animation.ColorPalette)it.k(colorsProvider);it.p(false);it.Q(-131543135);app.ui.animation.ColorPalette currentStyle=(app.ui.animation.ColorPalette)it.k(colorsProvider);it.p(false);app.ui.animation.ColorPalette updatedStyle=app.ui.animation.ColorPalette.copy(style,0L,0L,0L,0L,currentStyle.getAccentColor(),7167);theme.AdTheme.ProvideColors(updatedStyle,C0.e_2.c(-1004857137,new ThemedContent(content,5),it),it,48);}else it.K();
				return A_2.a;
			}
			case 7: {
				u0.o_2 it = (u0.o_2) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){Integer zero=0;content.h(it, zero);}else it.K();
				return A_2.a;
			}
			case 8: {
				u0.o_2 it = (u0.o_2) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){it.Q(-131543135);u0.M0_2 colorsProvider=theme.AdTheme.colorsProvider;app.ui.animation.ColorPalette style=(app.ui.animation.ColorPalette)it.k(colorsProvider);it.p(false);it.Q(-131543135);app.ui.animation.ColorPalette currentStyle=(app.ui.animation.ColorPalette)it.k(colorsProvider);it.p(false);l8.k.f("<this>",currentStyle);app.ui.animation.ColorPalette updatedStyle=app.ui.animation.ColorPalette.copy(style,0L,0L,0L,0L,theme.ColorTokens.extendedColors.accentColor,7167);theme.AdTheme.ProvideColors(updatedStyle,C0.e_2.c(116824679,new ThemedContent(content,7),it),it,48);}else it.K();
				return A_2.a;
			}
			case 9: {
				u0.o_2 it = (u0.o_2) composerArg;
				// Wraps content in a mode 8 body and passes it as the third argument to
				// DialogLayout.render, next to bodyLambda.
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){C0.d_2 dialogContent=C0.e_2.c(-1284963998,new ThemedContent(content,8),it);app.common.DialogLayout.render(G0.l_2.a,app.consent.AppUpdateComposableSingletons.bodyLambda,dialogContent,it,384,0);}else it.K();
				return A_2.a;
			}
			case 10: {
				u0.o_2 it = (u0.o_2) composerArg;
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){Integer zero=0;content.h(it, zero);}else it.K();
				return A_2.a;
			}
			default: {
				u0.o_2 it = (u0.o_2) composerArg;
				// Provides defaultPalette as it is, rather than a modified copy.
				if((((Number)changedArg).intValue()&3)!=2||!it.x()){theme.AdTheme.ProvideColors(app.palette.Palettes.defaultPalette,C0.e_2.c(1684269950,new ThemedContent(content,10),it),it,48);}else it.K();
				return A_2.a;
			}
		}
	}
}
