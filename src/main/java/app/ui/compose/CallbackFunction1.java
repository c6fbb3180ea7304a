/*
 * Adapts a single callback to one of six uses picked by variant: adding lazy-list items, writing a
 * CBOR map or array, turning a permission result into a NavigationTrigger, or passing a String or
 * RequestedDocuments straight through. Each branch first casts obj to the type it expects, so a
 * mismatched argument throws ClassCastException before the callback runs.
 */
package app.ui.compose;

import kotlin.Unit;
import app.navigation.NavigationTrigger;
import app.ui.info.InfoCardComposables;
import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments;
import mdoc.cbor.CborEncoder;

/**
 * variant decides how obj is handled before or instead of reaching callback. Every branch returns
 * kotlin.Unit.INSTANCE.
 */
public final class CallbackFunction1 implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackFunction1(int variant, kotlin.jvm.functions.Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * Always variant 0, the lazy-list branch.
     */
    public CallbackFunction1(kotlin.jvm.functions.Function1 callback) {
        this.variant = 0;
        kotlin.jvm.functions.Function2 content = InfoCardComposables.content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                kotlin.jvm.functions.Function2 content = InfoCardComposables.content;
                ItemFunction3 itemContent = new ItemFunction3();
                // Wraps ItemFunction3 as the composable content of the leading item.
                kotlin.jvm.functions.Function3 itemLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(448497207, true, itemContent);
                // Adds a single item, then lets the caller add its own items
                lazyListScope.item(null, null, itemLambda);
                callback.invoke(lazyListScope);
                return unit;
            }
            case 1: {
                CborEncoder cborEncoder = (CborEncoder) obj;
                // The callback is handed to encodeMap rather than invoked here; variant 2 does the
                // same with encodeArray.
                cborEncoder.encodeMap(callback);
                return unit;
            }
            case 2: {
                CborEncoder cborEncoder2 = (CborEncoder) obj;
                cborEncoder2.encodeArray(callback);
                return unit;
            }
            case 3:
                // A null obj throws NullPointerException when it is unboxed.
                if (((Boolean) obj).booleanValue()) {
                    callback.invoke(NavigationTrigger.PermissionGranted);
                } else {
                    callback.invoke(NavigationTrigger.PermissionDenied);
                }
                return unit;
            case 4: {
                // Variant 4 gives the callback the String unchanged; a null passes the cast.
                String str = (String) obj;
                callback.invoke(str);
                return unit;
            }
            default: {
                // Any variant above 4 lands here.
                RequestedDocuments requestedDocuments = (RequestedDocuments) obj;
                callback.invoke(requestedDocuments);
                return unit;
            }
        }
    }
}
