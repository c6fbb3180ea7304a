/*
 * Immutable value object that pairs a namespace name and its translation key with a list of data
 * items, and gives them value-based equality, hashing and a readable string form. The constructor
 * keeps the given list reference as it is.
 */
package com.pririvia.mia.sdk.sdk.iso;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentNamespace {
    public final String nameSpaceName;
    public final String nameSpaceTranslationKey;
    public final List dataItems;

    public DocumentNamespace(String nameSpaceName, String nameSpaceTranslationKey, List dataItems) {
        this.nameSpaceName = nameSpaceName;
        this.nameSpaceTranslationKey = nameSpaceTranslationKey;
        this.dataItems = dataItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DocumentNamespace) {
                DocumentNamespace o = (DocumentNamespace) other;
                // Fields are compared in declaration order with null-safe equality, and the method
                // returns false at the first mismatch. List equality follows the list's own
                // equals, so element order matters for standard lists.
                if (!Intrinsics.areEqual(this.nameSpaceName, o.nameSpaceName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.nameSpaceTranslationKey, o.nameSpaceTranslationKey)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.dataItems, o.dataItems)) {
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
        // The hash follows the usual 31-multiplier chain, ((name*31)+key)*31+items. Both strings
        // and the list are dereferenced directly, so all three must be non-null before hashing,
        // even though equals tolerates nulls.
        int result = this.nameSpaceName.hashCode() * 31;
        result = (result + this.nameSpaceTranslationKey.hashCode()) * 31;
        return this.dataItems.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DocumentNamespace(nameSpaceName=" + this.nameSpaceName + ", nameSpaceTranslationKey=" + this.nameSpaceTranslationKey + ", dataItems=" + this.dataItems + ")";
    }
}
