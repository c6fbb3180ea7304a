/*
 * Binds a three-parameter statement: position 0 gets id, position 1 the raw cardData bytes and
 * position 2 updatedAt. Every kind value runs the same bindings, so kind does not change what is
 * written. The values are captured at construction and reused on each invoke.
 */
package app.cards3;

import kotlin.jvm.internal.Intrinsics;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardRecordBinder implements Function1 {
    public final int kind;
    public final String id;
    public final byte[] cardData;
    public final String updatedAt;

    public CardRecordBinder(final String id, final byte[] cardData, final String updatedAt, final int kind) {
        this.kind = kind;
        this.id = id;
        this.cardData = cardData;
        this.updatedAt = updatedAt;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final SqlPreparedStatement sqlStatement = (SqlPreparedStatement) o;
        switch (kind) {
            case 0: {
                // A null statement throws here, before anything is bound.
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindString(0, id);
                sqlStatement.bindBytes(1, cardData);
                sqlStatement.bindString(2, updatedAt);
                // Unit is returned because the driver takes the binder as a Function1 producing
                // Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindString(0, id);
                sqlStatement.bindBytes(1, cardData);
                sqlStatement.bindString(2, updatedAt);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindString(0, id);
                sqlStatement.bindBytes(1, cardData);
                sqlStatement.bindString(2, updatedAt);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindString(0, id);
                sqlStatement.bindBytes(1, cardData);
                sqlStatement.bindString(2, updatedAt);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(sqlStatement, "$this$execute");
                sqlStatement.bindString(0, id);
                sqlStatement.bindBytes(1, cardData);
                sqlStatement.bindString(2, updatedAt);
                return Unit.INSTANCE;
            }
        }
    }
}
