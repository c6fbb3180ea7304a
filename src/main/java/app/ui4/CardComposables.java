package app.ui4;

import android.graphics.Typeface;

import androidx.compose.foundation.layout.VerticalAlignElement;

import java.time.ZoneId;

import app.card.CardModel;
import app.cards.CardHeaderContent;
import app.cards.DetailsScreenContent;
import app.cards.DetailsScreenHost;
import app.cards.DocumentActionContent;
import app.cards.DocumentState;
import app.colors.AppColors;
import app.cose.BuilderAction;
import app.screens.RecomposeAction;
import helpers.HashUtils;
import theme.AdTheme;

public abstract class CardComposables {
    /**
     * Lays out the card header and the details content in a two-slot layout.
     */
    public static final void CardContent(CardModel cardModel, DocumentState documentState, F8.q_2 timeZone, u0.o_2 composer, int i) {
        composer.S(-560036323);
        // 0x93 masked to 146 means card, state and zone all reported unchanged.
        if ((((composer.h(cardModel) ? 4 : 2) | i | (composer.f(documentState) ? 32 : 16) | (composer.h(timeZone) ? 256 : 128)) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            Layouts.TwoSlotLayout(null, C0.e_2.c(-1976833788, new CardHeaderContent(cardModel, 1), composer), C0.e_2.c(-99564893, new DetailsScreenContent(cardModel, documentState, timeZone, 4), composer), composer, 432, 1);
        }
        u0.i0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new DocumentActionContent(cardModel, documentState, timeZone, i, 1);
        }
    }

    /**
     * Bit 0 of defaults means timeZone was omitted and is replaced by the system default zone.
     */
    public static final void CardScreen(F8.q_2 timeZone, CardModel cardModel, DocumentState documentState, k8.b_2 onNavigationTrigger, u0.o_2 composer, int i, int defaults) {
        l8.k.f("card", cardModel);
        l8.k.f("documentState", documentState);
        l8.k.f("onNavigationTrigger", onNavigationTrigger);
        composer.S(-546374836);
        F8.q_2 zone;
        int dirty;
        // Slots the caller already filled in i are kept. Each parameter is compared only when its
        // slot reads 0.
        if ((i & 6) == 0) {
            int zoneBits;
            // A defaulted zone is derived, not passed, so it always counts as unchanged.
            if ((defaults & 1) == 0) {
                zone = timeZone;
                if (composer.h(timeZone)) {
                    zoneBits = 4;
                } else {
                    zoneBits = 2;
                }
            } else {
                zone = timeZone;
                zoneBits = 2;
            }
            dirty = zoneBits | i;
        } else {
            zone = timeZone;
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(cardModel) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.f(documentState) ? 256 : 128;
        }
        if ((((i & 0xc00) == 0 ? dirty | (composer.h(onNavigationTrigger) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            composer.M();
            // Defaults already applied earlier, so the passed zone is kept.
            if ((i & 1) != 0 && !composer.w()) {
                composer.K();
                int zoneDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                F8.q_2.Companion.getClass();
                // The default zone is read from the system each time defaults are applied.
                ZoneId zoneId = ZoneId.systemDefault();
                l8.k.e("systemDefault(...)", zoneId);
                zone = F8.p_2.b(zoneId);
            }
            composer.q();
            composer.Q(-131543135);
            o0.s_2 colors = (o0.s_2) composer.k(AdTheme.colorsProvider);
            composer.p(false);
            // Copies the theme colors with AppColors.highlight placed in one slot, and the details
            // screen draws under that palette.
            AdTheme.ProvideColors(o0.s_2.a(colors, 0L, 0L, AppColors.highlight, 0L, 0L, 8159), C0.e_2.c(-1160824751, new DetailsScreenHost(cardModel, onNavigationTrigger, documentState, zone), composer), composer, 48);
        }
        u0.i0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new RecomposeAction(zone, cardModel, documentState, onNavigationTrigger, i, defaults, 2);
        }
    }

    /**
     * Footer row with two images separated by a 16-unit spacer. i of 0 allows skipping.
     */
    public static final void CardFooter(int i, u0.o_2 composer) {
        composer.S(999277767);
        if (i == 0 && composer.x()) {
            composer.K();
        } else {
            G0.l_2 modifier = G0.l_2.a;
            d0.Y_2 measurePolicy = d0.X_2.a(d0.j.a, G0.b_2.J0, composer, 0);
            int keyHash = composer.P;
            u0.e0_2 localMap = composer.m();
            G0.o_2 materialized = G0.a_2.d(modifier, composer);
            e1.j.Q.getClass();
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.U();
            // A node is created while inserting and reused otherwise.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            u0.d_2.U(measurePolicy, e1.i_2.e, composer);
            u0.d_2.U(localMap, e1.i_2.d, composer);
            e1.h_2 setKeyHash = e1.i_2.f;
            // The composite key hash is written only on insert or when it changed.
            if (composer.O || !l8.k.a(composer.G(), keyHash)) {
                HashUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            u0.d_2.U(materialized, e1.i_2.c, composer);
            G0.f_2 alignment = G0.b_2.K0;
            VerticalAlignElement element = new VerticalAlignElement(alignment);
            g4.q3_2.a(PainterResources.painterResource(R.drawable.g_obj_rgb, composer, 0), null, element, null, null, 0.0f, composer, 48, 120);
            d0.c_2.b(androidx.compose.foundation.layout.c_2.l(modifier, 16), composer);
            g4.q3_2.a(PainterResources.painterResource(R.drawable.g_obj_b, composer, 0), null, null, null, null, 0.0f, composer, 48, 124);
            composer.p(true);
        }
        u0.i0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new BuilderAction(i, 5);
        }
    }

    public abstract void onStateChanged(int reason);

    public abstract void applyTypeface(Typeface typeface, boolean synchronous);
}
