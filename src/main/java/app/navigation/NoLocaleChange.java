package app.navigation;

/** The language was left as it was; the picker is closed. A singleton. */
public final class NoLocaleChange extends LocaleTrigger {
    public static final NoLocaleChange INSTANCE = new NoLocaleChange();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NoLocaleChange;
    }

    @Override
    public final int hashCode() {
        return "NoLocaleChange".hashCode();
    }

    @Override
    public final String toString() {
        return "NoLocaleChange";
    }
}
