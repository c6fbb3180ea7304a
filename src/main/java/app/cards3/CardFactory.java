/*
 * Builds a Card from twelve row values in constructor order, for the card queries that
 * ProfileInsert wraps in RowLambdas.
 */
package app.cards3;

public final class CardFactory implements kotlin.Function {
    public final int kind;

    public CardFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * b is unboxed into Card's primitive shareAble, so it must be non-null; every kind builds the
     * same Card.
     */
    public final Card create(final String s, final String s2, final String s3, final String s4, final String s5, final Boolean b, final String s6, final String s7, final String s8, final String s9, final String s10, final String s11) {
        switch (this.kind) {
            default: {
                return new Card(s, s2, s3, s4, s5, b, s6, s7, s8, s9, s10, s11);
            }
            case 0: {
                return new Card(s, s2, s3, s4, s5, b, s6, s7, s8, s9, s10, s11);
            }
        }
    }
}
