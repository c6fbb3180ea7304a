package app.ui.compose;

import X7.A_2;
import app.navigation.PermissionResult;
import app.ui.info.InfoCardComposables;
import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments;
import mdoc.cbor.CborEncoder;

/**
 * variant decides how obj is handled before or instead of reaching callback. Every branch returns
 * A_2.a.
 */
public final class CallbackFunction1 implements k8.b_2 {
    public final int variant;
    public final k8.b_2 callback;

    public CallbackFunction1(int variant, k8.b_2 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * Always variant 0, the lazy-list branch.
     */
    public CallbackFunction1(k8.b_2 callback) {
        this.variant = 0;
        C0.d_2 content = InfoCardComposables.content;
        this.callback = callback;
    }

    @Override
    public final Object l(Object obj) {
        A_2 unit = A_2.a;
        k8.b_2 callback = this.callback;
        switch (this.variant) {
            case 0: {
                e0.e_2 lazyListScope = (e0.e_2) obj;
                C0.d_2 content = InfoCardComposables.content;
                ItemFunction3 itemContent = new ItemFunction3();
                C0.d_2 itemLambda = new C0.d_2(448497207, itemContent, true);
                e0.k contentType = new e0.k(1, 3);
                Q2.b_2 indexedItem = new Q2.b_2(1, itemLambda);
                C0.d_2 indexedLambda = new C0.d_2(-1010194746, indexedItem, true);
                l0.s_2 interval = new l0.s_2(null, contentType, indexedLambda);
                // Adds a single item, then lets the caller add its own items
                lazyListScope.a.a(1, interval);
                callback.l(lazyListScope);
                return unit;
            }
            case 1: {
                CborEncoder cborEncoder = (CborEncoder) obj;
                // Hands callback to encodeMap. This branch writes nothing else itself.
                cborEncoder.encodeMap(callback);
                return unit;
            }
            case 2: {
                CborEncoder cborEncoder2 = (CborEncoder) obj;
                cborEncoder2.encodeArray(callback);
                return unit;
            }
            case 3:
                // obj must be a non-null Boolean, since null throws NullPointerException on
                // unboxing. true maps to PermissionGranted and false to PermissionDenied.
                if (((Boolean) obj).booleanValue()) {
                    callback.l(PermissionResult.PermissionGranted);
                } else {
                    callback.l(PermissionResult.PermissionDenied);
                }
                return unit;
            case 4: {
                // Cases 4 and default forward obj unchanged after the cast, which throws
                // ClassCastException on a mismatched type.
                String str = (String) obj;
                callback.l(str);
                return unit;
            }
            default: {
                RequestedDocuments requestedDocuments = (RequestedDocuments) obj;
                callback.l(requestedDocuments);
                return unit;
            }
        }
    }
}
