package app.password;

import C0.d_2;

/**
 * Built once at class load: the icon section (index 3) and the primary button with index 2.
 */
public abstract class ChangePasswordExtras {
    public static final d_2 passwordIconContent;
    public static final d_2 primaryButtonAltContent;

    static {
        ChangePasswordSections iconSection = ChangePasswordSections.iconSection;
        passwordIconContent = new d_2(-1155152334, iconSection, false);
        ChangePasswordButtons primaryIconButton = ChangePasswordButtons.primaryIconButton;
        primaryButtonAltContent = new d_2(1981229173, primaryIconButton, false);
    }
}
