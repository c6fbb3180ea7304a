/*
 * Holds one Profiles row, an id and its profileData text, which insertProfile writes and selectAll
 * and selectProfile read back. Both values must be non-null at construction.
 */
package app.cards3;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {
    public final String id;
    public final String profileData;

    public Profile(final String id, final String profileData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(profileData, "profileData");
        this.id = id;
        this.profileData = profileData;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Profile) {
            final Profile profile = (Profile) o;
            if (Intrinsics.areEqual(this.id, profile.id) ^ true) {
                return false;
            }
            if (Intrinsics.areEqual(profileData, profile.profileData) ^ true) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two-field fold with 31, id first. toString labels the row Profiles(, after the table
        // name.
        return profileData.hashCode() + this.id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Profiles(id=").append(id).append(", profileData=").append(profileData).append(")").toString();
    }
}
