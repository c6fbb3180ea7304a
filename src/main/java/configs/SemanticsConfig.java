package configs;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks of the app-lock dialogs, chosen by kind (the kinds LockScreenContent remembers):
 * 27 marks the suggest dialog's title as a heading, read first; 28 puts its text after the title;
 * 29 makes the scaffold one traversal group, so its two slots are read together.
 */
public final class SemanticsConfig implements Function1<Object, Object> {
    public final int kind;

    public SemanticsConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        switch (kind) {
            case 27:
                SemanticsPropertiesKt.setTraversalIndex(receiver, 0.0f);
                SemanticsPropertiesKt.heading(receiver);
                break;
            case 28:
                SemanticsPropertiesKt.setTraversalIndex(receiver, 1.0f);
                break;
            default:
                SemanticsPropertiesKt.setTraversalGroup(receiver, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
