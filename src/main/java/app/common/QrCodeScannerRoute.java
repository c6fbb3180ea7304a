package app.common;

import app.sdk.internal.ActionHandler;
import app.authenticity.AuthenticityVerifyCallLambda;
import app.authenticity.AuthenticityVerifyState;
import app.authenticity.AuthenticityVerifyViewModel;
import app.authenticity.CertificateValidationTask;
import app.navigation.JwtValidationResult;
import app.authenticity.PromptContent;
import app.consent.NavigationAction;
import app.navigation.VerificationStatus;
import app.state.StateSetter;
import app.ui.compose.DialogContentLambda;
import app.ui4.i5_2;
import app.common.j4_2;
import helpers.ToStringHelper;
import theme.AdTheme;

public abstract class QrCodeScannerRoute {
    /**
    * Resolves the view model when none is passed in, keeps the scanned QR code
    * in state and shows the scanner prompt.
    *
    * @param viewModel The AuthenticityVerifyViewModel
    * @param event Callback to handle navigation events
    * @param composer Composer used for composing
    * @param changed Flags for composition changes
    */
    public static final void QrCodeRoute(final AuthenticityVerifyViewModel viewModel,
                                 final k8.b_2 event,
                                 u0.o_2 composer, int changed) {
        l8.k.f("onNavigationTrigger", event);
        composer.S(1003355963);
        // viewModel's slot is always 2, because this method never asks the composer about
        // viewModel.
        int first = changed | 2 | (composer.h(event) ? 32 : 16);
        AuthenticityVerifyViewModel second = null;

        if ((first & 19) == 18 && composer.x()) {
            composer.K();
            second = viewModel;
        } else {
            composer.M();
            // When bit 1 of changed is clear or composer.w() holds, viewModel is ignored and one
            // is resolved from the ViewModelStoreOwner.
            if ((changed & 1) == 0 || composer.w()) {
                composer.R(-1614864554);
                androidx.lifecycle.ViewModelStoreOwner owner = D2.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                C2.b_2 extras = app.ui4.D0_2.a(owner);
                cc.a_2 scope = Pb.a_2.b(composer);
                androidx.lifecycle.ViewModel resolved = app.ui4.E0_2.b(l8.w_2.a(AuthenticityVerifyViewModel.class), owner.getViewModelStore(), extras, scope, null);
                composer.p(false);
                second = (AuthenticityVerifyViewModel) resolved;
                // ~14 clears values 2, 4 and 8, the viewModel slot, and this happens on both
                // branches.
                first &= ~14;
            } else {
                composer.K();
                first &= ~14;
                // This branch needs a non-null viewModel, because second.uiState is read right
                // after.
                second = viewModel;
            }
            composer.q();
            u0.U_2 authenticityVerifyState = app.ui4.X_2.a(second.uiState, composer);

            composer.Q(1288174099);
            Object showPermissionDialog = composer.G();
            u0.O_2 obj = u0.l_2.a;
            u0.O_2 policy = u0.O_2.X;
            if (showPermissionDialog == obj) {
                // The dialog flag starts as TRUE, and the scanned text below starts as null.
                showPermissionDialog = u0.d_2.N(Boolean.TRUE, policy);
                composer.a0(showPermissionDialog);
            }
            u0.U_2 mutableState = (u0.U_2) showPermissionDialog;

            Object qrCodeText = ToStringHelper.nextGroupValue(1288176051, composer, false);
            if (qrCodeText == obj) {
                qrCodeText = u0.d_2.N(null, policy);
                composer.a0(qrCodeText);
            }
            u0.U_2 textState = (u0.U_2) qrCodeText;
            composer.p(false);

            String text = (String) textState.getValue();
            composer.Q(1288179429);
            boolean modelChanged = composer.h(second);
            Object textEffect = composer.G();
            if (modelChanged || textEffect == obj) {
                // Rebuilt only when second changes or nothing is stored yet, and the current text
                // is passed with it to u0.d_2.h.
                textEffect = new JwtValidationResult(textState, second, null);
                composer.a0(textEffect);
            }
            k8.d_2 textBlock = (k8.d_2) textEffect;
            composer.p(false);
            u0.d_2.h(text, textBlock, composer);

            final VerificationStatus status = ((AuthenticityVerifyState) authenticityVerifyState.getValue()).status;

            composer.Q(1288183790);
            boolean saved = composer.f(authenticityVerifyState);
            // 112 = 64 + 32 + 16 keeps event's slot, and 32 means composer.h(event) returned true.
            int tag2 = first & 112;
            boolean eventChanged = true;
            // Non-short-circuit | keeps both composer calls running whatever tag2 holds.
            boolean invalid = tag2 == 32 | saved | composer.h(second);
            Object state = composer.G();
            if (invalid || state == obj) {
                state = new CertificateValidationTask(authenticityVerifyState, event, second, mutableState, null);
                composer.a0(state);
            }
            k8.d_2 statusBlock = (k8.d_2) state;
            composer.p(false);
            u0.d_2.h(status, statusBlock, composer);

            boolean showDialog = (Boolean) mutableState.getValue();
            composer.Q(1288195580);
            // The NavigationAction is rebuilt only when event's slot reads 32 or nothing is stored
            // yet.
            if (tag2 != 32) eventChanged = false;
            Object cancelled = composer.G();
            if (eventChanged || cancelled == obj) {
                cancelled = new NavigationAction(8, event);
                composer.a0(cancelled);
            }
            k8.a_2 cancelAction = (k8.a_2) cancelled;

            Object scanned = ToStringHelper.nextGroupValue(1288197793, composer, false);
            if (scanned == obj) {
                // This has no key, so it is created only when the marker is returned.
                scanned = new StateSetter(textState, 1);
                composer.a0(scanned);
            }
            k8.b_2 onScanResult = (k8.b_2) scanned;
            composer.p(false);

            // 384 = 256 + 128 fills onScanResult's slot, which PermissionDialog never computes. As
            // a check, 384 & 147 = 128.
            PermissionDialog(showDialog, cancelAction, onScanResult, composer, 384);
        }

        u0.i0_2 provider = composer.r();
        if (provider != null) {
            // Gets second, so a resolved view model is handed on rather than the argument.
            provider.d = new ActionHandler(changed, 10, second, event);
        }
    }

    /**
 * Shows the QR code prompt; the texts and colors depend on {@code isOpen}.
 *
 * @param isOpen Which of the two prompt variants to show
 * @param onDismiss Called when the prompt is cancelled
 * @param callback Receives the scanned QR code
 * @param composer Composer for composition
 * @param changed Change detection flags
 */
public static final void PermissionDialog(final boolean isOpen, final k8.a_2 onDismiss, final k8.b_2 callback, u0.o_2 composer, int changed) {
    l8.k.f("onClickCancel", onDismiss);
    l8.k.f("onQrCodeChanged", callback);
    composer.S(1791359940);
    int raw = changed;
    // Like the onDismiss check below, this runs only when changed leaves that slot's bits clear.
    if ((changed & 6) == 0) {
        raw |= composer.g(isOpen) ? 4 : 2;
    }
    if ((48 & changed) == 0) {
        raw |= composer.h(onDismiss) ? 32 : 16;
    }
    // callback's slot (128) is never computed here, so only the caller's changed can supply it for
    // this test.
    if ((raw & 147) == 146 && composer.x()) {
        composer.K();
    } else {
        j4_2.a(0, composer);

        PromptContent content;
        // Both branches build PromptContent the same way. They differ only in string ids and in
        // which o0.s_2 accessors supply the three colors.
        if (isOpen) {
            composer.Q(893838478);
            String title = i5_2.b(2131820613, composer);
            String message = i5_2.c(2131820611, new Object[] { i5_2.b(2131820580, composer) }, composer);
            composer.Q(-131543135);
            u0.M0_2 localColors = AdTheme.colorsProvider;
            o0.s_2 firstColors = (o0.s_2) composer.k(localColors);
            composer.p(false);
            long primary = firstColors.b();

            composer.Q(-131543135);
            o0.s_2 secondColors = (o0.s_2) composer.k(localColors);
            composer.p(false);
            long secondary = secondColors.d();

            composer.Q(-131543135);
            o0.s_2 thirdColors = (o0.s_2) composer.k(localColors);
            composer.p(false);
            content = new PromptContent(title, message, primary, secondary, thirdColors.g());
            composer.p(false);
        } else {
            composer.Q(894212741);
            String title = i5_2.b(2131820615, composer);
            String message = i5_2.c(2131820614, new Object[] { i5_2.b(2131820580, composer) }, composer);
            composer.Q(-131543135);
            u0.M0_2 localColors = AdTheme.colorsProvider;
            o0.s_2 firstColors = (o0.s_2) composer.k(localColors);
            composer.p(false);
            long primary = firstColors.c();

            composer.Q(-131543135);
            o0.s_2 secondColors = (o0.s_2) composer.k(localColors);
            composer.p(false);
            long secondary = secondColors.e();

            composer.Q(-131543135);
            o0.s_2 thirdColors = (o0.s_2) composer.k(localColors);
            composer.p(false);
            content = new PromptContent(title, message, primary, secondary, thirdColors.e());
            composer.p(false);
        }

        composer.Q(-131543135);
        o0.s_2 theme = (o0.s_2) composer.k(AdTheme.colorsProvider);
        composer.p(false);

        // content's three colors go into o0.s_2.a together with the current theme before the
        // dialog content is shown.
        AdTheme.ProvideColors(o0.s_2.a(theme, 0L, content.primaryColor, 0L, content.secondaryColor, content.tertiaryColor, 6639), C0.e_2.c(-1300431073, new DialogContentLambda(callback, content, onDismiss, 1), composer), composer, 48);
    }
    u0.i0_2 scheduler = composer.r();
    if (scheduler != null) {
        // Receives the original changed, not raw.
        scheduler.d = new AuthenticityVerifyCallLambda(isOpen, onDismiss, callback, changed);
    }
}
}
