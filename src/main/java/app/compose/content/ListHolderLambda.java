/*
 * Stores the modifier, list and timestamp and, when invoked with a Composer, renders them through
 * ItemListSection.
 */
package app.compose.content;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.ui4.ItemListSection;

import java.util.List;

import androidx.compose.runtime.Composer;

public final class ListHolderLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final List items;
    public final long timestamp;

    public ListHolderLambda(Modifier modifier, List items, long timestamp, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer; a second argument that isn't an Integer throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The arguments keep the constructor's order, and the flags passed are always
        // updateChangedFlags(1), whatever was captured.
        ItemListSection.ItemListSection(this.modifier, this.items, this.timestamp, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
