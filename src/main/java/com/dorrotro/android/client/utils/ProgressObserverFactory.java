package com.dorrotro.android.client.utils;

import android.app.Activity;

/**
 * Global factory that can be replaced. By default it creates a ProgressObserver.
 */
public abstract class ProgressObserverFactory {
    public static ProgressObserverFactory instance = new ProgressObserverFactory() {
        @Override
        public IProgressObserver createProgressObserver(Activity activity) {
            return new ProgressObserver(activity);
        }
    };

    public static ProgressObserverFactory getInstance() {
        return instance;
    }

    public static void setInstance(ProgressObserverFactory progressObserverFactory) {
        synchronized (ProgressObserverFactory.class) {
            instance = progressObserverFactory;
        }
    }

    public abstract IProgressObserver createProgressObserver(Activity activity);
}
