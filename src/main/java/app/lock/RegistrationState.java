/*
 * Abstract navigation trigger that declares no members and serves only as a common supertype.
 */
package app.lock;

import app.ui4.NavigationTrigger;

public abstract class RegistrationState extends NavigationTrigger {
}
