/*
 * Immutable description of one item, with an identifier, a display name and two flags, compared
 * and hashed over all four fields.
 */
package com.pririvia.mia.sdk.sdk.iso;

import kotlin.jvm.internal.Intrinsics;

public final class NameSpaceItem {
    public final String identifier;
    public final String itemName;
    public final boolean toBeRetained;
    public final boolean toBeReturned;

    public NameSpaceItem(String identifier, String itemName, boolean toBeRetained, boolean toBeReturned) {
        this.identifier = identifier;
        this.itemName = itemName;
        this.toBeRetained = toBeRetained;
        this.toBeReturned = toBeReturned;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof NameSpaceItem) {
                NameSpaceItem o = (NameSpaceItem) other;
                if (!Intrinsics.areEqual(this.identifier, o.identifier)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.itemName, o.itemName)) {
                    return false;
                } else if (this.toBeRetained != o.toBeRetained) {
                    return false;
                } else if (this.toBeReturned != o.toBeReturned) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // With both flags false, each of the last two steps adds 1237, giving ((h(identifier)*31 +
        // h(itemName))*31 + 1237)*31 + 1237, which wraps on int overflow. identifier and itemName
        // must be non-null for this to work.
        int result = this.identifier.hashCode() * 31;
        result = (result + this.itemName.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.toBeRetained)) * 31;
        return Boolean.hashCode(this.toBeReturned) + result;
    }

    @Override
    public final String toString() {
        return "NameSpaceItem(identifier=" + this.identifier + ", itemName=" + this.itemName + ", toBeRetained=" + this.toBeRetained + ", toBeReturned=" + this.toBeReturned + ")";
    }
}
