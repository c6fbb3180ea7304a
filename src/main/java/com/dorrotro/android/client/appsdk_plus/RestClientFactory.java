package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;

/**
 * Global factory that can be replaced. By default it creates a DefaultRestClient; the parameter
 * string of the configuration is handed to the factory unchanged.
 */
public abstract class RestClientFactory {
    public static RestClientFactory instance = new RestClientFactory() {
        @Override
        public IRestClient createRestClient(Context context, String params) {
            return new DefaultRestClient(context);
        }
    };

    public static RestClientFactory getInstance() {
        return instance;
    }

    public static void setInstance(RestClientFactory restClientFactory) {
        synchronized (RestClientFactory.class) {
            instance = restClientFactory;
        }
    }

    public abstract IRestClient createRestClient(Context context, String params);
}
