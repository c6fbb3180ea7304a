package app.callback;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import app.compose.FunctionTypeConversionDslKt;
import app.field.FieldReference;
import app.model.TripleSerializer;
import app.read.ReadStatus;
import app.ui.compose.CallbackFunction1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * One-argument lambdas chosen by kind, with a captured target: 6 describes a Triple serializer's
 * elements, 11 hands the first field reference's text to a callback, 24 marks a read as failed.
 * R8 had merged these cases into the CBOR writer class CborLambda.
 */
public final class CallbackLambda implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 6: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) object;
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                TripleSerializer tripleSerializer = (TripleSerializer) this.target;
                builder.element("first", tripleSerializer.firstSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("second", tripleSerializer.secondSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("third", tripleSerializer.thirdSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 11: {
                List list = (List) object;
                Intrinsics.checkNotNull(list);
                // An empty list leaves the callback uncalled. Only the first reference's text is
                // used, and null text is passed on as an empty string.
                if (!((Collection) list).isEmpty()) {
                    CallbackFunction1 callback = (CallbackFunction1) ((FunctionTypeConversionDslKt) this.target).callback;
                    String text = ((FieldReference) CollectionsKt.first(list)).value.getText();
                    callback.invoke((text != null) ? text : "");
                }
                return Unit.INSTANCE;
            }
            case 24: {
                IOException exception = (IOException) object;
                ((ReadStatus) this.target).failed = true;
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No lambda of kind " + this.kind);
        }
    }
}
