/*
 * Singleton navigation trigger for the profile details entry; the private constructor leaves
 * INSTANCE as the only object made here.
 */
package app.navigation;

/** The profile details entry (profile_details). */
public final class ProfileDetailsTrigger extends NavRouteBase {
    public static final ProfileDetailsTrigger INSTANCE = new ProfileDetailsTrigger();

    private ProfileDetailsTrigger() {
        super();
    }

    @Override
    public final String toString() {
        return "ProfileDetailsTrigger";
    }
}
