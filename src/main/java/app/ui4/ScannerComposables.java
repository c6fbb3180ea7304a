package app.ui4;

public abstract class ScannerComposables {
    public final int variant;

    public ScannerComposables() {
        // The only constructor sets variant to 1, so hashCode and toString take case 1.
        this.variant = 1;
    }

    public static final void ScannerScreen(p9.n_2 viewModel, u0.o_2 composer, final int changed) {
        composer.S(-293823774);
        // Skips only when viewModel's bits read 2 and composer.x() is true.
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1290117171);
            // Rebuilt when composer.h(viewModel) is true or the slot still holds u0.l_2.a.
            boolean viewModelChanged = composer.h(viewModel);
            Object onClickCancel = composer.G();
            if (viewModelChanged || onClickCancel == u0.l_2.a) {
                onClickCancel = new p9.k(0, 0, p9.n_2.class, viewModel, "resetViewModel", "resetViewModel(Z)V");
                composer.a0(onClickCancel);
            }
            k8.a_2 cancelCallback = (k8.a_2) onClickCancel;
            composer.p(false);
            composer.Q(1290119250);
            // Checked again for the second cached callback, which sits in its own group.
            boolean viewModelChangedAgain = composer.h(viewModel);
            Object onQrCodeChanged = composer.G();
            if (viewModelChangedAgain || onQrCodeChanged == u0.l_2.a) {
                onQrCodeChanged = new D1.o_2(1, viewModel, p9.n_2.class, "scannedQrCode", "scannedQrCode(Ljava/lang/String;)V", 0, 17);
                composer.a0(onQrCodeChanged);
            }
            l8.i_2 qrCodeReference = (l8.i_2) onQrCodeChanged;
            composer.p(false);
            ScannerContent(cancelCallback, (k8.b_2) qrCodeReference, composer, 0);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new p9.i_2(viewModel, changed, 1);
        }
    }

    public static final void ScannerContent(final k8.a_2 onClickCancel, final k8.b_2 onQrCodeChanged, u0.o_2 composer, final int changed) {
        l8.k.f("onClickCancel", onClickCancel);
        l8.k.f("onQrCodeChanged", onQrCodeChanged);
        composer.S(-314287416);
        // Each callback is compared only when the caller left its slot's low bits clear; otherwise
        // the caller's bits are kept.
        int dirty = ((changed & 6) == 0 ? changed | (composer.h(onClickCancel) ? 4 : 2) : changed) | ((changed & 48) == 0 ? changed | (composer.h(onQrCodeChanged) ? 32 : 16) : changed);
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            g4.j4_2.a(0, composer);
            g4.w_2.a(null, C0.e_2.c(1512200884, new p9.h_2(2, onQrCodeChanged), composer), C0.e_2.c(-888432526, new b9.v_2(17, onClickCancel), composer), composer, 3120);
        }
        u0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new k9.f_2(onClickCancel, onQrCodeChanged, changed, 1);
        }
    }

    @Override
    public int hashCode() {
        switch (variant) {
            case 1:
                // The hash follows the class-derived name, so all instances of one class hash
                // alike.
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (variant) {
            case 1: {
                String name = l8.w_2.a(getClass()).c();
                l8.k.c(name);
                return name;
            }
            default:
                return super.toString();
        }
    }
}
