package app.ui4;

public abstract class TitledContent {

    /**
     * True for the seven Unicode punctuation categories, including dashes, brackets and quote
     * marks. Symbols such as '$' or '+' give false. Takes a code point, so supplementary
     * characters work.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        switch (type) {
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.CONNECTOR_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    /**
     * Lays out the title through ContentBlock and, when non-null, a subtitle through TextContent.
     * Each bit pair of changed tracks one parameter, and the defaults bits select default values.
     */
    public static final void renderTitled(G0.o_2 modifier, String title, String subtitle, N0.s_2 titleColor,
            N0.s_2 subtitleColor, G0.o_2 titleRowModifier, G0.o_2 titleModifier, G0.l_2 subtitleModifier,
            u0.o_2 composer, int changed, int defaults) {
        l8.k.f("title", title);
        composer.S(-739003556);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier is marked unchanged without comparison.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            currentSubtitle = subtitle;
        } else if ((changed & 0x180) == 0) {
            currentSubtitle = subtitle;
            dirty |= composer.f(subtitle) ? 256 : 128;
        } else {
            currentSubtitle = subtitle;
        }
        int titleColorDefault = defaults & 8;
        N0.s_2 currentTitleColor;
        if (titleColorDefault != 0) {
            dirty |= 0xc00;
            currentTitleColor = titleColor;
        } else if ((changed & 0xc00) == 0) {
            currentTitleColor = titleColor;
            dirty |= composer.f(titleColor) ? 2048 : 1024;
        } else {
            currentTitleColor = titleColor;
        }
        int subtitleColorDefault = defaults & 0x10;
        N0.s_2 currentSubtitleColor;
        if (subtitleColorDefault != 0) {
            dirty |= 0x6000;
            currentSubtitleColor = subtitleColor;
        } else if ((changed & 0x6000) == 0) {
            currentSubtitleColor = subtitleColor;
            dirty |= composer.f(subtitleColor) ? 16384 : 8192;
        } else {
            currentSubtitleColor = subtitleColor;
        }
        int titleRowDefault = defaults & 0x20;
        G0.o_2 currentTitleRowModifier;
        if (titleRowDefault != 0) {
            dirty |= 0x30000;
            currentTitleRowModifier = titleRowModifier;
        } else if ((0x30000 & changed) == 0) {
            currentTitleRowModifier = titleRowModifier;
            dirty |= composer.f(titleRowModifier) ? 131072 : 65536;
        } else {
            currentTitleRowModifier = titleRowModifier;
        }
        int titleModifierDefault = defaults & 0x40;
        G0.o_2 currentTitleModifier;
        if (titleModifierDefault != 0) {
            dirty |= 0x180000;
            currentTitleModifier = titleModifier;
        } else if ((0x180000 & changed) == 0) {
            currentTitleModifier = titleModifier;
            dirty |= composer.f(titleModifier) ? 1048576 : 524288;
        } else {
            currentTitleModifier = titleModifier;
        }
        // subtitleModifier is never compared, and its bit pair is set fixed.
        int dirtyAll = dirty | 0xc00000;
        G0.o_2 currentModifier;
        G0.l_2 currentSubtitleModifier;
        // The body is skipped only if all compared parameters report unchanged and skipping is
        // allowed.
        if ((dirtyAll & 0x492493) == 4793490 && composer.x()) {
            composer.K();
            currentModifier = modifier;
            currentSubtitleModifier = subtitleModifier;
        } else {
            // On this path subtitleModifier always becomes G0.l_2.a. Defaulted modifiers take the
            // same value, and the defaulted subtitle and colours become null.
            currentSubtitleModifier = G0.l_2.a;
            if (modifierDefault != 0) {
                currentModifier = currentSubtitleModifier;
            } else {
                currentModifier = modifier;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (titleColorDefault != 0) {
                currentTitleColor = null;
            }
            if (subtitleColorDefault != 0) {
                currentSubtitleColor = null;
            }
            if (titleRowDefault != 0) {
                currentTitleRowModifier = currentSubtitleModifier;
            }
            if (titleModifierDefault != 0) {
                currentTitleModifier = currentSubtitleModifier;
            }
            d0.x_2 measurePolicy = d0.v_2.a(d0.j.c, G0.b_2.M0, composer, 0);
            int compositeKeyHash = composer.P;
            u0.e0_2 localMap = composer.m();
            G0.o_2 materialized = G0.a_2.d(currentModifier, composer);
            e1.n_2 nodeFactory = e1.i_2.b;
            composer.U();
            // When composer.O is true a new node is inserted; otherwise the existing node is
            // reused.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            u0.d_2.U(measurePolicy, e1.i_2.e, composer);
            u0.d_2.U(localMap, e1.i_2.d, composer);
            e1.h_2 setHash = e1.i_2.f;
            // The hash is written on insert, or when the stored value differs from the current key
            // hash.
            if (composer.O || !l8.k.a(composer.G(), compositeKeyHash)) {
                X.c_2.t(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            u0.d_2.U(materialized, e1.i_2.c, composer);
            // The shifts move this method's bit pairs into the positions the callees expect.
            int shifted = dirtyAll << 12;
            ContentBlock.render(currentTitleRowModifier, currentTitleModifier, title, currentTitleColor, null, composer,
                    dirtyAll >> 15 & 0x7e | dirtyAll << 15 & 0x380000 | 0x1c00000 & shifted, 316);
            composer.Q(232838066);
            // A null subtitle emits nothing, but the group around it is still opened and closed.
            if (currentSubtitle != null) {
                TextContent.render(currentSubtitleModifier, null, null, null, currentSubtitle, 0, currentSubtitleColor,
                        composer, dirtyAll >> 21 & 0xe | shifted & 0x380000 | 0xe000000 & shifted, 190);
            }
            // The first call closes group 232838066 and the second closes the node opened by U().
            // Both must stay in this order.
            composer.p(false);
            composer.p(true);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new screens.ScreenLambdas(currentModifier, title, currentSubtitle, currentTitleColor,
                    currentSubtitleColor, currentTitleRowModifier, currentTitleModifier, currentSubtitleModifier,
                    changed, defaults, 1);
        }
    }
}
