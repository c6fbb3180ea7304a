/*
 * Parses the DER encoding of a platform X509Certificate into an X509Cert tree and keeps that tree
 * as the wrapper's only state. The constructor checks the outer three-element sequence, then
 * decodes the to-be-signed part field by field. An offset skips the optional explicit version tag,
 * and the version number decides which trailing tagged fields are allowed. Equality, hash code and
 * getEncoded all delegate to the parsed X509Cert, so two wrappers are equal when their parsed
 * certificates are.
 */
package app.crypto.x509;

import asn1.AsnElement;
import asn1.AsnInteger;
import asn1.AsnSequence;
import asn1.BitString;
import asn1.TaggedObject;

import encoding.Encodable;

import java.io.Serializable;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import pkix.AlgorithmIdentifier;
import pkix.Extensions;
import pkix.SubjectPublicKeyInfo;
import pkix.TbsCertificate;
import pkix.Validity;
import pkix.X509Cert;

import x500.X500Name;

public final class CertificateWrapper implements Encodable, Serializable {
    /**
     * Transient, so Java serialization leaves it out of the stream; it is assigned once, at the
     * end of the constructor.
     */
    public final transient X509Cert certificate;

    public CertificateWrapper(X509Certificate x509Certificate) throws CertificateEncodingException {
        X509Cert x509Cert;
        // X509Certificate.getEncoded throws CertificateEncodingException when the certificate
        // cannot be encoded, and that exception passes out of this constructor.
        byte[] encoded = x509Certificate.getEncoded();
        if ((Object) encoded instanceof X509Cert) {
            x509Cert = (X509Cert) (Object) encoded;
        } else {
            Validity validity = null;
            TbsCertificate tbsCertificate = null;
            if (encoded != null) {
                AsnSequence sequence = AsnSequence.getInstance(encoded);
                x509Cert = new X509Cert();
                x509Cert.sequence = sequence;
                // A certificate must be exactly tbsCertificate, signatureAlgorithm and
                // signatureValue; any other count is rejected before any field is read.
                if (sequence.size() != 3) {
                    throw new IllegalArgumentException("sequence wrong size for a certificate");
                }
                AsnElement element = sequence.getObjectAt(0);
                if (element instanceof TbsCertificate) {
                    tbsCertificate = (TbsCertificate) element;
                } else if (element != null) {
                    AsnSequence tbsSequence = AsnSequence.getInstance(element);
                    tbsCertificate = new TbsCertificate();
                    tbsCertificate.sequence = tbsSequence;
                    // offset is -1 when the explicit version tag is absent
                    int offset;
                    // The version is read as an explicitly tagged integer; when the first element
                    // is untagged the version defaults to 0, which means certificate version 1.
                    if (tbsSequence.getObjectAt(0) instanceof TaggedObject) {
                        TaggedObject versionObject = (TaggedObject) tbsSequence.getObjectAt(0);
                        tbsCertificate.version = (AsnInteger) AsnInteger.TYPE.getContextInstance(versionObject, true);
                        offset = 0;
                    } else {
                        tbsCertificate.version = new AsnInteger(0L);
                        offset = -1;
                    }
                    boolean isVersion2;
                    boolean isVersion1;
                    // Version numbers 0, 1 and 2 stand for certificate versions 1, 2 and 3; any
                    // other value is rejected.
                    if (tbsCertificate.version.hasValue(0)) {
                        isVersion2 = false;
                        isVersion1 = true;
                    } else if (tbsCertificate.version.hasValue(1)) {
                        isVersion1 = false;
                        isVersion2 = true;
                    } else {
                        if (!tbsCertificate.version.hasValue(2)) {
                            throw new IllegalArgumentException("version number not recognised");
                        }
                        isVersion1 = false;
                        isVersion2 = false;
                    }
                    // With a version tag the offset is 0, so the serial number is at index 1;
                    // without one the offset is -1 and the serial number is at index 0.
                    tbsCertificate.serialNumber = AsnInteger.getInstance(tbsSequence.getObjectAt(offset + 1));
                    tbsCertificate.signature = AlgorithmIdentifier.getInstance(tbsSequence.getObjectAt(offset + 2));
                    tbsCertificate.issuer = X500Name.getInstance(tbsSequence.getObjectAt(offset + 3));
                    AsnElement validityElement = tbsSequence.getObjectAt(offset + 4);
                    if (validityElement instanceof Validity) {
                        validity = (Validity) validityElement;
                    } else if (validityElement != null) {
                        AsnSequence validitySequence = AsnSequence.getInstance(validityElement);
                        validity = new Validity(validitySequence);
                    }
                    tbsCertificate.validity = validity;
                    tbsCertificate.subject = X500Name.getInstance(tbsSequence.getObjectAt(offset + 5));
                    // After this step the offset indexes subjectPublicKeyInfo: index 6 with a
                    // version tag, index 5 without.
                    offset += 6;
                    tbsCertificate.subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(tbsSequence.getObjectAt(offset));
                    // extra counts the trailing fields after the key info; for a version 3
                    // certificate of 8 elements with extensions, extra = 8 - 6 - 1 = 1, the tag 3
                    // element at index 7.
                    int extra = tbsSequence.size() - offset - 1;
                    if (extra != 0 && isVersion1) {
                        throw new IllegalArgumentException("version 1 certificate contains extra data");
                    }
                    // Walks the trailing fields from last to first; each must be a TaggedObject,
                    // tags 1 and 2 holding implicitly tagged unique identifiers and tag 3 holding
                    // explicitly tagged extensions.
                    for (; extra > 0; extra--) {
                        TaggedObject taggedObject = (TaggedObject) tbsSequence.getObjectAt(offset + extra);
                        int tag = taggedObject.tagNo;
                        if (tag == 1) {
                            tbsCertificate.issuerUniqueId = (BitString) BitString.TYPE.getContextInstance(taggedObject, false);
                        } else if (tag == 2) {
                            tbsCertificate.subjectUniqueId = (BitString) BitString.TYPE.getContextInstance(taggedObject, false);
                        } else {
                            if (tag != 3) {
                                throw new IllegalArgumentException("Unknown tag encountered in structure: " + taggedObject.tagNo);
                            }
                            // Extensions belong only to version 3, so a version 2 certificate
                            // carrying tag 3 is rejected.
                            if (isVersion2) {
                                throw new IllegalArgumentException("version 2 certificate cannot contain extensions");
                            }
                            tbsCertificate.extensions = Extensions.getInstance((AsnSequence) AsnSequence.TYPE.getContextInstance(taggedObject, true));
                        }
                    }
                }
                x509Cert.tbsCert = tbsCertificate;
                AlgorithmIdentifier.getInstance(sequence.getObjectAt(1));
                BitString.getInstance(sequence.getObjectAt(2));
            } else {
                x509Cert = null;
            }
        }
        this.certificate = x509Cert;
        // getClass throws NullPointerException when the parsed certificate or its tbsCert is null,
        // so a wrapper that finishes construction always holds both.
        this.certificate.tbsCert.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CertificateWrapper)) {
            return false;
        }
        // A null argument or any other type is unequal; otherwise the parsed certificates decide.
        return this.certificate.equals(((CertificateWrapper) obj).certificate);
    }

    @Override
    public final byte[] getEncoded() {
        // Returns the encoding of the parsed certificate, not the bytes taken from the platform
        // object.
        return this.certificate.getEncoded();
    }

    @Override
    public final int hashCode() {
        // The hash code comes from the parsed certificate, in line with equals.
        return this.certificate.hashCode();
    }
}
