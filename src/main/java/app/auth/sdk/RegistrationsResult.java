/*
 * Holder for the registration array, deduplicated by handle, that RegistrationLoadTask posts to
 * listResult.
 */
package app.auth.sdk;

import org.json.JSONArray;

// e.g. result of fetching registrations
public final class RegistrationsResult {
    public final JSONArray registrations;

    public RegistrationsResult(JSONArray registrations) {
        this.registrations = registrations;
    }
}
