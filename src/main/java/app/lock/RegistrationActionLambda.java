package app.lock;

import app.authenticity.ScreenContentRenderer;
import app.cards.ClickHandler;
import app.ui4.ActionButtons;
import app.ui4.ScreenContainers;

/**
 * Kind 0 draws an action button bound to onClick; any other kind wraps a kind-0 instance in a
 * screen container.
 */
public final class RegistrationActionLambda implements k8.d_2 {
    public final int kind;
    public final k8.b_2 onClick;
    public final RegistrationContent2 content;

    public RegistrationActionLambda(k8.b_2 onClick, RegistrationContent2 content, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object h(Object value, Object flags) {
        switch (this.kind) {
            case 0: {
                u0.o_2 holder = (u0.o_2) value;
                if ((((Number) flags).intValue() & 3) == 2 && holder.x()) {
                    holder.K();
                } else {
                    holder.Q(2061672642);
                    k8.b_2 onClick = this.onClick;
                    boolean changed = holder.f(onClick);
                    Object lambda = holder.G();
                    // The handler is rebuilt when changed is true or the slot is empty, so a
                    // swapped onClick always gets a fresh handler.
                    if (changed || lambda == u0.l_2.a) {
                        lambda = new ClickHandler(29, onClick);
                        holder.a0(lambda);
                    }
                    k8.a_2 action = (k8.a_2) lambda;
                    holder.p(false);
                    ActionButtons.ActionButton(null, false, action, C0.e_2.c(-93244027,  new ScreenContentRenderer(3, content), holder), holder, 3072, 3);
                }
                X7.A_2 unit = X7.A_2.a;
                return unit;
            }
            default: {
                u0.o_2 holder = (u0.o_2) value;
                if ((((Number) flags).intValue() & 3) == 2 && holder.x()) {
                    holder.K();
                } else {
                    // Passes the same onClick and content down to the inner kind-0 body.
                    ScreenContainers.ScreenContainer(48, C0.e_2.c(-1831897806,  new RegistrationActionLambda(onClick, content, 0), holder), null, holder);
                }
                X7.A_2 unit = X7.A_2.a;
                return unit;
            }
        }
    }
}
