package lang;

/** A drawable resource id handed to the info screen's picture (app.ui.info.ScreenContent). */
public final class ResourceHolder {
    public final int value;

    public ResourceHolder(int value) {
        this.value = value;
    }
}
