/*
 * One shared object stands for the request to open the contact entry.
 */
package app.navigation;

/** The contact entry (settings_contact_info). */
public final class ContactInfoTrigger extends NavRouteBase {
    public static final ContactInfoTrigger INSTANCE = new ContactInfoTrigger();

    /**
     * Private, so INSTANCE is the only object.
     */
    private ContactInfoTrigger() {
        super();
    }

    @Override
    public final String toString() {
        return "ContactInfoTrigger";
    }
}
