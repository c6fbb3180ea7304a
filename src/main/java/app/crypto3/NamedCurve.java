package app.crypto3;

import app.encode.EncodeAction;

import app.dispatch.MultiHolder;

import app.navigation.MultiLambda;


public final class NamedCurve {
    public final String name;
    public final String oid;
    public final int id;

    static {
        new MultiHolder(28, new EncodeAction(14), new MultiLambda(17));
    }

    @Override
    public final String toString() {
        return new StringBuilder("Curve(name=").append(this.name).append(", oid=").append(this.oid).append(", id=").append(this.id).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Example: hash = (name.hashCode() * 31 + oid.hashCode()) * 31 + id, so each of the three
        // fields contributes, as equals requires.
        int nameHash = this.name.hashCode() * 31;
        int combined = (nameHash + this.oid.hashCode()) * 31;
        return Integer.hashCode(this.id) + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedCurve)) {
            return false;
        }
        NamedCurve namedCurve = (NamedCurve) other;
        // Two curves are equal only when name, oid and id all match; the strings are compared by
        // content.
        if (!this.name.equals(namedCurve.name)) {
            return false;
        }
        if (!this.oid.equals(namedCurve.oid)) {
            return false;
        }
        return this.id == namedCurve.id;
    }

    public NamedCurve(String name, String oid, int id) {
        this.name = name;
        this.oid = oid;
        this.id = id;
    }
}
