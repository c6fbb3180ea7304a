/*
 * Wraps a list of requested documents with value equality, hashing and a string form.
 */
package com.pririvia.mia.sdk.sdk.iso;

import java.util.List;

public final class RequestedDocuments {
    /**
     * Holds the list given to the constructor. equals and hashCode dereference it directly, so it
     * must not be null.
     */
    public final Object documents;

    public RequestedDocuments(List documents) {
        this.documents = documents;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof RequestedDocuments) {
                RequestedDocuments o = (RequestedDocuments) other;
                if (!this.documents.equals(o.documents)) {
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
        return this.documents.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestedDocuments(documents=" + this.documents + ")";
    }
}
