package app.navigation;

/**
 * What the contact screen asks for; {@link ContactIntentHandler} acts on the ordinal: call the
 * support number, write to the support address, or go back.
 */
public enum ContactTrigger {
    Call,
    Email,
    Back
}
