package app.authenticity;

import androidx.compose.runtime.Composer;

import app.ui4.BulletLists;
import app.ui4.TitledContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The information part of the camera permission screen (kind 2): the title and body of the
 * VerifyInfoContent, then its two points as a bullet list; the buttons are a separate slot.
 */
public final class VerifyInfoLambda implements Function2 {
    public final VerifyInfoContent content;
    public final int kind;

    public VerifyInfoLambda(VerifyInfoContent content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The texts are composable providers that return the string.
        String title = (String) this.content.title.invoke(composer, 0);
        String body = (String) this.content.body.invoke(composer, 0);
        String bulletOne = (String) this.content.bulletOne.invoke(composer, 0);
        String bulletTwo = (String) this.content.bulletTwo.invoke(composer, 0);
        // Defaults 249: modifier, both colours and the three inner modifiers keep their defaults.
        TitledContent.renderTitled(null, title, body, null, null, null, null, null, composer, 0, 249);
        // 16 is the packed Color.Unspecified: the bullets take the content colour.
        BulletLists.BulletList(null, java.util.Arrays.asList(bulletOne, bulletTwo), 16L, composer, 0);
        return Unit.INSTANCE;
    }
}
