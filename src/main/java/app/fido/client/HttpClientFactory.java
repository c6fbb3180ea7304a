/*
 * Factory whose createInstance builds a new FidoHttpClient on every call.
 */
package app.fido.client;

import com.dorrotro.android.client.utils.HttpClient;

public final class HttpClientFactory extends HttpClient.Factory {
    @Override
    public final HttpClient createInstance() {
        return new FidoHttpClient();
    }
}
