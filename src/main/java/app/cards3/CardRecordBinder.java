package app.cards3;

import X7.A_2;

/**
 * Binds id, cardData bytes and updatedAt to positions 0, 1 and 2, in that order.
 */
public final class CardRecordBinder implements k8.b_2 {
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
    public final Object l(final Object o) {
        final int kind = this.kind;
        final c3.i_2 sqlStatement = (c3.i_2) o;
        // Every kind, including unknown values, binds the same three values identically, so kind
        // never changes what gets written.
        switch (kind) {
            case 0: {
                l8.k.f("$this$execute", sqlStatement);
                // Positions are zero-based and must follow the placeholder order of the statement
                // this binder is used with.
                sqlStatement.c(0, id);
                // cardData is the only byte array here, so it takes a different call from the two
                // strings.
                sqlStatement.d(1, cardData);
                sqlStatement.c(2, updatedAt);
                return A_2.a;
            }
            case 1: {
                l8.k.f("$this$execute", sqlStatement);
                sqlStatement.c(0, id);
                sqlStatement.d(1, cardData);
                sqlStatement.c(2, updatedAt);
                return A_2.a;
            }
            case 2: {
                l8.k.f("$this$execute", sqlStatement);
                sqlStatement.c(0, id);
                sqlStatement.d(1, cardData);
                sqlStatement.c(2, updatedAt);
                return A_2.a;
            }
            case 3: {
                l8.k.f("$this$execute", sqlStatement);
                sqlStatement.c(0, id);
                sqlStatement.d(1, cardData);
                sqlStatement.c(2, updatedAt);
                return A_2.a;
            }
            default: {
                l8.k.f("$this$execute", sqlStatement);
                sqlStatement.c(0, id);
                sqlStatement.d(1, cardData);
                sqlStatement.c(2, updatedAt);
                return A_2.a;
            }
        }
    }
}
