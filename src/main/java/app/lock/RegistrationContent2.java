package app.lock;

/**
 * Has no fields; all shown text comes from static labels, so every instance is equal and hashes
 * alike.
 */
public final class RegistrationContent2 {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegistrationContent2)) {
            return false;
        }
        ((RegistrationContent2) o).getClass();
        // The content is constant, so every instance equals every other one.
        return LockScreenContent.labelSlot27.equals(LockScreenContent.labelSlot27)
                && LockScreenContent.labelSlot28.equals(LockScreenContent.labelSlot28)
                && LockScreenContent.labelSlot29.equals(LockScreenContent.labelSlot29)
                && RegistrationStrings.label0.equals(RegistrationStrings.label0);
    }

    @Override
    public final int hashCode() {
        // Folds the four labels with multiplier 31 in title, bodyTitle, body, button order, so
        // equal instances always share this value.
        return RegistrationStrings.label0.hashCode()
                + (LockScreenContent.labelSlot29.hashCode() + (LockScreenContent.labelSlot28.hashCode() + (LockScreenContent.labelSlot27.hashCode() * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "RegistrationCodeContent(title=" + LockScreenContent.labelSlot27 + ", bodyTitle=" + LockScreenContent.labelSlot28 + ", body=" + LockScreenContent.labelSlot29 + ", button=" + RegistrationStrings.label0 + ")";
    }
}
