/*
 * Navigation target carrying the lock mode to apply. equals compares the selection by reference.
 * hashCode calls the selection's hashCode, so an instance built with null, which the constructor
 * accepts, throws NullPointerException there.
 */
package app.lock;

import applock.BiometricAuthType;

public final class LockApp extends DefinitionType {
    public final BiometricAuthType appLockSelection;

    public LockApp(BiometricAuthType biometricAuthType) {
        this.appLockSelection = biometricAuthType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockApp)) {
            return false;
        }
        LockApp lockApp = (LockApp) obj;
        return this.appLockSelection == lockApp.appLockSelection;
    }

    @Override
    public final int hashCode() {
        return this.appLockSelection.hashCode();
    }

    @Override
    public final String toString() {
        return "LockApp(appLockSelection=" + this.appLockSelection + ")";
    }
}
