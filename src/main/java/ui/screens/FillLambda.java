/*
 * Draws a single Painter stretched to fill the space it is offered, either directly or wrapped in
 * a SurfaceHost. In the wrapped case, the content is a remembered composable lambda built from a
 * second FillLambda over the same painter. Each instance fixes its painter and body index, and
 * reads both on every invoke. Wrapping bodies only create inner instances with direct-draw
 * indices, so nesting goes one level deep.
 */
package ui.screens;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui4.SurfaceHost;

import androidx.compose.foundation.ImageKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * One class with several bodies chosen by index. Indices 0, 2 and 4 draw content through
 * the foundation Image with the fill element; 1 and 3 wrap index 0 and 2 in SurfaceHost.show, and
 * the default wraps index 4.
 */
public final class FillLambda implements kotlin.jvm.functions.Function2 {

    // --------------------
    // DATA
    // --------------------

    public final int index;
    /**
     * The painter handed to Image, and passed unchanged to any inner instance that a wrapping body
     * builds.
     */
    public final Painter content;

    // --------------------
    // CONSTRUCTORS
    // --------------------

    public FillLambda(Painter content, int index) {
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
                    // A fraction of 1.0F asks for the full width and height on offer.
                    Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // 0x78 sets bits 3 to 6, the positions of the two nulls, the 0.0F and the last
                    // null after fill; the null in position 1 lies outside the mask.
                    ImageKt.Image(
                            content,
                            null,
                            fill,
                            null,
                            null,
                            0.0F,
                            null,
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
                    // content; each wrapping case passes its own key to rememberComposableLambda.
                    SurfaceHost.show(0x180,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                                    -129002809, true,
                                    new FillLambda(content, 0),
                                    holder, 54),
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
                    Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // Draws the same as body 0; the bodies differ only by index, so each wrapper
                    // can pair its own remember key with its own inner body.
                    ImageKt.Image(
                            content,
                            null,
                            fill,
                            null,
                            null,
                            0.0F,
                            null,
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
                    // Wraps body 2 under key -400964141; the 0x180, true and 54 arguments match
                    // those of the other wrappers.
                    SurfaceHost.show(0x180,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                                    -400964141, true,
                                    new FillLambda(content, 2),
                                    holder, 54),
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
                    Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    ImageKt.Image(
                            content,
                            null,
                            fill,
                            null,
                            null,
                            0.0F,
                            null,
                            holder,
                            0x1B0,
                            0x78);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every index other than 0 to 4 lands here and wraps body 4 under key -1482502601, so
            // any index from 5 up, or below 0, draws body 4 inside a surface.
            default: {
                Composer holder = (Composer) p1;
                if (((((Number) p2).intValue()) & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    SurfaceHost.show(0x180,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                                    -1482502601, true,
                                    new FillLambda(content, 4),
                                    holder, 54),
                            null,
                            holder);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
