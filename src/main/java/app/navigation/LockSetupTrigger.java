package app.navigation;

/**
 * The registration method picked on registration_selection (NavigationTriggerHandler 15); each opens the registration requirements for that method.
 */
public enum LockSetupTrigger {
    Office,
    Online,
    DeviceSwitch
}
