package app.cards3;

import X7.A_2;

/**
 * Kinds 0, 1, 2, 4, 5, 6 and 7 pass a table name to the emit callback. Kind 3 and every other
 * value read bytes from the cursor.
 */
public final class ResultMapper implements k8.b_2 {
    public final int kind;

    public ResultMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(final Object o) {
        switch (this.kind) {
            case 0: {
                final k8.b_2 function1 = (k8.b_2) o;
                l8.k.f("emit", (Object) function1);
                // Kind 0 emits OfflineCard.
                function1.l((Object) "OfflineCard");
                return A_2.a;
            }
            case 1: {
                final k8.b_2 function2 = (k8.b_2) o;
                l8.k.f("emit", (Object) function2);
                // Kinds 1 and 2 both emit ProfileDefinition.
                function2.l((Object) "ProfileDefinition");
                return A_2.a;
            }
            case 2: {
                final k8.b_2 function3 = (k8.b_2) o;
                l8.k.f("emit", (Object) function3);
                function3.l((Object) "ProfileDefinition");
                return A_2.a;
            }
            case 3: {
                final c3.a_2 sqlCursor = (c3.a_2) o;
                l8.k.f("cursor", (Object) sqlCursor);
                // Reads only column 0, so the query must put the byte column first.
                final byte[] bytes = sqlCursor.a(0);
                l8.k.c((Object) bytes);
                return bytes;
            }
            case 4: {
                final k8.b_2 function4 = (k8.b_2) o;
                l8.k.f("emit", (Object) function4);
                // Kinds 4 and 5 both emit Profiles; ProfileInsert uses kind 4.
                function4.l((Object) "Profiles");
                return A_2.a;
            }
            case 5: {
                final k8.b_2 function5 = (k8.b_2) o;
                l8.k.f("emit", (Object) function5);
                function5.l((Object) "Profiles");
                return A_2.a;
            }
            case 6: {
                final k8.b_2 function6 = (k8.b_2) o;
                l8.k.f("emit", (Object) function6);
                // Kinds 6 and 7 both emit TranslationDefinition.
                function6.l((Object) "TranslationDefinition");
                return A_2.a;
            }
            case 7: {
                final k8.b_2 function7 = (k8.b_2) o;
                l8.k.f("emit", (Object) function7);
                function7.l((Object) "TranslationDefinition");
                return A_2.a;
            }
            default: {
                // Any kind above 7 or below 0 lands here and behaves like kind 3.
                final c3.a_2 sqlCursor2 = (c3.a_2) o;
                l8.k.f("cursor", (Object) sqlCursor2);
                final byte[] bytes2 = sqlCursor2.a(0);
                l8.k.c((Object) bytes2);
                return bytes2;
            }
        }
    }
}
