package app.ui4;

/**
 * The cases of merged lambda classes that ChangePasswordScreens' clickable change-password card and its preview
 * construct (AppLockActions 1, Function1Holder 4 and 5, InteropActionHandler 2, PreviewContent 2 and the preview's
 * content), split out of them; the merged classes stay out of the build.
 */
public final class ChangePasswordPreviewParts implements kotlin.jvm.functions.Function2 {
    /** AppLockActions 1: the card's default onBack, which does nothing. */
    public static final int NO_BACK = 1;
    /** InteropActionHandler 2: a click on the card calls onBack. */
    public static final int CLICK = 2;
    /** Function1Holder 4 and 5: the semantics blocks of the card and of its content (descendants merged by the caller). */
    public static final int CARD_SEMANTICS = 4;
    public static final int CONTENT_SEMANTICS = 5;
    /** PreviewContent 2: the card's content, the change-password title. */
    public static final int CARD_CONTENT = 12;
    /** The preview's content (PreviewComposables.AlternateContent): the card itself. */
    public static final int PREVIEW = 13;

    public static final kotlin.jvm.functions.Function2 AlternateContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1694679665, false, new ChangePasswordPreviewParts(PREVIEW));

    public final int kind;
    public final kotlin.jvm.functions.Function0 onBack;

    public ChangePasswordPreviewParts(int kind) {
        this(kind, null);
    }

    public ChangePasswordPreviewParts(int kind, kotlin.jvm.functions.Function0 onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == PREVIEW) {
            ChangePasswordScreens.ChangePasswordScreen(null, null, composer, 0);
        } else {
            app.password.ChangePasswordComposables.passwordTitleContent.invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The card's actions and semantics blocks, in classes of their own (Kotlin tells a lambda's arity by the first
     * FunctionN it implements): NO_BACK does nothing, CLICK calls onBack; the semantics blocks add nothing to what the
     * caller's mergeDescendants gives.
     */
    public static final class Action implements kotlin.jvm.functions.Function0 {
        public final int kind;
        public final kotlin.jvm.functions.Function0 onBack;

        public Action(int kind, kotlin.jvm.functions.Function0 onBack) {
            this.kind = kind;
            this.onBack = onBack;
        }

        @Override
        public final Object invoke() {
            if (this.kind == CLICK) {
                this.onBack.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class Semantics implements kotlin.jvm.functions.Function1 {
        public final int kind;

        public Semantics(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object receiver) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, "$this$semantics");
            return kotlin.Unit.INSTANCE;
        }
    }
}
