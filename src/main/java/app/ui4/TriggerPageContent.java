/*
 * Acts as a composable (Composer, Int) lambda whose behaviour is picked by kind. The container
 * kinds wrap a new instance of this class, with kind 23 or 25 and the same callback, in a screen
 * container. The inner kinds remember a ClickHandler and draw the action button with it.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.cards.ClickHandler;
import ui.screens.ComposableSingletonsA;
import ui.screens.ComposableSingletonsB;

/**
 * The footers of the two navigation-callback pages NavigationTriggerComposables.showNavigationTriggerContent
 * (kind 24) and AuthNavigation.NavigationContent (kind 26): a screen container holding the page's primary
 * button (kinds 23 and 25), whose click sends the page's next trigger (ClickHandler 8 and 9). Split out of
 * the merged app.consent.RootContent (kinds 23 to 26, same numbers), which stays out for its CameraX kind.
 */
public final class TriggerPageContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public TriggerPageContent(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer holder = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 mean the caller reports no changed inputs; if the composer is
        // also skipping, the group's previous output is kept.
        if ((changed & 3) == 2 && holder.getSkipping()) {
            holder.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Any kind other than 23 or 25 takes the container branch; only 24 maps to inner kind 23,
        // so 26 and any other value map to 25.
        switch (this.kind) {
            case 23:
            case 25: {
                boolean first = this.kind == 23;
                holder.startReplaceGroup(first ? 2062212686 : 1912748517);
                kotlin.jvm.functions.Function1 localCallback = this.callback;
                boolean changed1 = holder.changed(localCallback);
                Object onAction = holder.rememberedValue();
                // A new handler is made when the callback changed or nothing is remembered yet
                // (first composition); otherwise the remembered one is reused, so the button keeps
                // the same onClick instance.
                if (changed1 || onAction == Composer.Companion.getEmpty()) {
                    onAction = new ClickHandler(first ? 8 : 9, localCallback);
                    holder.updateRememberedValue(onAction);
                }
                holder.endReplaceGroup();
                ActionButtonKt.ActionButton(null, false, 0L, (kotlin.jvm.functions.Function0) onAction,
                        (kotlin.jvm.functions.Function3) (first ? ComposableSingletonsA.SPEC_BUTTON : ComposableSingletonsB.SPEC_SECTION_BUTTON),
                        holder, 24576, 7);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean first = this.kind == 24;
                ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                        first ? -1894922513 : -1603919345, true, new TriggerPageContent(first ? 23 : 25, this.callback), holder, 54), null, holder);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
