package app.cards3;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;
import app.cards3.RowLambdas;

/**
 * Writes profiles and then signals the Profiles table under the same statement identifier.
 */
public final class ProfileInsert extends TransacterImpl {
    // The driver, for the queries of this database that are not subclasses.
    public final SqlDriver b;

    public void insertProfile(final Profile profile) {
        Integer integer = -1305992929;
        final RowLambdas valueWriter = new RowLambdas(20, profile);
        ((SqlDriver) b).execute(integer, "INSERT OR REPLACE INTO Profiles (id, profileData) VALUES (?, ?)", 2, valueWriter);
        // Same identifier as the insert; ResultMapper kind 4 emits the table name "Profiles".
        notifyQueries(-1305992929, new ResultMapper(4));
    }

    public ProfileInsert(final SqlDriver sqlDriver) {
        super(sqlDriver);
        this.b = sqlDriver;
    }
}
