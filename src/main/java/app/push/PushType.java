package app.push;

import app.dispatch.KeyData;

/**
 * Document types a push notification or a card can point at. value is the backend document type
 * id; Companion does the lookups by name and by value.
 */
public enum PushType {
    Mdl("abec3d6a-4089-4cdd-964a-4587a0e9279c"),
    Egmb("129438a1-ab4a-4566-b62a-a2fb344b7a2d");

    public static final KeyData Companion = new KeyData();

    public final String value;

    PushType(String value) {
        this.value = value;
    }
}
