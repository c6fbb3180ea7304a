package app.ui.compose;

import app.state2.Unit;

import functions.Function2;

import runtime.IntegerHolder;

/**
 * Both classId values run the same code. Each invokes the wrapped content with flags 0 unless the
 * call can be skipped.
 */
public final class ContentWrapper implements Function2 {
    public final Function2 $content;
    public final int classId;

    public ContentWrapper(Function2 function2, int i) {
        this.classId = i;
        this.$content = function2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        Object obj3 = this.$content;
        switch (i) {
            case 0:
                IntegerHolder integerHolder = (IntegerHolder) obj;
                // The call is skipped only when the low two bits equal 2 and the composer is
                // skipping. So 2 may skip, while 0, 1 or 3 always invoke the content.
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder.isSkipping()) {
                    ((Function2) obj3).invoke(integerHolder, 0);
                    return unit;
                }
                integerHolder.skipToGroupEnd();
                return unit;
            default:
                IntegerHolder integerHolder2 = (IntegerHolder) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder2.isSkipping()) {
                    ((Function2) obj3).invoke(integerHolder2, 0);
                    return unit;
                }
                integerHolder2.skipToGroupEnd();
                return unit;
        }
    }
}
