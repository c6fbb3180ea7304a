package app.card2;

public abstract class TooltipComposables {
    public static final C0.d_2 tooltipContent;

    static {
        // secondaryButtonOutline is kind 7, which renders through ButtonContent's default branch.
        tooltipContent = new C0.d_2(621977484, ButtonContent.secondaryButtonOutline, false);
    }
}
