package app.cert;

import app.core.ServiceLocator;
import network.RegistrationsResult;
import network.Response;
import pipeline.FetchTimestampContinuation;

public final class UserAgentInterceptor implements RegistrationsResult {
    public final int variant;
    public final NetworkClientFactory networkClientFactory;

    public UserAgentInterceptor(NetworkClientFactory networkClientFactory, int i) {
        this.variant = i;
        this.networkClientFactory = networkClientFactory;
    }

    @Override // network.RegistrationsResult
    public final Response intercept(FetchTimestampContinuation chain) {
        switch (this.variant) {
            case 0:
                ServiceLocator builder = chain.request.newBuilder();
                // userAgent is read on each call, so a later change applies to the next request.
                builder.header("User-Agent", this.networkClientFactory.userAgent);
                return chain.proceed(builder.build());
            default:
                ServiceLocator builder2 = chain.request.newBuilder();
                builder2.header("User-Agent", this.networkClientFactory.userAgent);
                return chain.proceed(builder2.build());
        }
    }
}
