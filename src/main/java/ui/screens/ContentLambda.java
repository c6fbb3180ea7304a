/*
 * Puts nine composable bodies into one Function2, and the index fixed at construction picks the
 * body. Each body takes a Composer and a changed-flags integer, then either skips its group or
 * draws. Bodies 0 and 3 show an alert dialog from two string resources, and 1, 4 and 6 show a
 * titled dialog in primary or error colors. Bodies 2 and 5 nest a singleton holder inside a screen
 * container, 7 draws nothing and the default draws an expand icon. All theme colors come from the
 * AdTheme composition local.
 */
package ui.screens;

import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import app.common.CertificateUtilsKt;
import androidx.compose.material.Colors;
import app.ui4.ScreenContainers;
import app.ui4.TextLayoutUtils;
import app.ui4.TitledDialogs;
import theme.AdTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {

    public static final ContentLambda SummaryRowDefault = new ContentLambda(0);
    public static final ContentLambda SummaryRowAlt = new ContentLambda(1);
    public static final ContentLambda DividerSection = new ContentLambda(2);
    public static final ContentLambda ToggleRow = new ContentLambda(3);
    public static final ContentLambda ItemRowExtended = new ContentLambda(4);
    public static final ContentLambda ItemRowCompact = new ContentLambda(5);
    public static final ContentLambda StatusRowSized = new ContentLambda(6);
    public static final ContentLambda EmptySpacer = new ContentLambda(7);
    /**
     * Indices 0 to 7 have their own cases and any other index, here 8, takes the default branch,
     * so a new instance with an index below 0 or above 8 also draws the expand icon.
     */
    public static final ContentLambda FallbackContent = new ContentLambda(8);

    /**
     * Read on every invoke and never reassigned, so one instance always runs the same body.
     */
    public final int index;

    public ContentLambda(int index) {
        this.index = index;
    }

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw before anything is drawn; every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case uses the same guard: when p2 & 3 equals 2 and holder.getSkipping() is true, only
        // holder.skipToGroupEnd() runs and nothing is emitted. For p2 = 6, 6 & 3 = 2 and the body may be
        // skipped; for p2 = 5 or 0 the body always runs.
        switch (this.index) {
            case 0: {
                Composer holder = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Each stringResource call reads through holder, so both lookups belong to the
                    // current composition and must stay inside the unskipped branch.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F110177, holder, 0);
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F110176, holder, 0);
                    // Each read of colorsLocal sits between holder.startReplaceGroup(-131543135) and
                    // holder.endReplaceGroup(), the group reopening under the same -131543135 between the two
                    // reads; keep that key and that pairing when moving a read.
                    holder.startReplaceGroup(-131543135);
                    ProvidableCompositionLocal colorsLocal = AdTheme.colorsProvider;
                    // primary yields a packed long color that goes straight to TitledAlertDialog,
                    // whereas the ShowTitledDialog bodies box theirs with boxedColor.
                    long titleColor = ui.ComposeMaterial.primary((Colors) holder.consume(colorsLocal));
                    holder.endReplaceGroup();
                    holder.startReplaceGroup(-131543135);
                    // The title color is the primary color and the message color the error color of a
                    // second read, so the two may differ.
                    Colors colors = (Colors) holder.consume(colorsLocal);
                    holder.endReplaceGroup();
                    // 0x87 sets bits 0, 1, 2 and 7, the positions of the three leading nulls and
                    // the false; keep the mask in step if any of those arguments gets a real
                    // value.
                    CertificateUtilsKt
                            .TitledAlertDialog(
                                    null,
                                    null,
                                    null,
                                    title,
                                    titleColor,
                                    message,
                                    ui.ComposeMaterial.error(colors),
                                    false,
                                    holder,
                                    0,
                                    0x87);
                } else {
                    holder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer holder = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F110174, holder, 0);
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F110173, holder, 0);
                    // Colors are read in two separate Q/p pairs, one for the title and one for the
                    // message; both use the primary color.
                    holder.startReplaceGroup(-131543135);
                    ProvidableCompositionLocal colorsLocal = AdTheme.colorsProvider;
                    Colors colors = (Colors) holder.consume(colorsLocal);
                    holder.endReplaceGroup();
                    Color titleColor = ui.ComposeColors.boxedColor(ui.ComposeMaterial.primary(colors));
                    holder.startReplaceGroup(-131543135);
                    Colors messageColors = (Colors) holder.consume(colorsLocal);
                    holder.endReplaceGroup();
                    // 225 is 0xE1, with bits 0, 5, 6 and 7 set, which match the four null
                    // arguments in positions 0, 5, 6 and 7.
                    TitledDialogs.ShowTitledDialog(
                            null,
                            title,
                            message,
                            titleColor,
                            ui.ComposeColors.boxedColor(ui.ComposeMaterial.primary(messageColors)),
                            null,
                            null,
                            null,
                            holder,
                            0,
                            225);
                } else {
                    holder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer holder = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // SPEC_ROW_SECOND wraps body 1, so this body shows body 1's dialog inside a
                    // ScreenContainer.
                    ScreenContainers.ScreenContainer(0x30, ComposableSingletonsA.SPEC_ROW_SECOND, null, holder);
                } else {
                    holder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer holder = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F11017C, holder, 0);
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F11017B, holder, 0);
                    // Same steps as body 0 with its own strings: the title gets the primary color
                    // and the message the error color.
                    holder.startReplaceGroup(-131543135);
                    ProvidableCompositionLocal colorsLocal = AdTheme.colorsProvider;
                    long titleColor = ui.ComposeMaterial.primary((Colors) holder.consume(colorsLocal));
                    holder.endReplaceGroup();
                    holder.startReplaceGroup(-131543135);
                    Colors colors = (Colors) holder.consume(colorsLocal);
                    holder.endReplaceGroup();
                    CertificateUtilsKt
                            .TitledAlertDialog(
                                    null,
                                    null,
                                    null,
                                    title,
                                    titleColor,
                                    message,
                                    ui.ComposeMaterial.error(colors),
                                    false,
                                    holder,
                                    0,
                                    0x87);
                } else {
                    holder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer holder = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F110179, holder, 0);
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F110178, holder, 0);
                    // Same layout as index 1 with its own strings; title and message both use
                    // primary color.
                    holder.startReplaceGroup(-131543135);
                    ProvidableCompositionLocal colorsLocal = AdTheme.colorsProvider;
                    Colors colors = (Colors) holder.consume(colorsLocal);
                    holder.endReplaceGroup();
                    Color titleColor = ui.ComposeColors.boxedColor(ui.ComposeMaterial.primary(colors));
                    holder.startReplaceGroup(-131543135);
                    Colors messageColors = (Colors) holder.consume(colorsLocal);
                    holder.endReplaceGroup();
                    TitledDialogs.ShowTitledDialog(
                            null,
                            title,
                            message,
                            titleColor,
                            ui.ComposeColors.boxedColor(ui.ComposeMaterial.primary(messageColors)),
                            null,
                            null,
                            null,
                            holder,
                            0,
                            225);
                } else {
                    holder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer holder = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // SPEC_SECTION_SECOND wraps body 4, so this body shows body 4's dialog inside
                    // a ScreenContainer.
                    ScreenContainers.ScreenContainer(0x30, ComposableSingletonsB.SPEC_SECTION_SECOND, null, holder);
                } else {
                    holder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer holder = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F110185, holder, 0);
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(0x7F110184, holder, 0);
                    // Unlike indices 1 and 4, title and message both use the error color.
                    holder.startReplaceGroup(-131543135);
                    ProvidableCompositionLocal colorsLocal = AdTheme.colorsProvider;
                    Colors colors = (Colors) holder.consume(colorsLocal);
                    holder.endReplaceGroup();
                    Color titleColor = ui.ComposeColors.boxedColor(ui.ComposeMaterial.error(colors));
                    holder.startReplaceGroup(-131543135);
                    Colors messageColors = (Colors) holder.consume(colorsLocal);
                    holder.endReplaceGroup();
                    // Uses the same 225 mask as bodies 1 and 4, because the null arguments sit in
                    // the same positions.
                    TitledDialogs.ShowTitledDialog(
                            null,
                            title,
                            message,
                            titleColor,
                            ui.ComposeColors.boxedColor(ui.ComposeMaterial.error(messageColors)),
                            null,
                            null,
                            null,
                            holder,
                            0,
                            225);
                } else {
                    holder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer holder = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Nothing is drawn for this slot.
                } else {
                    // The unskipped branch is empty, yet the skip branch still calls
                    // skipToGroupEnd like every other body.
                    holder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer holder = (Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // The final argument 1 has only bit 0 set, the position of the leading 0L, in
                    // the same mask pattern as the dialog calls.
                    TextLayoutUtils.ExpandIcon(0L, holder, 0, 1);
                } else {
                    holder.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
