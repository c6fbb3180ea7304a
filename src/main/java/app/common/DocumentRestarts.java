/*
 * Replays one composable of DocumentComposables when Compose recomposes its scope. The scope calls
 * invoke with its Composer and an int; the stored change flags, with the low bit set, go through
 * updateChangedFlags; and kind picks which composable gets the stored arguments. All fields are
 * final, so an instance always replays the same call.
 */
package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.card.CardModel;
import app.cards.DocumentState;
import app.fields.FieldInfo;
import app.fields.ImageField;
import app.fields.StringField;
import app.fields.TableField;
import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.datetime.TimeZone;

/**
 * The restart lambdas of DocumentComposables' composables: each replays its composable with the
 * arguments it was called with (first, second; several arguments come as an array) and the
 * caller's change flags. kind: 0 cardImage, 1 stringFieldView, 2 imageFieldView, 3 tableFieldView,
 * 4 stringFieldList, 5 fieldView, 6 loadingIndicator, 7 labeledValue, 8 documentStatus.
 */
public final class DocumentRestarts implements kotlin.jvm.functions.Function2 {
    /**
     * For kind 7 this is a String array of three texts; for the default case it is an Object array
     * of six values.
     */
    public final Object first;
    /**
     * Read only by kind 0, as cardImage's text argument.
     */
    public final Object second;
    public final int changed;
    /**
     * Any value outside 0 to 7 falls to the default case, documentStatus.
     */
    public final int kind;

    public DocumentRestarts(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Shared by every case, so it is computed once before the switch.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                DocumentComposables.cardImage((CardModel) first, (String) second, composer, flags);
                break;
            case 1:
                DocumentComposables.stringFieldView((StringField) first, composer, flags);
                break;
            case 2:
                DocumentComposables.imageFieldView((ImageField) first, composer, flags);
                break;
            case 3:
                DocumentComposables.tableFieldView((TableField) first, composer, flags);
                break;
            case 4:
                DocumentComposables.stringFieldList((ArrayList) first, composer, flags);
                break;
            case 5:
                DocumentComposables.fieldView((FieldInfo) first, composer, flags);
                break;
            case 6:
                // This composable takes the flags before the composer, unlike the others.
                DocumentComposables.loadingIndicator(flags, composer, (Boolean) first);
                break;
            case 7: {
                String[] texts = (String[]) first;
                DocumentComposables.labeledValue(texts[0], texts[1], texts[2], composer, flags);
                break;
            }
            // args must hold six elements in this order; a shorter array throws
            // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
            default: {
                Object[] args = (Object[]) first;
                DocumentComposables.documentStatus((DocumentState) args[0], (String) args[1], (CardModel) args[2], (TimeZone) args[3], (String) args[4], (Boolean) args[5], composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
