package app.authenticity;

import com.google.accompanist.permissions.PermissionState;

import kotlin.jvm.functions.Function1;

/**
 * The navigation callback that the camera permission route hands to its contents: a trigger from
 * the screen (permission granted or denied, cancel) goes on to the host's callback. Kind 0 is the
 * only kind; the permission state is kept beside the callback it belongs to.
 */
public final class PermissionEventHandler implements Function1 {
    public final Function1 event;
    public final PermissionState permissionState;
    public final int kind;

    public PermissionEventHandler(Function1 event, PermissionState permissionState, int kind) {
        this.event = event;
        this.permissionState = permissionState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object trigger) {
        return this.event.invoke(trigger);
    }
}
