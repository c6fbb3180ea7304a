/*
 * Supplies dialog bodies as two-argument composable functions of a Composer and a change mask, and
 * the kind set at construction picks one of nine branches. Six branches read title and message
 * strings from resources and pass them to CertificateUtilsKt.TitledAlertDialog or
 * TitledDialogs.ShowTitledDialog; five of those also read the theme Colors from
 * AdTheme.colorsProvider to pick the text colours. Kinds 2, 5 and 8 draw nothing of their own:
 * each places a wrapper from DialogComposables or SheetComposables inside
 * ScreenContainers.ScreenContainer, and that wrapper draws another instance of this class. Kinds 1
 * and 4 keep two LambdaCallback objects in the composition so that the same objects are reused on
 * recomposition.
 */
package app.ui.dialogs;

import app.common.CertificateUtilsKt;
import androidx.compose.material.Colors;
import app.ui4.ScreenContainers;
import app.ui4.TitledDialogs;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.lock.LambdaCallback;
import theme.AdTheme;
import androidx.compose.runtime.Composer;

// Composable dialog content; the kind selects which dialog body is composed.
public final class DialogLambdas implements Function2 {

    public static final DialogLambdas ResetDialogContent;
    public static final DialogLambdas AlertDialogContent;
    public static final DialogLambdas RetryDialogContent;
    public static final DialogLambdas ShareSheetContent;
    public static final DialogLambdas ExportDialogContent;
    public static final DialogLambdas ImportDialogContent;
    public static final DialogLambdas DeleteSheetContent;
    public static final DialogLambdas ArchiveSheetContent;
    public static final DialogLambdas RestoreSheetContent;

    /**
     * Fixed at construction. Kinds 0 to 7 have their own cases, and 8 or any other value, negative
     * ones included, runs the default branch.
     */
    public final int kind;

    public DialogLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * The casts expect a Composer and a Number; a null or mismatched argument fails before
     * anything is composed. Every path that returns gives Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // Every case opens with this check. If the low two bits of changed equal 2 (for
                // example changed = 6) and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and
                // nothing is composed. Keep it ahead of any resource or theme read.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820998, composer, 0);
                String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820997, composer, 0);
                // Each theme read in this class sits in its own replace group under this same key,
                // and each startReplaceGroup is closed by endReplaceGroup before the next
                // composable call, so the groups stay balanced.
                composer.startReplaceGroup(-131543135);
                Colors discardColors = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                // The boxed error colour goes in the slot right after the title and 0L in the slot
                // right after the message. Kind 3 passes 0L in both slots, and kind 6 fills both.
                CertificateUtilsKt.TitledAlertDialog(null, null, null, title, ui.ComposeColors.box(ui.ComposeMaterial.error(discardColors)), message, 0L, false, composer, 0, 199);
                return kotlin.Unit.INSTANCE;

            case 1:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                String alertTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820994, composer, 0);
                composer.startReplaceGroup(-131543135);
                Colors alertColors = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                // The same primary colour is read a second time further down as primary2, and the
                // two reads fill the two colour slots of ShowTitledDialog.
                long primary = ui.ComposeMaterial.primary(alertColors);
                Modifier mod = androidx.compose.ui.Modifier.Companion;
                // The remembered slot returns Composer.Companion.getEmpty() only when nothing has
                // been stored yet, so LambdaCallback 22 is created on the first composition and
                // the stored object is returned on later ones.
                composer.startReplaceGroup(-1600663656);
                // A new MdocDecoder is built only when G() returns androidx.compose.runtime.Composer.Companion.getEmpty(), and that new one is
                // then handed to a0(). Otherwise the value G() returned is used as is.
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    dismissAction = new LambdaCallback(22);
                    composer.updateRememberedValue(dismissAction);
                }
                composer.endReplaceGroup();
                // Both modifiers start from androidx.compose.ui.Modifier.Companion. Dismiss uses MdocDecoder 23 and confirm uses
                // 24, each read under its own Q key.
                androidx.compose.ui.Modifier dismissMod = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(mod, false, (kotlin.jvm.functions.Function1) dismissAction);
                // A second group with a different key keeps the confirm callback, LambdaCallback
                // 21, in a slot apart from the dismiss one.
                composer.startReplaceGroup(-1600661288);
                Object confirmAction = composer.rememberedValue();
                if (confirmAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    confirmAction = new LambdaCallback(21);
                    composer.updateRememberedValue(confirmAction);
                }
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier confirmMod = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(mod, false, (kotlin.jvm.functions.Function1) confirmAction);
                // The inner resource is resolved first and then becomes the single format argument
                // of the message. Kind 4 passes that same resource twice and kind 7 passes it
                // once.
                String warningMsg = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820993, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
                composer.startReplaceGroup(-131543135);
                Colors alertColors2 = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                long primary2 = ui.ComposeMaterial.primary(alertColors2);
                // The confirm modifier is passed before the dismiss modifier, and the trailing
                // null leaves the last slot empty.
                TitledDialogs.ShowTitledDialog(null, alertTitle, warningMsg, ui.ComposeColors.boxedColor(primary), ui.ComposeColors.boxedColor(primary2), confirmMod, dismissMod, null, composer, 0, 129);
                return kotlin.Unit.INSTANCE;

            case 2:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Composes LogoutDialogLambda, which wraps kind 1, so this kind shows kind 1's
                // dialog inside a container.
                ScreenContainers.ScreenContainer(0x30, DialogComposables.LogoutDialogLambda, null, composer);
                return kotlin.Unit.INSTANCE;

            case 3:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Both colour slots are 0L here, so this kind reads no theme colours and opens no
                // replace group.
                CertificateUtilsKt.TitledAlertDialog(null, null, null,
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820992, composer, 0), 0L,
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820991, composer, 0), 0L, false, composer, 0, 215);
                return kotlin.Unit.INSTANCE;

            case 4:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Follows kind 1 step for step, except that its remembered callbacks use their own
                // group keys and its message takes two format arguments.
                String title4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820988, composer, 0);
                composer.startReplaceGroup(-131543135);
                Colors colors4 = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                long primaryColor4 = ui.ComposeMaterial.primary(colors4);
                Modifier mod4 = androidx.compose.ui.Modifier.Companion;
                // These group keys differ from those of kind 1, so the callbacks remembered by
                // kinds 1 and 4 live in separate slots.
                composer.startReplaceGroup(1642183453);
                Object dismissAction4 = composer.rememberedValue();
                if (dismissAction4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    dismissAction4 = new LambdaCallback(22);
                    composer.updateRememberedValue(dismissAction4);
                }
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier dismissMod4 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(mod4, false, (kotlin.jvm.functions.Function1) dismissAction4);
                composer.startReplaceGroup(1642185821);
                Object confirmAction4 = composer.rememberedValue();
                if (confirmAction4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    confirmAction4 = new LambdaCallback(21);
                    composer.updateRememberedValue(confirmAction4);
                }
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier confirmMod4 = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(mod4, false, (kotlin.jvm.functions.Function1) confirmAction4);
                // Both format arguments come from the same resource, and each is looked up in
                // turn.
                String msg4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820987, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
                composer.startReplaceGroup(-131543135);
                Colors colors4b = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                long primaryColor4b = ui.ComposeMaterial.primary(colors4b);
                TitledDialogs.ShowTitledDialog(null, title4, msg4, ui.ComposeColors.boxedColor(primaryColor4), ui.ComposeColors.boxedColor(primaryColor4b), confirmMod4, dismissMod4, null, composer, 0, 129);
                return kotlin.Unit.INSTANCE;

            case 5:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Composes ExportDialogLambda, which wraps kind 4, so this kind shows kind 4's
                // dialog inside a container.
                ScreenContainers.ScreenContainer(0x30, DialogComposables.ExportDialogLambda, null, composer);
                return kotlin.Unit.INSTANCE;

            case 6:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                String deleteTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821422, composer, 0);
                String deleteMsg = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821421, composer, 0);
                composer.startReplaceGroup(-131543135);
                // This case shows only one Q and one p(false), and the key -131543135 is also
                // reopened under the same key between the two colour reads (a shrinker outline).
                // The title colour is the primary colour and the message colour the error colour.
                long deleteTitleColor = ui.ComposeMaterial.primary((Colors) composer.consume(AdTheme.colorsProvider));
                composer.endReplaceGroup();
                // Each colour comes from its own consume call in its own group, so both colours
                // reflect the Colors provided at this point of the composition.
                composer.startReplaceGroup(-131543135);
                Colors deleteColors = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                long deleteMsgColor = ui.ComposeMaterial.error(deleteColors);
                CertificateUtilsKt.TitledAlertDialog(null, null, null, deleteTitle, ui.ComposeColors.box(deleteTitleColor), deleteMsg, ui.ComposeColors.box(deleteMsgColor), false, composer, 0, 135);
                return kotlin.Unit.INSTANCE;

            case 7:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Only the message is formatted; the title is a plain resource string.
                String archiveTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821418, composer, 0);
                String archiveMsg = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821417, new Object[]{androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820580, composer, 0)}, composer, 0);
                composer.startReplaceGroup(-131543135);
                Colors archiveColors = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                long archiveTitleColor = ui.ComposeMaterial.primary(archiveColors);
                composer.startReplaceGroup(-131543135);
                Colors archiveColors2 = (Colors) composer.consume(AdTheme.colorsProvider);
                composer.endReplaceGroup();
                long archiveMsgColor = ui.ComposeMaterial.primary(archiveColors2);
                // Passes null for both modifier slots and the trailing slot, so this kind
                // remembers no callbacks, and both title and message use the primary colour.
                TitledDialogs.ShowTitledDialog(null, archiveTitle, archiveMsg, ui.ComposeColors.boxedColor(archiveTitleColor), ui.ComposeColors.boxedColor(archiveMsgColor), null, null, null, composer, 0, 225);
                return kotlin.Unit.INSTANCE;

            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The first run of this branch initialises SheetComposables; RestoreSheetLambda
                // wraps kind 7, so kind 8 shows kind 7's dialog inside a container.
                ScreenContainers.ScreenContainer(0x30, SheetComposables.RestoreSheetLambda, null, composer);
                return kotlin.Unit.INSTANCE;
        }
    }

    static {
        // Kinds follow declaration order from 0 to 8, so RestoreSheetContent, kind 8, runs the
        // default branch.
        ResetDialogContent = new DialogLambdas(0);
        AlertDialogContent = new DialogLambdas(1);
        RetryDialogContent = new DialogLambdas(2);
        ShareSheetContent = new DialogLambdas(3);
        ExportDialogContent = new DialogLambdas(4);
        ImportDialogContent = new DialogLambdas(5);
        DeleteSheetContent = new DialogLambdas(6);
        ArchiveSheetContent = new DialogLambdas(7);
        RestoreSheetContent = new DialogLambdas(8);
    }
}
