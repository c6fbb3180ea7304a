/*
 * Keeps one replaceable process-wide factory for UserSelectionUI objects: setInstance installs
 * one, and getInstance installs a default that builds AccountSelectionUi when none is set. Both
 * hold the class lock, so a factory installed before the first getInstance call is the one
 * returned.
 */
package com.dorrotro.android.client.utils;

import app.ui.AccountSelectionUi;

public abstract class UserSelectionUIFactory {

    /**
     * Public and not volatile; reading it directly skips the class lock that both methods take.
     */
    public static UserSelectionUIFactory instance = null;

    public static synchronized UserSelectionUIFactory getInstance() {
        if (instance == null) {
            setInstance(new UserSelectionUIFactory() {
                @Override
                public UserSelectionUI createUserSelectionUIInstance() {
                    return new AccountSelectionUi();
                }
            });
        }

        return instance;
    }

    public static void setInstance(UserSelectionUIFactory instance) {
        synchronized (UserSelectionUIFactory.class) {
            UserSelectionUIFactory.instance = instance;
        }
    }

    public abstract UserSelectionUI createUserSelectionUIInstance();
}
