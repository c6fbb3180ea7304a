package app.ui.dialogs;

import app.common.CertificateUtilsKt;
import app.ui.animation.RenameRegistrationTask;
import app.ui4.DialogHost;
import app.ui4.StringResources;
import app.ui4.TitledDialogs;
import G0.l_2;
import X7.A_2;
import functions.d_2;
import l1.m_2;
import mdoc.response.MdocDecoder;
import theme.AdTheme;
import u0.o_2;

// Composable dialog content; the kind selects which dialog body is composed.
public final class DialogLambdas implements d_2 {

    /**
     * Each constant differs only in kind, and h() switches on that value, never on the field name.
     * Kinds 0 to 7 have their own case. Kind 8, or any other value, falls to default.
     */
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
     * Kinds 2, 5 and 8 compose no body of their own. They pass
     * DialogComposables.LogoutDialogLambda, DialogComposables.ExportDialogLambda and
     * SheetComposables.RestoreSheetLambda (kinds 1, 4 and 7) to DialogHost.show.
     */
    public final int kind;

    public DialogLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // Every case opens with this check. If the low two bits of changed equal 2 (for
                // example changed = 6) and composer.x() is true, only composer.K() runs and
                // nothing is composed. Keep it ahead of any resource or theme read.
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return A_2.a;
                }
                String title = StringResources.stringResource(2131820998, composer);
                String message = StringResources.stringResource(2131820997, composer);
                // Each Q(-131543135) is closed by the p(false) right after the single colour read,
                // so the pair stays balanced around that read.
                composer.Q(-131543135);
                RenameRegistrationTask discardColors = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                composer.p(false);
                CertificateUtilsKt.TitledAlertDialog(null, null, null, title, new N0.s_2(discardColors.getError()), message, null, false, composer, 0, 199);
                return A_2.a;

            case 1:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return A_2.a;
                }
                String alertTitle = StringResources.stringResource(2131820994, composer);
                composer.Q(-131543135);
                RenameRegistrationTask alertColors = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                composer.p(false);
                long primary = alertColors.getPrimary();
                l_2 mod = l_2.a;
                composer.Q(-1600663656);
                // A new MdocDecoder is built only when G() returns u0.l_2.a, and that new one is
                // then handed to a0(). Otherwise the value G() returned is used as is.
                Object dismissAction = composer.G();
                if (dismissAction == u0.l_2.a) {
                    dismissAction = new MdocDecoder(23);
                    composer.a0(dismissAction);
                }
                composer.p(false);
                // Both modifiers start from l_2.a. Dismiss uses MdocDecoder 23 and confirm uses
                // 24, each read under its own Q key.
                G0.o_2 dismissMod = m_2.a(mod, false, (k8.b_2) dismissAction);
                composer.Q(-1600661288);
                Object confirmAction = composer.G();
                if (confirmAction == u0.l_2.a) {
                    confirmAction = new MdocDecoder(24);
                    composer.a0(confirmAction);
                }
                composer.p(false);
                G0.o_2 confirmMod = m_2.a(mod, false, (k8.b_2) confirmAction);
                // The template 2131820993 gets one format argument, the text of 2131820580.
                String warningMsg = StringResources.stringResourceFormat(2131820993, new Object[]{StringResources.stringResource(2131820580, composer)}, composer);
                composer.Q(-131543135);
                RenameRegistrationTask alertColors2 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                composer.p(false);
                // The theme is read again, and the result is again getPrimary(), so title and
                // message colours match.
                long primary2 = alertColors2.getPrimary();
                TitledDialogs.ShowTitledDialog(null, alertTitle, warningMsg, new N0.s_2(primary), new N0.s_2(primary2), confirmMod, dismissMod, null, composer, 0, 129);
                return A_2.a;

            case 2:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return A_2.a;
                }
                DialogHost.show(null, DialogComposables.LogoutDialogLambda, composer, 0x30);
                return A_2.a;

            case 3:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return A_2.a;
                }
                CertificateUtilsKt.TitledAlertDialog(null, null, null,
                    StringResources.stringResource(2131820992, composer), null,
                    StringResources.stringResource(2131820991, composer), null, false, composer, 0, 215);
                return A_2.a;

            case 4:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return A_2.a;
                }
                String title4 = StringResources.stringResource(2131820988, composer);
                composer.Q(-131543135);
                RenameRegistrationTask colors4 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                composer.p(false);
                long primaryColor4 = colors4.getPrimary();
                l_2 mod4 = l_2.a;
                composer.Q(1642183453);
                Object dismissAction4 = composer.G();
                if (dismissAction4 == u0.l_2.a) {
                    dismissAction4 = new MdocDecoder(25);
                    composer.a0(dismissAction4);
                }
                composer.p(false);
                G0.o_2 dismissMod4 = m_2.a(mod4, false, (k8.b_2) dismissAction4);
                composer.Q(1642185821);
                Object confirmAction4 = composer.G();
                if (confirmAction4 == u0.l_2.a) {
                    confirmAction4 = new MdocDecoder(26);
                    composer.a0(confirmAction4);
                }
                composer.p(false);
                G0.o_2 confirmMod4 = m_2.a(mod4, false, (k8.b_2) confirmAction4);
                // Both format arguments are the same string 2131820580, so the template receives
                // it twice.
                String msg4 = StringResources.stringResourceFormat(2131820987, new Object[]{StringResources.stringResource(2131820580, composer), StringResources.stringResource(2131820580, composer)}, composer);
                composer.Q(-131543135);
                RenameRegistrationTask colors4b = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                composer.p(false);
                long primaryColor4b = colors4b.getPrimary();
                TitledDialogs.ShowTitledDialog(null, title4, msg4, new N0.s_2(primaryColor4), new N0.s_2(primaryColor4b), confirmMod4, dismissMod4, null, composer, 0, 129);
                return A_2.a;

            case 5:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return A_2.a;
                }
                DialogHost.show(null, DialogComposables.ExportDialogLambda, composer, 0x30);
                return A_2.a;

            case 6:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return A_2.a;
                }
                String deleteTitle = StringResources.stringResource(2131821422, composer);
                String deleteMsg = StringResources.stringResource(2131821421, composer);
                composer.Q(-131543135);
                // This case shows only one Q and one p(false), and the key -131543135 is also
                // passed to A3.c_2.c between them. Keep that call and its key inside this pair.
                // The title colour comes from that call and the message colour from getError().
                long deleteTitleColor = A3.c_2.c(composer, false, (RenameRegistrationTask) composer.k(AdTheme.colorsProvider), -131543135);
                RenameRegistrationTask deleteColors = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                composer.p(false);
                long deleteMsgColor = deleteColors.getError();
                CertificateUtilsKt.TitledAlertDialog(null, null, null, deleteTitle, new N0.s_2(deleteTitleColor), deleteMsg, new N0.s_2(deleteMsgColor), false, composer, 0, 135);
                return A_2.a;

            case 7:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return A_2.a;
                }
                String archiveTitle = StringResources.stringResource(2131821418, composer);
                String archiveMsg = StringResources.stringResourceFormat(2131821417, new Object[]{StringResources.stringResource(2131820580, composer)}, composer);
                composer.Q(-131543135);
                RenameRegistrationTask archiveColors = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                composer.p(false);
                long archiveTitleColor = archiveColors.getPrimary();
                // A second theme read, again getPrimary(), so title and message share one colour.
                composer.Q(-131543135);
                RenameRegistrationTask archiveColors2 = (RenameRegistrationTask) composer.k(AdTheme.colorsProvider);
                composer.p(false);
                long archiveMsgColor = archiveColors2.getPrimary();
                // Unlike kinds 1 and 4, no confirm or dismiss modifiers are passed here.
                TitledDialogs.ShowTitledDialog(null, archiveTitle, archiveMsg, new N0.s_2(archiveTitleColor), new N0.s_2(archiveMsgColor), null, null, null, composer, 0, 225);
                return A_2.a;

            default:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.K();
                    return A_2.a;
                }
                DialogHost.show(null, SheetComposables.RestoreSheetLambda, composer, 0x30);
                return A_2.a;
        }
    }

    static {
        // This block touches no other class, so DialogComposables and SheetComposables can read
        // these fields while they initialise. The kind values must line up with the switch cases.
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
