package app.card2;

public abstract class BannerComposables {
    public static final C0.d_2 primaryBannerContent;
    public static final C0.d_2 secondaryBannerContent;

    static {
        // cancelContent renders through DialogContent's default branch.
        primaryBannerContent = new C0.d_2(-1293702512, DialogContent.cancelContent, false);
        secondaryBannerContent = new C0.d_2(-763102434, ButtonContent.secondaryButtonCompact, false);
    }
}
