package app.cards;

import app.ui4.SuccessContents;

public final class DocumentBottomLambda implements k8.d_2 {
    public final int variant;
    public final LoadingDocumentSuccess content;
    public final k8.b_2 onAction;

    public DocumentBottomLambda(LoadingDocumentSuccess content, k8.b_2 onAction, int flags, int variant) {
        this.variant = variant;
        this.content = content;
        this.onAction = onAction;
    }

    @Override
    public final Object h(Object o, Object o1) {
        int variant = this.variant;
        u0.o_2 composer = (u0.o_2) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0:
                {
                    int changed = u0.d_2.Y(1);
                    SuccessContents.SuccessContent(content, this.onAction, composer, changed);
                    return X7.A_2.a;
                }
            default:
                {
                    int changed = u0.d_2.Y(1);
                    SuccessContents.SuccessBottomBar(content, this.onAction, composer, changed);
                    return X7.A_2.a;
                }
        }
    }
}
