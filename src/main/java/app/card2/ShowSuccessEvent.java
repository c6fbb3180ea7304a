/*
 * Navigation event carrying a non-null newDeviceName; the constructor rejects a null name.
 */
package app.card2;

import app.ui4.DeviceRegisterEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ShowSuccessEvent extends DeviceRegisterEvent {
    public final String newDeviceName;

    public ShowSuccessEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "newDeviceName");
        this.newDeviceName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode both depend only on newDeviceName, so two events with the same
        // name are interchangeable.
        return (obj instanceof ShowSuccessEvent) && Intrinsics.areEqual(this.newDeviceName, ((ShowSuccessEvent) obj).newDeviceName);
    }

    @Override
    public final int hashCode() {
        return this.newDeviceName.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ShowSuccess(newDeviceName=").append(this.newDeviceName).append(")").toString();
    }
}
