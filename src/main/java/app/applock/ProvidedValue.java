/*
 * Produces one of many unrelated values, picked by the integer variant fixed at construction;
 * invoke switches on it on every call. The values include key stores, a placeholder bitmap, enum
 * serializers, JSON descriptors, theme objects, an HTTP client and trust managers, while some
 * variants only run a side effect and return Unit, and two always throw. Any variant no case
 * matches, including negatives and values above 19, builds trust managers.
 */
package app.applock;

import com.pririvia.mia.sdk.sdk.requests.AuthenticationType;
import com.pririvia.mia.sdk.sdk.requests.ConsentDisplayType;

import org.koin.compose.error.UnknownKoinContext;

import com.pririvia.mia.sdk.sdk.users.UpdateStep;
import com.pririvia.mia.sdk.sdk.users.UserStatus;

import app.cert.LanguageSettings;
import app.sdk.MiaSdk;

import authrequest.AuthRequestRepository;


import theme.AdTheme;
import theme.TypeScaleDefaults;
import theme.TypographyDefaults;

import okhttp3.OkHttpClient;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.lang.annotation.Annotation;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Iterator;

import javax.net.ssl.TrustManagerFactory;

public final class ProvidedValue implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public ProvidedValue(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    KeyStore store = KeyStore.getInstance("AndroidKeyStore");
                    // A key store must be loaded before use; for AndroidKeyStore, null means no
                    // input stream or password.
                    store.load(null);
                    return store;
                case 1:
                    return kotlin.Unit.INSTANCE;
                case 2:
                    // A 180 by 180 ARGB_8888 bitmap; the rectangle from 9 to 171 on both axes
                    // leaves a 9-pixel margin on every side around a 162-pixel square.
                    Bitmap bitmap = Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    Paint paint = new Paint();
                    paint.setColor(-7829368);
                    canvas.drawRect(9.0f, 9.0f, 171.0f, 171.0f, paint);
                    // A second Canvas over the same bitmap draws into the same pixels, so the text
                    // lands on top of the rectangle.
                    Canvas canvas2 = new Canvas(bitmap);
                    Paint paint2 = new Paint();
                    paint2.setColor(-16777216);
                    canvas2.drawText("QR PREVIEW", 55.0f, 90.0f, paint2);
                    return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                case 3:
                    // Serial names line up with AuthenticationType.values() by position, so the
                    // enum's declaration order must match consent, login, none.
                    return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(
                            "com.pririvia.mia.sdk.sdk.requests.AuthenticationType", AuthenticationType.values(),
                            new String[]{"consent", "login", "none"}, new Annotation[][]{null, null, null});
                case 4:
                    return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(
                            "com.pririvia.mia.sdk.sdk.requests.ConsentDisplayType",
                            ConsentDisplayType.values(),
                            new String[]{"GENERIC", "CLAIMS", "CLAIMS_AND_VALUES"},
                            new Annotation[][]{null, null, null});
                case 5:
                    // Variants 5 and 6 never return; each call throws.
                    throw new UnknownKoinContext();
                case 6:
                    throw new UnknownKoinContext();
                case 7:
                    return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
                case 8:
                    return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
                case 9:
                    // JsonLiteralSerializer is private to the library: its descriptor is the JsonElement descriptor's third element.
                    return kotlinx.serialization.json.JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
                case 10:
                    return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
                case 11:
                    return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
                case 12:
                    // A null name keeps that constant's own name as its serial name; the five
                    // names must match UpdateStep.values() in order.
                    return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(
                            "com.pririvia.mia.sdk.sdk.users.UpdateStep", UpdateStep.values(),
                            new String[]{null, "certificateNeedsExtension", "certificateNeedsRenewal", "certificateSwitch", "certificateNeedsAcknowledge"},
                            new Annotation[][]{null, null, null, null, null});
                case 13:
                    // Seven serial names are matched by position to UserStatus.values(); adding a
                    // constant needs a name and an annotation slot here.
                    return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(
                            "com.pririvia.mia.sdk.sdk.users.UserStatus", UserStatus.values(),
                            new String[]{"inactive", "linked", "setup", "active", "suspended", "terminated", "deactivated"},
                            new Annotation[][]{null, null, null, null, null, null, null});
                case 14:
                    return AdTheme.colors;
                case 15:
                    return TypeScaleDefaults.typeScale;
                case 16:
                    return TypographyDefaults.defaultTypography;
                case 17:
                    // Clears the auth request repository held in the SDK session store; the held
                    // value is cast, so it must be an AuthRequestRepository.
                    MiaSdk sdkCore = MiaSdk.INSTANCE;
                    ((AuthRequestRepository) sdkCore.getSessionStore().getAuthRequests$eidli().getValue()).clear();
                    return kotlin.Unit.INSTANCE;
                case 18:
                    // Each call builds a separate client with default settings.
                    return new OkHttpClient();
                case 19:
                    // Only logs at debug level; nothing else happens for a failed callback.
                    timber.log.Timber.Forest.d("Callback: Failed");
                    return kotlin.Unit.INSTANCE;
                default:
                    // Loading with null gives an empty store of the platform default type, which
                    // then holds only the certificates added below.
                    KeyStore store2 = KeyStore.getInstance(KeyStore.getDefaultType());
                    store2.load(null);
                    Iterable iterable = LanguageSettings.interceptors;
                    int index = 0;
                    // A null list leaves the store empty; certificates get aliases in iteration
                    // order, so two certificates become ca_0 and ca_1.
                    if (iterable != null) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            store2.setCertificateEntry("ca_" + index, (Certificate) it.next());
                            index++;
                        }
                    }
                    // The factory trusts the certificates in store2, not the system roots.
                    TrustManagerFactory factory2 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    factory2.init(store2);
                    return factory2.getTrustManagers();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
