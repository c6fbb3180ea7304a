/*
 * Runs one of several one-argument jobs on the object it captures, chosen by $id: reading a regex
 * match group, refreshing a permission state, binding parameters of a SQLDelight statement, or
 * mapping a cursor row to an object through a captured factory. Both fields are set once in the
 * constructor, so each instance does the same job on every call. The type the chosen case casts
 * captured to must match what the constructor was given, or the first invoke throws
 * ClassCastException. Binders return Unit; mappers return the factory's result.
 */
package app.cards3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import app.sdk.SecondaryDefinitions;

// One-argument callback whose behaviour is chosen by $id: row mappers and statement binders for
// the database (R8 had merged them into the CBOR writer class mdoc.response.ValueWriter).
public final class RowLambdas implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed per instance, so a query's binder and its row mapper are two separate instances with
     * different ids.
     */
    public final int $id;
    /**
     * Required type by id: MatchGroupCollection for 11, MutablePermissionState for 12, byte[] for
     * 13, SecondaryDefinitions for 14, 21 and 22, CardFactory for 15 and 16, OfflineCardCreator
     * for 18, Profile for 20, and CardQuery for 17, 19 and the default branch.
     */
    public final Object captured;

    public RowLambdas(int i, Object obj) {
        this.$id = i;
        this.captured = obj;
    }

    /**
     * The argument's type also depends on the id: an Integer index for 11, a Boolean for 12, a
     * SqlPreparedStatement for the binders and a SqlCursor for the row mappers.
     */
    @Override
    public final Object invoke(Object o) {
        // Cases 11 to 22 and the default branch map cursor rows or bind statement parameters. Any
        // $id above 22, or negative, lands in the default branch.
        switch ($id) {
            case 11:
                {
                    // Unboxing a null argument throws NullPointerException.
                    int intValue = (Integer) o;
                    // Kotlin's MatchGroupCollection.get gives null for a group that took no part
                    // in the match, so callers can receive null here.
                    return ((kotlin.text.MatchGroupCollection) captured).get(intValue);
                }
            // The Boolean is unboxed and then dropped, so the status is re-read whatever result
            // was passed in; a null argument still throws on unboxing.
            case 12:
                {
                    ((Boolean) o).booleanValue();
                    ((com.google.accompanist.permissions.MutablePermissionState) captured).refreshPermissionStatus$permissions_release();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    app.cash.sqldelight.db.SqlPreparedStatement statement = (app.cash.sqldelight.db.SqlPreparedStatement) o;
                    // The statement is the receiver of an execute block; a null one fails here
                    // before anything is bound.
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    // Binds the captured byte array at parameter index 0; indexes in these binders
                    // start at 0.
                    statement.bindBytes(0, (byte[]) captured);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    app.cash.sqldelight.db.SqlCursor cursor = (app.cash.sqldelight.db.SqlCursor) o;
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    // Columns 0 and 1 are read as text and handed to create in that order. Cases
                    // 21 and 22 do the same.
                    String column0 = cursor.getString(0);
                    Intrinsics.checkNotNull(column0);
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    // The result is whatever SecondaryDefinitions builds from the two texts,
                    // returned unchanged as the mapped row.
                    return ((SecondaryDefinitions) captured).invoke(column0, column1);
                }
            case 15:
                {
                    app.cash.sqldelight.db.SqlCursor cursor = (app.cash.sqldelight.db.SqlCursor) o;
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    boolean falseValue = false;
                    String column0 = cursor.getString(0);
                    Intrinsics.checkNotNull(column0);
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    String column2 = cursor.getString(2);
                    Intrinsics.checkNotNull(column2);
                    String column3 = cursor.getString(3);
                    Intrinsics.checkNotNull(column3);
                    String column4 = cursor.getString(4);
                    Intrinsics.checkNotNull(column4);
                    Long column5Value = cursor.getLong(5);
                    Boolean column5;
                    // SQL NULL in column 5 gives null, exactly 1 gives true, and any other number
                    // gives false, so 0 and 2 both map to false.
                    if (column5Value == null) {
                        column5 = null;
                    } else {
                        column5 = column5Value == 1L ? true : falseValue;
                    }
                    // Because of this check, a SQL NULL in column 5 fails here, so the null branch
                    // above never reaches create; only rows with a number in column 5 map.
                    Intrinsics.checkNotNull(column5);
                    String column6 = cursor.getString(6);
                    Intrinsics.checkNotNull(column6);
                    String column7 = cursor.getString(7);
                    Intrinsics.checkNotNull(column7);
                    String column8 = cursor.getString(8);
                    Intrinsics.checkNotNull(column8);
                    // Columns 9 to 11 skip the l8.k.c call that columns 0 to 8 get.
                    String column9 = cursor.getString(9);
                    String column10 = cursor.getString(10);
                    String column11 = cursor.getString(11);
                    // Columns 9 to 11 go through as possibly null, so a row with NULL in, say,
                    // column 10 still maps, while NULL in any of columns 0 to 8 throws.
                    return ((CardFactory) captured).create(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11);
                }
            case 16:
                {
                    // Same row mapping as case 15: twelve columns, with column 5 decoded as a
                    // boolean.
                    app.cash.sqldelight.db.SqlCursor cursor = (app.cash.sqldelight.db.SqlCursor) o;
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    boolean falseValue = false;
                    String column0 = cursor.getString(0);
                    Intrinsics.checkNotNull(column0);
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    String column2 = cursor.getString(2);
                    Intrinsics.checkNotNull(column2);
                    String column3 = cursor.getString(3);
                    Intrinsics.checkNotNull(column3);
                    String column4 = cursor.getString(4);
                    Intrinsics.checkNotNull(column4);
                    Long column5Value = cursor.getLong(5);
                    Boolean column5;
                    if (column5Value == null) {
                        column5 = null;
                    } else {
                        column5 = column5Value == 1L ? true : falseValue;
                    }
                    Intrinsics.checkNotNull(column5);
                    String column6 = cursor.getString(6);
                    Intrinsics.checkNotNull(column6);
                    String column7 = cursor.getString(7);
                    Intrinsics.checkNotNull(column7);
                    String column8 = cursor.getString(8);
                    Intrinsics.checkNotNull(column8);
                    String column9 = cursor.getString(9);
                    String column10 = cursor.getString(10);
                    String column11 = cursor.getString(11);
                    // Cases 15 and 16 must stay identical: a change to the column order or count
                    // in one must be made in the other, or the two queries will build cards
                    // differently.
                    return ((CardFactory) captured).create(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11);
                }
            case 17:
                {
                    app.cash.sqldelight.db.SqlPreparedStatement statement = (app.cash.sqldelight.db.SqlPreparedStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    // Binds the query key at index 0. Case 19 and the default branch bind the same
                    // way.
                    statement.bindString(0, ((CardQuery) captured).cardId);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    app.cash.sqldelight.db.SqlCursor cursor = (app.cash.sqldelight.db.SqlCursor) o;
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    String column0 = cursor.getString(0);
                    Intrinsics.checkNotNull(column0);
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    String column2 = cursor.getString(2);
                    Intrinsics.checkNotNull(column2);
                    // Columns 3 and 5 are read as bytes. Column 5 skips the l8.k.c call applied to
                    // columns 0 to 4.
                    byte[] column3 = cursor.getBytes(3);
                    Intrinsics.checkNotNull(column3);
                    String column4 = cursor.getString(4);
                    Intrinsics.checkNotNull(column4);
                    byte[] column5 = cursor.getBytes(5);
                    // Column 3 must hold bytes, but column 5 may be NULL and reaches the creator
                    // as null, for example for a row whose last blob was never written.
                    return ((OfflineCardCreator) captured).invoke(column0, column1, column2, column3, column4, column5);
                }
            case 19:
                {
                    app.cash.sqldelight.db.SqlPreparedStatement statement = (app.cash.sqldelight.db.SqlPreparedStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    statement.bindString(0, ((CardQuery) captured).cardId);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    app.cash.sqldelight.db.SqlPreparedStatement statement = (app.cash.sqldelight.db.SqlPreparedStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    // The captured profile supplies both values, so this binder works only for a
                    // statement whose first placeholder is the id and whose second is the profile
                    // data.
                    Profile profile = (Profile) captured;
                    // first binds to index 0 and second to index 1, so the statement's parameter
                    // order must match.
                    statement.bindString(0, profile.id);
                    statement.bindString(1, profile.profileData);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    app.cash.sqldelight.db.SqlCursor cursor = (app.cash.sqldelight.db.SqlCursor) o;
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    String column0 = cursor.getString(0);
                    Intrinsics.checkNotNull(column0);
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    // Same mapping as cases 14 and 22; a change to the two-column layout has to be
                    // repeated in all three.
                    return ((SecondaryDefinitions) captured).invoke(column0, column1);
                }
            case 22:
                {
                    app.cash.sqldelight.db.SqlCursor cursor = (app.cash.sqldelight.db.SqlCursor) o;
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    String column0 = cursor.getString(0);
                    Intrinsics.checkNotNull(column0);
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    return ((SecondaryDefinitions) captured).invoke(column0, column1);
                }
            default:
                {
                    // Reached for $id 23 and every other value no case lists.
                    app.cash.sqldelight.db.SqlPreparedStatement statement = (app.cash.sqldelight.db.SqlPreparedStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    // Ids 0 to 10 also land here, so an instance built with, for example, $id 5
                    // and a CardQuery binds that card id instead of failing.
                    statement.bindString(0, ((CardQuery) captured).cardId);
                    return Unit.INSTANCE;
                }
        }
    }
}
