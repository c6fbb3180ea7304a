package app.authenticity;

/**
 * The texts and colours of the QR code scanner prompt: its title and message, and the three
 * colours (background, text on it, text on the surface) the prompt is shown in.
 */
public final class PromptContent {
    public final String title;
    public final String message;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;

    public PromptContent(String title, String message, long primaryColor, long secondaryColor, long tertiaryColor) {
        this.title = title;
        this.message = message;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }
}
