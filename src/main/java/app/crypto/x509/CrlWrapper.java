/*
 * Parses the DER encoding of a platform X509CRL into a CertificateList tree. When the CRL carries
 * an issuing distribution point extension, the constructor also decodes that extension's value
 * into an IssuingDistributionPoint. The to-be-signed list is walked with a moving index, because
 * the version, nextUpdate, revoked certificates and extensions are each optional and are
 * recognised by their type rather than by their position. Only the parsed CertificateList is kept
 * as a field, while the distribution point is built locally. Equality, hash code and getEncoded
 * delegate to that list.
 */
package app.crypto.x509;

import app.ui4.TaggedObjectChecks;

import asn1.AsnElement;
import asn1.AsnInteger;
import asn1.AsnPrimitive;
import asn1.AsnSequence;
import asn1.AsnSet;
import asn1.BitString;
import asn1.GeneralizedTime;
import asn1.ObjectIdentifier;
import asn1.OctetString;
import asn1.TaggedObject;
import asn1.UtcTime;

import encoding.Encodable;

import java.io.IOException;
import java.io.Serializable;
import java.security.cert.CRLException;
import java.security.cert.X509CRL;

import pkix.AlgorithmIdentifier;
import pkix.CertificateList;
import pkix.DistributionPointName;
import pkix.Extension;
import pkix.Extensions;
import pkix.GeneralNameList;
import pkix.IssuingDistributionPoint;
import pkix.ReasonFlags;
import pkix.TbsCertList;
import pkix.Time;

import x500.X500Name;

public final class CrlWrapper implements Encodable, Serializable {
    public final transient CertificateList certificateList;

    public CrlWrapper(X509CRL x509crl) throws CRLException {
        CertificateList certificateList;
        // X509CRL.getEncoded throws CRLException when encoding fails, and the constructor passes
        // it on.
        byte[] encoded = x509crl.getEncoded();
        if ((Object) encoded instanceof CertificateList) {
            certificateList = (CertificateList) (Object) encoded;
        } else if (encoded != null) {
            AsnSequence sequence = AsnSequence.getInstance(encoded);
            certificateList = new CertificateList();
            certificateList.cached = false;
            // The outer structure must be exactly tbsCertList, signatureAlgorithm and
            // signatureValue.
            if (sequence.size() != 3) {
                throw new IllegalArgumentException("sequence wrong size for CertificateList");
            }
            AsnElement element = sequence.getObjectAt(0);
            TbsCertList tbsCertList;
            if (element instanceof TbsCertList) {
                tbsCertList = (TbsCertList) element;
            } else if (element != null) {
                AsnSequence tbsSequence = AsnSequence.getInstance(element);
                tbsCertList = new TbsCertList();
                // Three elements is the minimum (signature, issuer and thisUpdate); seven is the
                // maximum, with version, nextUpdate, revoked certificates and extensions all
                // present.
                if (tbsSequence.size() < 3 || tbsSequence.size() > 7) {
                    throw new IllegalArgumentException("Bad sequence size: " + tbsSequence.size());
                }
                // The version field is optional, so later positions shift by one when it is present.
                int index;
                // An integer in first position is taken as the version; otherwise the version
                // stays null and the signature sits at index 0.
                if (tbsSequence.getObjectAt(0) instanceof AsnInteger) {
                    tbsCertList.version = AsnInteger.getInstance(tbsSequence.getObjectAt(0));
                    index = 1;
                } else {
                    tbsCertList.version = null;
                    index = 0;
                }
                tbsCertList.signature = AlgorithmIdentifier.getInstance(tbsSequence.getObjectAt(index));
                tbsCertList.issuer = X500Name.getInstance(tbsSequence.getObjectAt(index + 1));
                // next points just past thisUpdate: index 4 when a version is present, index 3
                // without one.
                int next = index + 3;
                tbsCertList.thisUpdate = Time.getInstance(tbsSequence.getObjectAt(index + 2));
                // nextUpdate is optional, so the element at next is read as a time only when it is
                // a UTCTime, GeneralizedTime or Time; otherwise next is left for the revoked list.
                if (next < tbsSequence.size() && (tbsSequence.getObjectAt(next) instanceof UtcTime
                        || tbsSequence.getObjectAt(next) instanceof GeneralizedTime
                        || tbsSequence.getObjectAt(next) instanceof Time)) {
                    tbsCertList.nextUpdate = Time.getInstance(tbsSequence.getObjectAt(next));
                    next = index + 4;
                }
                // An untagged element at this position is the revoked certificates sequence; a
                // tagged one means that list is absent.
                if (next < tbsSequence.size() && !(tbsSequence.getObjectAt(next) instanceof TaggedObject)) {
                    tbsCertList.revokedCertificates = AsnSequence.getInstance(tbsSequence.getObjectAt(next));
                    next++;
                }
                // For a full seven-element list, index is 1, next becomes 5 after nextUpdate and 6
                // after the revoked list, and the tagged element at 6 supplies the explicitly
                // tagged extensions sequence.
                if (next < tbsSequence.size() && tbsSequence.getObjectAt(next) instanceof TaggedObject) {
                    TaggedObject extensionsObject = (TaggedObject) tbsSequence.getObjectAt(next);
                    tbsCertList.crlExtensions = Extensions.getInstance((AsnSequence) AsnSequence.TYPE.getContextInstance(extensionsObject, true));
                }
            } else {
                tbsCertList = null;
            }
            certificateList.tbsCertList = tbsCertList;
            certificateList.signatureAlgorithm = AlgorithmIdentifier.getInstance(sequence.getObjectAt(1));
            certificateList.signatureValue = BitString.getInstance(sequence.getObjectAt(2));
        } else {
            certificateList = null;
        }
        IssuingDistributionPoint issuingDistributionPoint = null;
        this.certificateList = certificateList;
        // This read throws NullPointerException when the encoding or its first element was null,
        // so a wrapper that finishes construction always holds a tbsCertList.
        Extensions extensions = this.certificateList.tbsCertList.crlExtensions;
        if (extensions != null) {
            ObjectIdentifier objectIdentifier = Extension.issuingDistributionPoint;
            // The extension is looked up by the issuing distribution point identifier; when it is
            // absent, no distribution point is built.
            Extension extension = (Extension) extensions.extensionMap.get(objectIdentifier);
            if (extension != null) {
                AsnPrimitive primitive;
                try {
                    // The extension's octets hold a nested DER value; a parse failure is rethrown
                    // as IllegalArgumentException carrying the IOException's text.
                    primitive = AsnPrimitive.fromByteArray(extension.value.octets);
                } catch (IOException e) {
                    throw new IllegalArgumentException("can't convert extension: " + e);
                }
                if (primitive != null) {
                    AsnSequence sequence2 = AsnSequence.getInstance(primitive);
                    issuingDistributionPoint = new IssuingDistributionPoint();
                    issuingDistributionPoint.sequence = sequence2;
                    // Each element must be a tagged object whose tag, from 0 to 5, selects the
                    // field it fills; any other tag is rejected.
                    for (int i = 0; i != sequence2.size(); i++) {
                        TaggedObject taggedObject = TaggedObject.getInstance(sequence2.getObjectAt(i));
                        switch (taggedObject.tagNo) {
                            case 0: {
                                TaggedObjectChecks.checkTagClass(taggedObject);
                                // Tag 0 must be explicit and must wrap another tagged object,
                                // whose own tag chooses the form of the name.
                                if (!taggedObject.isExplicit()) {
                                    throw new IllegalStateException("object implicit - explicit expected.");
                                }
                                AsnPrimitive base = taggedObject.baseObject.toAsnPrimitive();
                                if (!(base instanceof TaggedObject)) {
                                    throw new IllegalStateException("unexpected object: ".concat(base.getClass().getName()));
                                }
                                TaggedObject nameObject = (TaggedObject) base;
                                DistributionPointName distributionPointName;
                                if (nameObject != null) {
                                    distributionPointName = new DistributionPointName();
                                    // Inner tag 0 reads a full name as an implicitly tagged
                                    // sequence of general names; any other inner tag reads a set
                                    // and stores it directly as the name.
                                    if ((distributionPointName.type = nameObject.tagNo) == 0) {
                                        AsnSequence names = (AsnSequence) AsnSequence.TYPE.getContextInstance(nameObject, false);
                                        distributionPointName.name = new GeneralNameList(names);
                                    } else {
                                        distributionPointName.name = (AsnSet) AsnSet.TYPE.getContextInstance(nameObject, false);
                                    }
                                } else {
                                    distributionPointName = null;
                                }
                                issuingDistributionPoint.distributionPoint = distributionPointName;
                                break;
                            }
                            case 1:
                                // Each boolean flag is read from an implicitly tagged OctetString
                                // through isTrue.
                                issuingDistributionPoint.onlyContainsUserCerts = ((OctetString) OctetString.TYPE.getContextInstance(taggedObject, false)).isTrue();
                                break;
                            case 2:
                                issuingDistributionPoint.onlyContainsCACerts = ((OctetString) OctetString.TYPE.getContextInstance(taggedObject, false)).isTrue();
                                break;
                            case 3: {
                                // The reason flags keep the bit string's bytes together with its
                                // pad bit count, so the unused trailing bits stay known.
                                BitString reasons = (BitString) BitString.TYPE.getContextInstance(taggedObject, false);
                                byte[] bytes = reasons.getBytes();
                                int padBits = reasons.getPadBits();
                                issuingDistributionPoint.onlySomeReasons = new ReasonFlags(padBits, bytes);
                                break;
                            }
                            case 4:
                                issuingDistributionPoint.indirectCRL = ((OctetString) OctetString.TYPE.getContextInstance(taggedObject, false)).isTrue();
                                break;
                            case 5:
                                issuingDistributionPoint.onlyContainsAttributeCerts = ((OctetString) OctetString.TYPE.getContextInstance(taggedObject, false)).isTrue();
                                break;
                            default:
                                throw new IllegalArgumentException("unknown tag in IssuingDistributionPoint");
                        }
                    }
                }
                boolean indirectCrl = issuingDistributionPoint.indirectCRL;
            }
        }
        X500Name issuer = this.certificateList.tbsCertList.issuer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrlWrapper)) {
            return false;
        }
        // A null argument or any other type is unequal; otherwise the parsed lists decide.
        return this.certificateList.equals(((CrlWrapper) obj).certificateList);
    }

    @Override
    public final byte[] getEncoded() {
        // Returns the encoding of the parsed list, not the bytes taken from the platform CRL.
        return this.certificateList.getEncoded();
    }

    @Override
    public final int hashCode() {
        // The hash code follows the parsed list, in line with equals.
        return this.certificateList.hashCode();
    }
}
