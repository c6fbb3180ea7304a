/*
 * Builds one shared DeviceRequestParts when the class loads. It uses InitState.DEFAULT, and the
 * same RenameRegistrationTask(false) instance fills both task slots.
 */
package app.state;

import app.compose.focus.DeviceRequestParts;
import app.compose.focus.InitState;
import app.compose.focus.RenameRegistrationTask;

public abstract class StateDefaults {
    public static final DeviceRequestParts defaultState;

    static {
        final RenameRegistrationTask renameRegistrationTask = new RenameRegistrationTask(false);
        defaultState = new DeviceRequestParts(InitState.DEFAULT, (RenameRegistrationTask)renameRegistrationTask, (RenameRegistrationTask)renameRegistrationTask);
    }
}
