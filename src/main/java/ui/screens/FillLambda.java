package ui.screens;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;

import app.ui4.ContentFrame;

import app.common.ImageViews;

import androidx.compose.runtime.Composer;

import R0.b_2;

/**
 * One class with several bodies chosen by index. Indices 0, 2 and 4 draw content through
 * ImageViews.Picture with the fill element; 1 and 3 wrap index 0 and 2 in ContentFrame.Frame, and
 * the default wraps index 4.
 */
public final class FillLambda implements kotlin.jvm.functions.Function2 {

    // --------------------
    // DATA
    // --------------------

    public final int index;
    public final b_2 content;

    // --------------------
    // CONSTRUCTORS
    // --------------------

    public FillLambda(b_2 content, int index) {
        this.index = index;
        this.content = content;
    }

    // --------------------
    // BEHAVIOR
    // --------------------

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0: {
                Composer holder = (Composer) p1;
                // When p2 & 3 equals 2 and holder.getSkipping() is true, only holder.skipToGroupEnd() runs; p2 = 2 may
                // skip the body, while p2 = 3 or 0 always draws.
                if (((((Number) p2).intValue()) & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Cases 0, 2 and 4 draw the same thing; the separate indices only give each
                    // wrapping case its own inner target.
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    ImageViews.Picture(
                            content,
                            null,
                            fill,
                            null,
                            null,
                            0.0F,
                            holder,
                            0x1B0,
                            0x78);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer holder = (Composer) p1;
                if (((((Number) p2).intValue()) & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Builds a new FillLambda(content, 0) on every run, sharing this instance's
                    // content; each wrapping case passes its own int to C0.e_2.c.
                    ContentFrame.Frame(0x180,
                            C0.e_2.c(
                                    -129002809,
                                    new FillLambda(content, 0),
                                    holder),
                            null,
                            holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer holder = (Composer) p1;
                if (((((Number) p2).intValue()) & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    ImageViews.Picture(
                            content,
                            null,
                            fill,
                            null,
                            null,
                            0.0F,
                            holder,
                            0x1B0,
                            0x78);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer holder = (Composer) p1;
                if (((((Number) p2).intValue()) & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    ContentFrame.Frame(0x180,
                            C0.e_2.c(
                                    -400964141,
                                    new FillLambda(content, 2),
                                    holder),
                            null,
                            holder);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer holder = (Composer) p1;
                if (((((Number) p2).intValue()) & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    ImageViews.Picture(
                            content,
                            null,
                            fill,
                            null,
                            null,
                            0.0F,
                            holder,
                            0x1B0,
                            0x78);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer holder = (Composer) p1;
                if (((((Number) p2).intValue()) & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Reached for index 5 and any index outside 0 to 4; it always wraps index 4.
                    ContentFrame.Frame(0x180,
                            C0.e_2.c(
                                    -1482502601,
                                    new FillLambda(content, 4),
                                    holder),
                            null,
                            holder);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
