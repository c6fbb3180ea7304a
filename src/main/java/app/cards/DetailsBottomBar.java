package app.cards;

import androidx.compose.runtime.Composer;
import app.common.DefinitionClient;
import app.consent.RootAction;
import app.ui4.ActionButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import theme.AdTheme;
import theme.TypeScale;

/**
 * The bottom bar of the details scaffold (DetailsScaffold): kind 19 provides a copy of the type
 * scale to kind 18, which puts the dialog header over kind 17, the primary button; its click is
 * RootAction 27 on the screen's event callback. Split out of the merged app.consent.RootContent
 * (kinds 17 to 19, same numbers), which stays out for its CameraX kind.
 */
public final class DetailsBottomBar implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Function1 callback;

    public DetailsBottomBar(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object holder0, Object changed0) {
        Composer holder = (Composer) holder0;
        int changed = ((Number) changed0).intValue();
        if ((changed & 3) == 2 && holder.getSkipping()) {
            holder.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 17: {
                holder.startReplaceGroup(1434643258);
                Function1 localCallback = callback;
                boolean changed1 = holder.changed(localCallback);
                Object holder$ = holder.rememberedValue();
                if (changed1 || holder$ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    holder$ = new RootAction(27, localCallback);
                    holder.updateRememberedValue(holder$);
                }
                Function0 onAction = (Function0) holder$;
                holder.endReplaceGroup();
                ActionButtonKt.ActionButton(null, false, 0L, onAction, (kotlin.jvm.functions.Function3) DialogEntries.primaryButtonEntry, holder, 24576, 7);
                break;
            }
            case 18:
                // This puts a header around case 17's button, and case 19 in turn wraps this case.
                DefinitionClient.ContentScaffold(androidx.compose.ui.Modifier.Companion, DialogEntries.headerEntry, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1389221004, true, new DetailsBottomBar(17, callback), holder, 54), holder, 432);
                break;
            default: {
                holder.startReplaceGroup(1587960795);
                // The type scale is read from the theme inside its own group so that the read
                // keeps a fixed position. It must happen before the copy is provided below.
                TypeScale typeScale = (TypeScale) holder.consume(AdTheme.typeScaleProvider);
                holder.endReplaceGroup();
                // Content from case 18 sees the copied type scale rather than the theme's original.
                AdTheme.ProvideTypeScale(TypeScale.copy(typeScale, 0.0f, 0.0f, 0.0f, 0, -1, -1, -1, 4194287), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-790868301, true, new DetailsBottomBar(18, callback), holder, 54), holder, 48);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
