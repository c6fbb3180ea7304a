package app.common;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.consent.AppStartViewModel;
import app.behaviour.PushTokenViewModel;
import app.navigation.ArgumentInvokeAction;
import app.navigation.OidcStateObserver;
import minerix.OidcState;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public abstract class AppStartRouteHelpers {
    /**
     * i is Compose's change mask, with three bits per parameter above bit 0: navController in bits
     * 1-3, appStartLoadingViewModel in bits 4-6 and pushTokenViewModel in bits 7-9.
     */
    public static final void AppStartRoute(int i, androidx.navigation.NavHostController navController, PushTokenViewModel pushTokenViewModel, AppStartViewModel appStartLoadingViewModel, androidx.compose.runtime.Composer composer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appStartLoadingViewModel, "appStartLoadingViewModel");
        composer.startRestartGroup(-1805508773);
        // A slot whose low bits are 0 in i is undecided. It is filled here with 4 when the
        // instance changed since the last composition and with 2 when it did not; slots the caller
        // already decided are kept from i.
        int i2 = ((i & 6) == 0 ? (composer.changedInstance(navController) ? 4 : 2) | i : i) | ((i & 48) == 0 ? (composer.changedInstance(appStartLoadingViewModel) ? 32 : 16) | i : i);
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(pushTokenViewModel) ? 256 : 128;
        }
        int i3 = i2;
        // 147 selects bit 0 and the unchanged bit of each of the three slots, so a value of 146
        // means all three are unchanged and no recomposition is forced; only then may the body be
        // skipped.
        if ((i3 & 147) != 146 || !composer.getSkipping()) {
            androidx.compose.runtime.MutableState collectAsFlag = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(pushTokenViewModel.getPendingTokenFlow(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            androidx.compose.runtime.MutableState collectAsFlag2 = (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(appStartLoadingViewModel.appUpdateResultFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The update result read here is the LaunchedEffect key, so each new value cancels the
            // running observer and starts it again.
            OidcState triggerState = (OidcState) collectAsFlag2.getValue();
            composer.startReplaceGroup(-410798930);
            // The observer is rebuilt when either state object or any captured instance changes,
            // so it does not keep an old navController, context or view model.
            boolean z1 = composer.changed(collectAsFlag2) | composer.changedInstance(pushTokenViewModel) | composer.changedInstance(navController) | composer.changed(collectAsFlag) | composer.changedInstance(appStartLoadingViewModel) | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            if (z1 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new OidcStateObserver(collectAsFlag2, pushTokenViewModel, navController, appStartLoadingViewModel, context, collectAsFlag, null);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) rememberedValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(triggerState, effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda with the same arguments and mask, so Compose can
            // recompose this route by itself when state it read changes.
            endRestartGroup.updateScope(new ArgumentInvokeAction(navController, appStartLoadingViewModel, pushTokenViewModel, i, 0));
        }
    }

    /**
     * A prime field becomes ECCurve.Fp over p. Any other field is cast to ECFieldF2m and becomes
     * ECCurve.F2m. Order and cofactor are passed as null in both cases.
     */
    public static org.bouncycastle.math.ec.ECCurve toCurveParams(EllipticCurve ellipticCurve) {
        ECField field = ellipticCurve.getField();
        BigInteger a = ellipticCurve.getA();
        BigInteger b = ellipticCurve.getB();
        if (field instanceof ECFieldFp) {
            org.bouncycastle.math.ec.ECCurve primeCurve = new org.bouncycastle.math.ec.ECCurve.Fp(((ECFieldFp) field).getP(), a, b, null, null, false);
            // The new Fp curve is the lookup key in CustomCurves.customCurves. A matching entry is
            // returned in place of the generic curve; otherwise the generic curve is returned.
            org.bouncycastle.math.ec.ECCurve curveType = (org.bouncycastle.math.ec.ECCurve) CustomCurves.customCurves.get(primeCurve);
            if (curveType != null) {
                return curveType;
            }
            return primeCurve;
        }
        ECFieldF2m f2mField = (ECFieldF2m) field;
        int m = f2mField.getM();
        int[] midTermsOfReductionPolynomial = f2mField.getMidTermsOfReductionPolynomial();
        int[] exponents = new int[3];
        // One middle term means a trinomial: exponents[1] and exponents[2] stay 0, which
        // ECCurve.F2m treats as the trinomial form.
        if (midTermsOfReductionPolynomial.length == 1) {
            exponents[0] = midTermsOfReductionPolynomial[0];
        } else if (midTermsOfReductionPolynomial.length == 3) {
            // Pentanomial: order the three middle exponents ascending.
            int i = midTermsOfReductionPolynomial[0];
            int i2 = midTermsOfReductionPolynomial[1];
            if (i < i2 && i < midTermsOfReductionPolynomial[2]) {
                exponents[0] = i;
                if (i2 < midTermsOfReductionPolynomial[2]) {
                    exponents[1] = i2;
                    exponents[2] = midTermsOfReductionPolynomial[2];
                } else {
                    exponents[1] = midTermsOfReductionPolynomial[2];
                    exponents[2] = midTermsOfReductionPolynomial[1];
                }
            } else if (i2 < midTermsOfReductionPolynomial[2]) {
                exponents[0] = i2;
                if (i < midTermsOfReductionPolynomial[2]) {
                    exponents[1] = i;
                    exponents[2] = midTermsOfReductionPolynomial[2];
                } else {
                    exponents[1] = midTermsOfReductionPolynomial[2];
                    exponents[2] = i;
                }
            } else {
                // Reached when neither the first nor the second term is the smallest. Example: JCA
                // lists middle terms in descending order, so {10, 5, 2} lands here and gets
                // exponents[0] = 2; since 10 < 5 fails, the result is {2, 5, 10}.
                exponents[0] = midTermsOfReductionPolynomial[2];
                if (i < i2) {
                    exponents[1] = i;
                    exponents[2] = midTermsOfReductionPolynomial[1];
                } else {
                    exponents[1] = i2;
                    exponents[2] = i;
                }
            }
        } else {
            // Any other count, such as 0 or 2 middle terms, is rejected.
            throw new IllegalArgumentException("Only Trinomials and pentanomials supported");
        }
        return new org.bouncycastle.math.ec.ECCurve.F2m(m, exponents[0], exponents[1], exponents[2], a, b, null, null);
    }

    /**
     * The generator's affine x and y become a point on the converted curve, normalized to affine
     * form. The int cofactor is widened to BigInteger, and the curve seed is passed through; JCA
     * returns null for it when absent.
     */
    public static org.bouncycastle.crypto.params.ECDomainParameters toDomainParams(ECParameterSpec spec) {
        org.bouncycastle.math.ec.ECCurve curveParams = toCurveParams(spec.getCurve());
        ECPoint generator = spec.getGenerator();
        org.bouncycastle.math.ec.ECPoint point = curveParams.createPoint(generator.getAffineX(), generator.getAffineY());
        BigInteger order = spec.getOrder();
        BigInteger cofactor = BigInteger.valueOf(spec.getCofactor());
        byte[] seed = spec.getCurve().getSeed();
        org.bouncycastle.crypto.params.ECDomainParameters domainParams = new org.bouncycastle.crypto.params.ECDomainParameters(curveParams, point.normalize(), order, cofactor, seed);
        return domainParams;
    }
}
