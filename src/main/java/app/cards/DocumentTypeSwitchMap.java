/*
 * Builds a table once at class load that maps a PushType ordinal to the case index
 * DocumentCardsContent switches on. Ordinal 0 gives 1, ordinal 1 gives 2, and every other ordinal
 * stays 0.
 */
package app.cards;

import app.dispatch.KeyData;
import app.push.PushType;

// Maps PushType ordinals to switch indices
public abstract class DocumentTypeSwitchMap {
    public static final int[] $SwitchMap$app$push$PushType;

    static {
        int[] indices = new int[PushType.values().length];
        try {
            KeyData companion = PushType.Companion;
            indices[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KeyData companion = PushType.Companion;
            indices[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$push$PushType = indices;
    }
}
