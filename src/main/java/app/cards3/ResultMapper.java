/*
 * A Function1 whose argument type depends on kind. Kinds 0, 1, 2, 4, 5, 6 and 7 are table
 * providers: given an emit callback, they report one changed table name for notifyQueries.
 * insertProfile passes kind 4 and issue passes kind 0. Kind 3 and any value outside 0 to 7 are
 * cursor mappers that return column 0 as a byte array. Handing a cursor to a provider kind, or a
 * callback to a mapper kind, fails with ClassCastException.
 */
package app.cards3;

import kotlin.jvm.internal.Intrinsics;
import app.cash.sqldelight.db.SqlCursor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kinds 1 and 2, 4 and 5, and 6 and 7 emit the same name, so either kind of a pair signals
        // the same table.
        switch (this.kind) {
            case 0: {
                final Function1 function1 = (Function1) o;
                Intrinsics.checkNotNullParameter(function1, "emit");
                function1.invoke((Object) "OfflineCard");
                return Unit.INSTANCE;
            }
            case 1: {
                final Function1 function2 = (Function1) o;
                Intrinsics.checkNotNullParameter(function2, "emit");
                function2.invoke((Object) "ProfileDefinition");
                return Unit.INSTANCE;
            }
            case 2: {
                final Function1 function3 = (Function1) o;
                Intrinsics.checkNotNullParameter(function3, "emit");
                function3.invoke((Object) "ProfileDefinition");
                return Unit.INSTANCE;
            }
            case 3: {
                final SqlCursor sqlCursor = (SqlCursor) o;
                Intrinsics.checkNotNullParameter(sqlCursor, "cursor");
                final byte[] bytes = sqlCursor.getBytes(0);
                // checkNotNull throws when column 0 is NULL, so a mapped row never yields null.
                Intrinsics.checkNotNull((Object) bytes);
                return bytes;
            }
            case 4: {
                final Function1 function4 = (Function1) o;
                Intrinsics.checkNotNullParameter(function4, "emit");
                function4.invoke((Object) "Profiles");
                return Unit.INSTANCE;
            }
            case 5: {
                final Function1 function5 = (Function1) o;
                Intrinsics.checkNotNullParameter(function5, "emit");
                function5.invoke((Object) "Profiles");
                return Unit.INSTANCE;
            }
            case 6: {
                final Function1 function6 = (Function1) o;
                Intrinsics.checkNotNullParameter(function6, "emit");
                function6.invoke((Object) "TranslationDefinition");
                return Unit.INSTANCE;
            }
            case 7: {
                final Function1 function7 = (Function1) o;
                Intrinsics.checkNotNullParameter(function7, "emit");
                function7.invoke((Object) "TranslationDefinition");
                return Unit.INSTANCE;
            }
            default: {
                // Any kind above 7, or below 0, lands here and maps column 0 exactly as kind 3
                // does.
                final SqlCursor sqlCursor2 = (SqlCursor) o;
                Intrinsics.checkNotNullParameter(sqlCursor2, "cursor");
                final byte[] bytes2 = sqlCursor2.getBytes(0);
                Intrinsics.checkNotNull((Object) bytes2);
                return bytes2;
            }
        }
    }
}
