package app.oid;

import app.asn1.ObjectIdentifier;

/**
 * Object identifiers used elsewhere, as their string form defines them.
 */
public interface ObjectIdentifiers {
    public static final ObjectIdentifier firstIdentifier = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    public static final ObjectIdentifier secondIdentifier = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
