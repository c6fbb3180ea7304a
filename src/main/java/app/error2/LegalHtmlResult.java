package app.error2;

/**
 * The outcome of loading a legal document: the finished html page and whether loading succeeded. The
 * no-argument form is the failed result (no html).
 */
public final class LegalHtmlResult {
    public final String html;
    public final boolean success;

    public LegalHtmlResult(String html, boolean success) {
        this.html = html;
        this.success = success;
    }

    public LegalHtmlResult() {
        this(null, false);
    }
}
