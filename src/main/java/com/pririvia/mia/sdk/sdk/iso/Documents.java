/*
 * Immutable record describing one document: its name and translation key, a map of items, optional
 * sharing details held in a DocumentSharingInfo, and an optional share-until string. Equality and
 * hashing cover all five fields and nest DocumentSharingInfo's own equals and hashCode. Two
 * records therefore match only when their sharing info also matches field by field.
 */
package com.pririvia.mia.sdk.sdk.iso;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Documents {
    public final String documentName;
    public final String documentNameTranslationKey;
    /**
     * The map has no declared key or value types. Equality and hashing follow the map's own
     * contract, so entry order does not matter for standard maps.
     */
    public final Map documentItems;
    public final DocumentSharingInfo sharingInfo;
    /**
     * This is kept as a plain string; nothing here parses or checks its format.
     */
    public final String shareUntil;

    public Documents(String documentName, String documentNameTranslationKey, Map documentItems, DocumentSharingInfo sharingInfo, String shareUntil) {
        this.documentName = documentName;
        this.documentNameTranslationKey = documentNameTranslationKey;
        this.documentItems = documentItems;
        this.sharingInfo = sharingInfo;
        this.shareUntil = shareUntil;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Documents) {
                Documents o = (Documents) other;
                if (!Intrinsics.areEqual(this.documentName, o.documentName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.documentNameTranslationKey, o.documentNameTranslationKey)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.documentItems, o.documentItems)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.sharingInfo, o.sharingInfo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.shareUntil, o.shareUntil)) {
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
        // Name, key and items are dereferenced directly, so they must be non-null. sharingInfo and
        // shareUntil may be null, and then each adds 0 at its step of the 31-based chain.
        int result = this.documentName.hashCode() * 31;
        result = (result + this.documentNameTranslationKey.hashCode()) * 31;
        result = (result + this.documentItems.hashCode()) * 31;
        DocumentSharingInfo info = this.sharingInfo;
        int infoHash;
        if (info != null) {
            infoHash = info.hashCode();
        } else {
            infoHash = 0;
        }

        // Each step multiplies by 31 before the next field is added, so swapping two field values
        // usually changes the hash. Int overflow simply wraps around.
        result = (result + infoHash) * 31;
        String until = this.shareUntil;
        int untilHash;
        if (until != null) {
            untilHash = until.hashCode();
        } else {
            untilHash = 0;
        }

        return result + untilHash;
    }

    @Override
    public final String toString() {
        return "Documents(documentName=" + this.documentName + ", documentNameTranslationKey=" + this.documentNameTranslationKey + ", documentItems=" + this.documentItems + ", sharingInfo=" + this.sharingInfo + ", shareUntil=" + this.shareUntil + ")";
    }
}
