package app.cards3;

import mdoc.response.ValueWriter;

/**
 * Writes profiles and then signals the Profiles table under the same statement identifier.
 */
public final class ProfileInsert extends I5.e_2 {
    public void insertProfile(final Profile profile) {
        Integer integer = -1305992929;
        final ValueWriter valueWriter = new ValueWriter(20, profile);
        ((c3.h_2) b).b(integer, "INSERT OR REPLACE INTO Profiles (id, profileData) VALUES (?, ?)", valueWriter);
        // Same identifier as the insert; ResultMapper kind 4 emits the table name "Profiles".
        q(-1305992929, new ResultMapper(4));
    }

    public ProfileInsert(final c3.h_2 sqlDriver) {
        super(sqlDriver);
    }
}
