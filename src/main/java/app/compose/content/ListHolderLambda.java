package app.compose.content;

import G0.l_2;

import X7.A_2;

import app.ui4.ItemListSection;

import java.util.List;

import u0.o_2;

public final class ListHolderLambda implements k8.d_2 {
    public final l_2 modifier;
    public final List items;
    public final long timestamp;

    public ListHolderLambda(l_2 modifier, List items, long timestamp, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.timestamp = timestamp;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        // The flags passed on derive from the constant 1 alone, whatever changed was given to the
        // constructor.
        ItemListSection.ItemListSection(this.modifier, this.items, this.timestamp, composer, u0.d_2.Y(1));
        return A_2.a;
    }
}
