/*
 * Provides ten shared composable bodies with no inputs, one per variant. DefaultContentLambdas
 * wraps SLOT_0 and SLOT_1, and PreviewContentLambdas wraps the rest. invoke receives a Composer
 * and change flags and applies the same skip test in every branch. Otherwise it emits the body its
 * variant selects: a timeline item, a full-size image, nothing, an empty state, a titled dialog
 * preview or a screen container preview.
 */
package app.ui.compose;

import app.ui4.EmptyState;
import app.ui4.ScreenContainers;
import app.ui4.TimelineEventViews;
import app.ui4.TitledDialogs;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* Stateless composable slot contents; the variant selects which one is emitted. */
public final class PreviewSlotLambda implements Function2 {

    /**
     * Ten singletons whose variant equals their index. Several share output; for example, SLOT_3,
     * SLOT_5 and SLOT_7 all show the empty state.
     */
    public static final PreviewSlotLambda SLOT_0;
    public static final PreviewSlotLambda SLOT_1;
    public static final PreviewSlotLambda SLOT_2;
    public static final PreviewSlotLambda SLOT_3;
    public static final PreviewSlotLambda SLOT_4;
    public static final PreviewSlotLambda SLOT_5;
    public static final PreviewSlotLambda SLOT_6;
    public static final PreviewSlotLambda SLOT_7;
    public static final PreviewSlotLambda SLOT_8;
    public static final PreviewSlotLambda SLOT_9;

    /**
     * Fixed at construction and the only state. Values outside 0 to 9 reach the default branch,
     * which renders the same titled dialog as 4, 6 and 9.
     */
    public final int variant;

    static {
        // Instances are built into locals first and then published to the static fields in slot
        // order, each with variant n for SLOT_n.
        PreviewSlotLambda slot0 = new PreviewSlotLambda(0);
        PreviewSlotLambda slot1 = new PreviewSlotLambda(1);
        PreviewSlotLambda slot2 = new PreviewSlotLambda(2);
        PreviewSlotLambda slot3 = new PreviewSlotLambda(3);
        PreviewSlotLambda slot4 = new PreviewSlotLambda(4);
        PreviewSlotLambda slot5 = new PreviewSlotLambda(5);
        PreviewSlotLambda slot6 = new PreviewSlotLambda(6);
        PreviewSlotLambda slot7 = new PreviewSlotLambda(7);
        PreviewSlotLambda slot8 = new PreviewSlotLambda(8);
        PreviewSlotLambda slot9 = new PreviewSlotLambda(9);
        SLOT_0 = slot0;
        SLOT_1 = slot1;
        SLOT_2 = slot2;
        SLOT_3 = slot3;
        SLOT_4 = slot4;
        SLOT_5 = slot5;
        SLOT_6 = slot6;
        SLOT_7 = slot7;
        SLOT_8 = slot8;
        SLOT_9 = slot9;
    }

    public PreviewSlotLambda(int variant) {
        this.variant = variant;
    }

    /**
     * obj is the Composer and obj2 the change flags. For example, flags 2 skips when the
     * holder allows it, while flags 3 always emits.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Low bits equal to 2 mean nothing changed; skip when the holder allows it.
        switch (this.variant) {
            case 0: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    TimelineEventViews.showTimelineItem(null, holder, 0, 1);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Loads a drawable by resource id and fills all available space (fraction
                    // 1.0). The null content description gives the image no accessibility label.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231081, holder, 0), null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, null, 0.0f, null, holder, 432, 120);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 3:
            case 5:
            case 7: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Slots 3, 5 and 7 share this body.
                    EmptyState.show(0, holder);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Emits nothing when not skipped, but still calls skipToGroupEnd on a
                    // skippable pass, like the other branches.
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 4:
            case 6:
            case 9: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Slots 4, 6 and 9 share this titled dialog preview.
                    TitledDialogs.PreviewTitledDialog(0, holder);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    // Only slot 8 reaches the screen container preview.
                    ScreenContainers.PreviewScreenContainer(0, holder);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
            // Not reachable through the ten constants, since 0 to 9 all have cases; only an
            // instance built directly with another variant lands here.
            default: {
                Composer holder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !holder.getSkipping()) {
                    TitledDialogs.PreviewTitledDialog(0, holder);
                    break;
                } else {
                    holder.skipToGroupEnd();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
