package app.navigation;

/**
 * Declares no members, so subclasses gain nothing from it but the type.
 * What the settings screen asks of the navigation (VerifyNavTriggerHandler case 1): one of its
 * entries (profile details, terms of service, device switch, contact, language, change password),
 * an error screen (ShowRouteTrigger), or adding or removing the FIDO registration of the device.
 */
public abstract class NavRouteBase {
}
