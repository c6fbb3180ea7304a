package app.navigation;

/**
 * A new language was picked; {@link #languageTags} are the BCP 47 tags applied as the app's
 * locales.
 */
public final class LocaleChange extends LocaleTrigger {
    public final String languageTags;

    public LocaleChange(String languageTags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageTags, "languageTags");
        this.languageTags = languageTags;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LocaleChange && this.languageTags.equals(((LocaleChange) other).languageTags));
    }

    @Override
    public final int hashCode() {
        return this.languageTags.hashCode();
    }

    @Override
    public final String toString() {
        return "LocaleChange(languageTags=" + this.languageTags + ")";
    }
}
