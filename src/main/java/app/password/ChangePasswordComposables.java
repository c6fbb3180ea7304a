package app.password;

import C0.d_2;

/**
 * Each wrapper pairs a fixed integer key with one shared section or button instance. All are built
 * once at class load and passed false.
 */
public abstract class ChangePasswordComposables {
    public static final d_2 passwordErrorContent;
    public static final d_2 passwordHintContent;
    public static final d_2 passwordTitleContent;
    public static final d_2 primaryButtonContent;
    public static final d_2 secondaryButtonContent;

    static {
        ChangePasswordSections titleSection = ChangePasswordSections.titleSection;
        passwordTitleContent = new d_2(-1522950874, titleSection, false);
        ChangePasswordSections hintSection = ChangePasswordSections.hintSection;
        passwordHintContent = new d_2(233410741, hintSection, false);
        ChangePasswordSections errorSection = ChangePasswordSections.errorSection;
        // errorSection is index 2 and hintSection is index 1, so the wrapper names follow the
        // fields, not the case numbers.
        passwordErrorContent = new d_2(1185242580, errorSection, false);
        ChangePasswordButtons primaryLabelButton = ChangePasswordButtons.primaryLabelButton;
        primaryButtonContent = new d_2(-195664869, primaryLabelButton, false);
        ChangePasswordButtons secondaryLabelButton = ChangePasswordButtons.secondaryLabelButton;
        secondaryButtonContent = new d_2(-2101096593, secondaryLabelButton, false);
    }
}
