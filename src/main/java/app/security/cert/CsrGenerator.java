/*
 * Builds PKCS#10 certificate signing requests for a given key pair and returns them as PEM text.
 * Each instance picks one random common name in its constructor, so every request it builds has
 * the same subject. generateCsr calls buildRequest, which sets the subject and signs with the
 * private key, then encodePem, and wraps encoding failures in ApiException.
 */
package app.security.cert;

import kotlin.collections.CollectionsKt;
import app.error.ApiException;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

/** A class for generating certificate signing requests. */
public final class CsrGenerator {
    public static final CsrGeneratorCompanion Companion = new CsrGeneratorCompanion();
    public final String commonName;
    public final String signatureAlgorithm;

    public CsrGenerator() {
        // 480 random bits in base 32 give at most 96 characters from 0-9 and a-v, and fewer when
        // the leading digits are zero.
        String string = new BigInteger(480, new SecureRandom()).toString(32);

        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        commonName = string;
        signatureAlgorithm = "SHA256withRSA";
    }

    public static String encodePem(PKCS10CertificationRequest request) throws IOException {
        StringWriter stringWriter = new StringWriter();

        JcaPEMWriter pemWriter = new JcaPEMWriter(stringWriter);
        pemWriter.writeObject(request);

        // Closing flushes the PEM writer's buffer into stringWriter; reading the string before
        // this could return partial text.
        pemWriter.close();
        String string = stringWriter.toString();

        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        return string;
    }

    public final PKCS10CertificationRequest buildRequest(KeyPair keyPair) throws OperatorCreationException {
        ArrayList names = new ArrayList();
        names.add("CN=" + commonName);

        // A single element is joined with no separator, so the subject is just CN= followed by the
        // random name.
        X500Principal x500Principal = new X500Principal(CollectionsKt.joinToString(names, " ", "", "", -1, "...", null));
        JcaPKCS10CertificationRequestBuilder request = new JcaPKCS10CertificationRequestBuilder(x500Principal, keyPair.getPublic());

        // EC keys are signed with SHA256withECDSA; every other key algorithm uses
        // signatureAlgorithm, which the constructor always sets to SHA256withRSA.
        if ("EC".equals(keyPair.getPrivate().getAlgorithm())) {
            return request.build(new JcaContentSignerBuilder("SHA256withECDSA").build(keyPair.getPrivate()));
        }

        return request.build(new JcaContentSignerBuilder(signatureAlgorithm).build(keyPair.getPrivate()));
    }

    /** Generates a csr with the provided [keyPair]. */
    public final String generateCsr(KeyPair keyPair) throws ApiException, OperatorCreationException {
        Intrinsics.checkNotNullParameter(keyPair, "pair");

        try {
            // lets the checked exception be caught below
            if (false) {
                throw (ApiException) null;
            }
            return encodePem(buildRequest(keyPair));
        }
        catch (ApiException e2) {
            // Both handlers use the same message; OperatorCreationException from signing is not
            // caught and reaches the caller unwrapped.
            throw new ApiException("Failed to generate certificate signing request!", e2);
        } catch (IOException e7) {
            throw new ApiException("Failed to generate certificate signing request!", e7);
        }
    }
}
