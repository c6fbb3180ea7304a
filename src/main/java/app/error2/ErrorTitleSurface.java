package app.error2;

import androidx.compose.runtime.Composer;
import app.common.ContentSurfaces;
import kotlin.jvm.functions.Function2;

/**
 * The error page's texts: case 3 of the R8-merged app.behaviour.ContentLambda (kept out), split off as the app
 * constructs it (ErrorContentLambda's default variant): a ContentSurface holding TitleHeaderContent 0.
 */
public final class ErrorTitleSurface implements Function2 {
    public final ErrorTypeContent content;

    public ErrorTitleSurface(ErrorTypeContent content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentSurfaces.ContentSurface(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1943190178, true, new TitleHeaderContent(content, 0), composer, 54), composer, 48);
        }
        return kotlin.Unit.INSTANCE;
    }
}
