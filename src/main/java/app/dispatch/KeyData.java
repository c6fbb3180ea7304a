package app.dispatch;

import app.push.PushType;

/**
 * The lookups of {@link PushType} (its Companion): by constant name and by the backend document
 * type id held in {@code value}. An unknown name or id gives null.
 */
public final class KeyData {
    /** By name, or by the type id the documents list puts in a details route (document_details/{cardId}/{cardType}). */
    public static PushType fromString(String name) {
        for (PushType type : PushType.values()) {
            if (type.name().equals(name) || type.value.equals(name)) {
                return type;
            }
        }
        return null;
    }

    public static PushType fromValue(String value) {
        for (PushType type : PushType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }

    /** The type with this document type id, or null; the same lookup as {@link #fromValue}. */
    public static PushType find(String value) {
        return fromValue(value);
    }
}
