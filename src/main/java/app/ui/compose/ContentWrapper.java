/*
 * Wraps a composable content function so it runs only when Compose cannot skip it: the Composer
 * and the changed flags arrive as the two arguments, and the content is invoked with the same
 * Composer and flags of 0.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentWrapper implements Function2 {
    public final Function2 $content;
    public final int classId;

    public ContentWrapper(Function2 function2, int i) {
        this.classId = i;
        this.$content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = kotlin.Unit.INSTANCE;
        int i = this.classId;
        Object obj3 = this.$content;
        // Both branches do the same work, so classId does not change the behaviour. Example: flags
        // 6 give 6 & 3 = 2, so a skipping composer jumps to the group end; flags 1 give 1, so the
        // content runs.
        switch (i) {
            case 0:
                Composer integerHolder = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder.getSkipping()) {
                    ((Function2) obj3).invoke(integerHolder, 0);
                    return unit;
                }
                integerHolder.skipToGroupEnd();
                return unit;
            default:
                Composer integerHolder2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder2.getSkipping()) {
                    ((Function2) obj3).invoke(integerHolder2, 0);
                    return unit;
                }
                integerHolder2.skipToGroupEnd();
                return unit;
        }
    }
}
