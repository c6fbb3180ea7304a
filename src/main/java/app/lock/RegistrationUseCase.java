/*
 * Ties each registration way to a fixed set of screen contents. Every constant builds one Screens
 * holding a RegistrationFlowContent, a RegistrationRequirementsContent and a new
 * RegistrationContent2. All the contents are resource ids fixed when the enum class loads, so
 * screens only read them through the constant's screens field.
 */
package app.lock;

import li.llv.eidli.R;

/**
 * The ways of registering this device (routes registration_requirements/{useCaseKey},
 * registration_qr_code/{useCaseKey} and registration_code/{useCaseKey} carry {@link #name()}): at an
 * office, online, or by moving the registration from a previous device. Each way has the contents of
 * its screens.
 */
public enum RegistrationUseCase {
    /**
     * The requirement list holds two string ids, kept in this order. The continue label is the
     * same resource in all three ways.
     */
    Office(new Screens(
            new RegistrationFlowContent(R.string.registration_office_title, R.string.registration_office_body,
                    kotlin.collections.CollectionsKt.listOf(R.string.registration_requirement_id_document, R.string.registration_requirement_phone),
                    R.string.registration_continue),
            new RegistrationRequirementsContent(R.string.registration_qr_office_title, R.string.registration_qr_office_body, R.string.registration_continue),
            new RegistrationContent2())),
    Online(new Screens(
            new RegistrationFlowContent(R.string.registration_online_title, R.string.registration_online_body,
                    kotlin.collections.CollectionsKt.listOf(R.string.registration_requirement_id_document, R.string.registration_requirement_code),
                    R.string.registration_continue),
            new RegistrationRequirementsContent(R.string.registration_qr_online_title, R.string.registration_qr_online_body, R.string.registration_continue),
            new RegistrationContent2())),
    /**
     * DeviceSwitch reuses the office QR title but has a QR body of its own, so two ways share one
     * title string.
     */
    DeviceSwitch(new Screens(
            new RegistrationFlowContent(R.string.registration_device_switch_title, R.string.registration_device_switch_body,
                    kotlin.collections.CollectionsKt.listOf(R.string.registration_requirement_old_device, R.string.registration_requirement_phone),
                    R.string.registration_continue),
            new RegistrationRequirementsContent(R.string.registration_qr_office_title, R.string.registration_qr_device_switch_body, R.string.registration_continue),
            new RegistrationContent2()));

    /** The contents of the requirements, QR code and registration-code screens of this way. */
    public final Screens screens;

    RegistrationUseCase(Screens screens) {
        this.screens = screens;
    }

/**
 * Value holder compared by content: equals and hashCode both use all three fields, so two Screens
 * with equal contents behave as the same key.
 */
public static final class Screens {
    /** The registration-code screen (registration_code/{useCaseKey}). */
    public final RegistrationContent2 code;
    /** The requirements screen (registration_requirements/{useCaseKey}). */
    public final RegistrationFlowContent requirements;
    /** The QR code screen (registration_qr_code/{useCaseKey}). */
    public final RegistrationRequirementsContent qrCode;
    /**
     * The parameter order (requirements, QR code, code content) differs from the field declaration
     * order.
     */
    public Screens(RegistrationFlowContent requirements, RegistrationRequirementsContent qrCode, RegistrationContent2 content) {
        this.requirements = requirements;
        this.qrCode = qrCode;
        this.code = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Screens)) {
            return false;
        }
        Screens registrationUseCase = (Screens) obj;
        // requirements is compared first and returns early on a mismatch; areEqual treats two
        // nulls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.requirements, registrationUseCase.requirements)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.qrCode, registrationUseCase.qrCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.code, registrationUseCase.code);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (h(requirements) * 31 + h(qrCode)) * 31 + h(code). For example,
        // hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026. A null requirements or qrCode throws
        // NullPointerException here, while a null code counts as 0.
        int i = this.requirements.hashCode() * 31;
        int m = (this.qrCode.hashCode() + i) * 31;
        RegistrationContent2 registrationContent2 = this.code;
        return m + (registrationContent2 == null ? 0 : registrationContent2.hashCode());
    }

    @Override
    public final String toString() {
        return "Screens(requirements=" + this.requirements + ", qrCode=" + this.qrCode + ", code=" + this.code + ")";
    }
}
}
