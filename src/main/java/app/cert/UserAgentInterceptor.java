/*
 * Adds a User-Agent header to every outgoing OkHttp request, reading the value from the
 * NetworkClientFactory as each request passes through. Changes to the agent therefore apply from
 * the next request on.
 */
package app.cert;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

public final class UserAgentInterceptor implements Interceptor {
    public final int variant;
    public final NetworkClientFactory networkClientFactory;

    public UserAgentInterceptor(NetworkClientFactory networkClientFactory, int i) {
        this.variant = i;
        this.networkClientFactory = networkClientFactory;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.variant) {
            case 0:
                Request.Builder builder = chain.request().newBuilder();
                // header() replaces any User-Agent already set on the request rather than adding a
                // second one.
                builder.header("User-Agent", this.networkClientFactory.getUserAgent());
                // The rebuilt copy goes down the rest of the chain; the original request object is
                // left unchanged.
                return chain.proceed(builder.build());
            default:
                Request.Builder builder2 = chain.request().newBuilder();
                builder2.header("User-Agent", this.networkClientFactory.getUserAgent());
                return chain.proceed(builder2.build());
        }
    }
}
