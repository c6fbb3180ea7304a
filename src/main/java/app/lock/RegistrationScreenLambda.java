package app.lock;

import app.behaviour.ContentLambda;
import app.labels.TextLambda;
import app.layout.SlotLayouts;
import app.resources.HashUtils;
import app.ui4.FormContainers;
import app.ui4.TitledContent;
import theme.AdTheme;

/**
 * One class for three UI bodies, picked by kind: 0 lays out content with the title, 1 renders the
 * titled text, and any other value wraps a kind-1 instance in a form container.
 */
public final class RegistrationScreenLambda implements k8.d_2 {
    public final int kind;
    public final RegistrationContent2 content;
    public final String title;

    public RegistrationScreenLambda(RegistrationContent2 content, String title, int kind) {
        this.kind = kind;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object h(Object value, Object flags) {
        switch (this.kind) {
            case 0: {
                u0.o_2 holder = (u0.o_2) value;
                // Drawing is skipped only when the low two flag bits are exactly 2 and holder.x()
                // holds; for example flags 6 can skip, while flags 3 always draws.
                if ((((Number) flags).intValue() & 3) == 2 && holder.x()) {
                    holder.K();
                } else {
                    SlotLayouts.SlotLayout(null, C0.e_2.c(1093015270,  new ContentLambda(5, content), holder), C0.e_2.c(-1773176728,  new TextLambda(this.title, 3), holder), holder, 432);
                }
                X7.A_2 unit = X7.A_2.a;
                return unit;
            }
            case 1: {
                u0.o_2 holder = (u0.o_2) value;
                if ((((Number) flags).intValue() & 3) == 2 && holder.x()) {
                    holder.K();
                } else {
                    this.content.getClass();
                    String text = HashUtils.loadString(holder, -1656351259,  2131821427, holder, false);
                    G0.l_2 modifier = G0.l_2.a;
                    // Every Q call here is closed by a p(false) before the next step, so keep them
                    // paired.
                    holder.Q(2061659781);
                    Object lambda1 = holder.G();
                    u0.O_2 emptySlot = u0.l_2.a;
                    // A new callback is built and stored only when holder returns emptySlot;
                    // otherwise the saved one is reused.
                    if (lambda1 == emptySlot) {
                        lambda1 = new LambdaCallback(0);
                        holder.a0(lambda1);
                    }
                    k8.b_2 onChangeFirst = (k8.b_2) lambda1;
                    holder.p(false);
                    G0.o_2 firstState = l1.m_2.a(modifier, false, onChangeFirst);
                    holder.Q(2061662277);
                    Object lambda2 = holder.G();
                    if (lambda2 == emptySlot) {
                        lambda2 = new LambdaCallback(1);
                        holder.a0(lambda2);
                    }
                    k8.b_2 onChangeSecond = (k8.b_2) lambda2;
                    holder.p(false);
                    G0.o_2 secondState = l1.m_2.a(modifier, false, onChangeSecond);
                    holder.Q(-131543135);
                    o0.s_2 colorProvider = (o0.s_2) holder.k(AdTheme.colorsProvider);
                    holder.p(false);
                    long colorValue = colorProvider.d();
                    N0.s_2 textColor = new N0.s_2(colorValue);
                    TitledContent.renderTitled(null, text, this.title, textColor, null, firstState, secondState, null, holder, 0, 145);
                }
                X7.A_2 unit = X7.A_2.a;
                return unit;
            }
            default: {
                u0.o_2 holder = (u0.o_2) value;
                if ((((Number) flags).intValue() & 3) == 2 && holder.x()) {
                    holder.K();
                } else {
                    // Nests a kind-1 instance with the same content and title as the form body.
                    FormContainers.FormContainer(null, C0.e_2.c(-857291140,  new RegistrationScreenLambda(content, this.title, 1), holder), PlaceholderComposables.placeholder, holder, 432);
                }
                X7.A_2 unit = X7.A_2.a;
                return unit;
            }
        }
    }
}
