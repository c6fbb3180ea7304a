/*
 * A mutable set of registration inputs. criteria and authenticatorAttachment choose the filter
 * extension, and handle picks which registration to delete.
 */
package app.fido;

public final class RegistrationParams {

    /**
     * AuthenticatorAttachment
     */
    public String authenticatorAttachment;

    /**
     * Filtering criteria.
     */
    public String criteria;

    public boolean enabled;

    public String tag;

    public String label;

    /**
     * Handle
     */
    public String handle;

}
