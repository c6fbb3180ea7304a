/*
 * Data for one method row: the method, its fallback display name, JSON data and listed names.
 */
package app.registration2;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.adaptive.AdaptiveMethod;

import java.util.ArrayList;

public final class MethodEntry {
    public AdaptiveMethod method;
    public String name;
    public JsonObject data;
    public ArrayList names;
}
