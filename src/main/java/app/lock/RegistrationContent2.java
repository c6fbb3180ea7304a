package app.lock;

/**
 * Has no fields; all shown text comes from static labels, so every instance is equal and hashes
 * alike.
 */
public final class RegistrationContent2 {
    /**
     * The four labels of the registration-code screen (title, bodyTitle, body, button). They stood in
     * the merged label class LockScreenContent (slots 27 to 29) and RegistrationStrings (label 0).
     */
    public static final app.common.ResourceText labelTitle = new app.common.ResourceText(li.llv.eidli.R.string.registration_code_title);
    public static final app.common.ResourceText labelBodyTitle = new app.common.ResourceText(li.llv.eidli.R.string.registration_code_body_title);
    public static final app.common.ResourceText labelBody = new app.common.ResourceText(li.llv.eidli.R.string.registration_code_body);
    public static final app.common.ResourceText labelButton = new app.common.ResourceText(li.llv.eidli.R.string.registration_code_button);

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
        return labelTitle.equals(labelTitle)
                && labelBodyTitle.equals(labelBodyTitle)
                && labelBody.equals(labelBody)
                && labelButton.equals(labelButton);
    }

    @Override
    public final int hashCode() {
        // Folds the four labels with multiplier 31 in title, bodyTitle, body, button order, so
        // equal instances always share this value.
        return labelButton.hashCode()
                + (labelBody.hashCode() + (labelBodyTitle.hashCode() + (labelTitle.hashCode() * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "RegistrationCodeContent(title=" + labelTitle + ", bodyTitle=" + labelBodyTitle + ", body=" + labelBody + ", button=" + labelButton + ")";
    }
}
