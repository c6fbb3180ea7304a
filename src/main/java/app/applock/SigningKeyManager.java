/*
 * Answers TLS key-manager queries by running suspend loaders: SignedCertLoader for the certificate
 * and PrivateKeyPairLoader for the key, each built with this manager and driven to completion by
 * runBlocking on the calling thread. Lookups match only privateKeyAlias; any other alias yields an
 * empty chain or a null private key, and checked key-store failures are either logged or rethrown
 * as IllegalStateException.
 */
package app.applock;

import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509ExtendedKeyManager;

/**
 * Key manager that offers a single client alias whose private key and certificate are read from the key store.
 * It offers no server aliases.
 */
public final class SigningKeyManager extends X509ExtendedKeyManager {
    public final AppLockKeyStore keyStorage;
    public final String privateKeyAlias;
    public final String signedCertAlias;

    public SigningKeyManager(AppLockKeyStore keyStorage, String privateKeyAlias, String signedCertAlias) {
        super();
        this.keyStorage = keyStorage;
        this.privateKeyAlias = privateKeyAlias;
        this.signedCertAlias = signedCertAlias;
    }

    @Override
    public final String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
        // The offered key types and issuers are ignored, so the same alias is proposed for any
        // handshake.
        return privateKeyAlias;
    }

    @Override
    public final String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return null;
    }

    @Override
    public final X509Certificate[] getCertificateChain(String alias) {
        // A chain exists only for privateKeyAlias; any other alias falls through to the empty
        // array at the end.
        if (privateKeyAlias.equals(alias)) {
            try {
                // The blocking coroutine call can rethrow the key store's checked exception undeclared.
                if (false) {
                    throw (KeyStoreException) null;
                }
                X509Certificate[] certificates = new X509Certificate[1];
                SignedCertLoader loader = new SignedCertLoader(this, null);
                // runBlocking holds the calling thread until the loader finishes; the chain always
                // has exactly one certificate, cast to X509Certificate.
                certificates[0] = (X509Certificate) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, loader);
                return certificates;
            } catch (KeyStoreException e) {
                // A key-store failure is logged and the method falls through to an empty chain
                // instead of throwing.
                timber.log.Timber.Forest.e(e, "Failed to read signed server cert");
            } catch (InterruptedException e) {
                // runBlocking declares InterruptedException; it propagates undeclared as in Kotlin.
                throw sneakyThrow(e);
            }
        }
        return new X509Certificate[0];
    }

    @Override
    public final String[] getClientAliases(String keyType, Principal[] issuers) {
        // Offers the single alias whatever key type or issuers are asked for.
        return new String[]{privateKeyAlias};
    }

    @Override
    public final PrivateKey getPrivateKey(String alias) {
        try {
            // The blocking coroutine call can rethrow these checked exceptions undeclared.
            if (false) {
                throw (KeyStoreException) null;
            }
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (UnrecoverableEntryException) null;
            }
            // A matching alias loads the whole KeyPair and hands back only its private half.
            if (privateKeyAlias.equals(alias)) {
                PrivateKeyPairLoader loader = new PrivateKeyPairLoader(this, null);
                return ((KeyPair) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, loader)).getPrivate();
            }
            // An unknown alias is logged and answered with null rather than an exception.
            timber.log.Timber.Forest.e("Unknown private key requested: ".concat(alias));
            return null;
        } catch (KeyStoreException e) {
            // Each checked key-store failure becomes an IllegalStateException naming the alias;
            // for example, the alias client gives Failed to get private key with alias: client.
            throw new IllegalStateException("Failed to get private key with alias: ".concat(alias), e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("Failed to get private key with alias: ".concat(alias), e);
        } catch (UnrecoverableEntryException e) {
            throw new IllegalStateException("Failed to get private key with alias: ".concat(alias), e);
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException; it propagates undeclared as in Kotlin.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String[] getServerAliases(String keyType, Principal[] issuers) {
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
