/*
 * Turns each JSON entry it is given into a PendingAuth and appends it to the caller's list, in the
 * order the entries arrive.
 */
package auth.pending;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class PendingAuthCollector implements Consumer {

    public final ArrayList results;

    public PendingAuthCollector(ArrayList results) {
        this.results = results;
    }

    @Override
    public final void accept(Object obj) {

        JsonObject jsonObject = ((JsonElement) obj).getAsJsonObject();

        // rawData and remainingTimeMillis are required: a missing key makes get return null, and
        // this line then throws NullPointerException.
        PendingAuth pendingAuth = new PendingAuth(jsonObject.get("rawData").getAsString(),
                jsonObject.get("remainingTimeMillis").getAsString());

        if (jsonObject.has("transaction")) {
            String base64Text = jsonObject.getAsJsonObject("transaction").get("text").getAsString();
            // The text is URL-safe Base64, and the decoded bytes are read with the platform
            // default charset.
            pendingAuth.transactionText = new String(Base64.decode(base64Text, Base64.URL_SAFE));
        }

        if (jsonObject.has("push")) {
            // When push is present, both status and device.info must be present too.
            pendingAuth.pushStatus = jsonObject.getAsJsonObject("push").get("status").getAsString();
            pendingAuth.pushDeviceInfo =jsonObject.getAsJsonObject("push").getAsJsonObject("device").get("info").getAsString();
        }
        results.add(pendingAuth);
    }
}
