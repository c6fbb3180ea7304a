package app.lock;

/**
 * Value holder whose equals, hashCode and toString all cover the same three fields.
 */
public final class RegistrationUseCase {
    public final RegistrationContent2 code;
    public final OperationType2 requirements;
    public final QrCode qrCode;

    /**
     * hashCode dereferences requirements and qrCode, so null there throws. code may be null and
     * hashes as 0.
     */
    public RegistrationUseCase(OperationType2 requirements, QrCode qrCode, RegistrationContent2 content) {
        this.requirements = requirements;
        this.qrCode = qrCode;
        this.code = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationUseCase)) {
            return false;
        }
        RegistrationUseCase registrationUseCase = (RegistrationUseCase) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.requirements, registrationUseCase.requirements)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.qrCode, registrationUseCase.qrCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.code, registrationUseCase.code);
    }

    @Override
    public final int hashCode() {
        // Combines with multiplier 31. For example, hashes 1 and 2 with a null code give
        // ((1*31)+2)*31+0 = 1023.
        int i = this.requirements.hashCode() * 31;
        int m = (this.qrCode.hashCode() + i) * 31;
        RegistrationContent2 registrationContent2 = this.code;
        return m + (registrationContent2 == null ? 0 : registrationContent2.hashCode());
    }

    @Override
    public final String toString() {
        return "RegistrationUseCase(requirements=" + this.requirements + ", qrCode=" + this.qrCode + ", code=" + this.code + ")";
    }
}
