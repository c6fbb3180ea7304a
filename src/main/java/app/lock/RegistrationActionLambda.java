/*
 * One Function2 type serves two composable bodies, chosen by kind. Kind 0 draws an outlined action
 * button whose click runs onClick and whose label is rendered from content. Any other kind draws a
 * screen container whose body is a new kind-0 instance with the same onClick and content. Compose
 * calls invoke with the Composer and a flags integer.
 */
package app.lock;

import app.authenticity.ScreenContentRenderer;
import app.cards.ClickHandler;
import app.ui4.OutlinedActionButtonKt;
import app.ui4.ScreenContainers;

public final class RegistrationActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;
    public final RegistrationContent2 content;

    public RegistrationActionLambda(kotlin.jvm.functions.Function1 onClick, RegistrationContent2 content, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer holder = (androidx.compose.runtime.Composer) value;
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // reports it may skip; otherwise it is drawn.
                if ((((Number) flags).intValue() & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    holder.startReplaceGroup(2061672642);
                    kotlin.jvm.functions.Function1 onClick = this.onClick;
                    // The click handler is rebuilt only when onClick differs from the last
                    // composition or no value is remembered yet. Otherwise the same Function0
                    // instance is reused, so the button sees a stable action.
                    boolean changed = holder.changed(onClick);
                    Object lambda = holder.rememberedValue();
                    if (changed || lambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        lambda = new ClickHandler(29, onClick);
                        holder.updateRememberedValue(lambda);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) lambda;
                    holder.endReplaceGroup();
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, action, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-93244027, true,  new ScreenContentRenderer(3, content), holder, 54), holder, 3072, 3);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer holder = (androidx.compose.runtime.Composer) value;
                if ((((Number) flags).intValue() & 3) == 2 && holder.getSkipping()) {
                    holder.skipToGroupEnd();
                } else {
                    // Nesting a kind-0 instance means this branch only adds the container around
                    // the button.
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1831897806, true,  new RegistrationActionLambda(onClick, content, 0), holder, 54), null, holder);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
        }
    }
}
