package holder;

/**
 * A value held together with the id of the role it plays for its owner (the shrinker merges such
 * one-field holders into one class and tells them apart by that id; 22 holds a media image).
 */
public final class TaggedValue {
    public final int kind;
    public final Object value;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
