/*
 * Derives identifiers for an app from the first signing certificate of a package. The certificate
 * bytes are hashed with SHA-1 or SHA-256 and Base64-encoded without padding or line breaks; facet
 * ids also get a scheme prefix. A signature set through setSignature replaces the PackageManager
 * lookup for the app's own package only. Any lookup or digest failure is logged and turns into
 * null up the call chain.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

public final class AppUtils {
    /**
     * Null means the signature is read from PackageManager.
     */
    public static Signature customSignature;

    public static void setSignature(String signatureStr) {
        if (signatureStr == null) {
            customSignature = null;
        } else {
            customSignature = new Signature(signatureStr);
        }

        Logger.i("AppUtils", "setSignature " + signatureStr);
    }

    public static void setSignature(Signature signature) {
        customSignature = signature;

        Logger.i("AppUtils", "setSignature " + signature);
    }

    public static String computeUafFacetId(Context context, String package_name) {
        String uafFacetId;

        // The useSHA256FacetID setting picks the digest, and computeApkKeyHash picks the matching
        // prefix.
        if (AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.useSHA256FacetID).getAsBoolean()) {
            uafFacetId = computeApkKeyHash(context, package_name, "SHA-256");
        } else {
            uafFacetId = computeApkKeyHash(context, package_name, "SHA-1");
        }

        return uafFacetId;
    }

    public static String computeFido2FacetID(Context context, String package_name) {
        return computeApkKeyHash(context, package_name, "SHA-256");
    }

    public static String computeApkKeyHash(Context context, String package_name, String hash_algorithm) {
        byte[] digest = computeSignatureDigest(context, package_name, hash_algorithm);
        if (digest == null) {
            return null;
        }
        // Without padding, a 32-byte SHA-256 digest becomes 43 characters and a 20-byte SHA-1
        // digest becomes 27.
        String pub_key_base64 = Base64.encodeToString(digest, Base64.NO_WRAP | Base64.NO_PADDING);

        if (hash_algorithm.equals("SHA-256")) {
            return "android:apk-key-hash-sha256:" + pub_key_base64;
        }

        if (hash_algorithm.equals("SHA-1")) {
            return "android:apk-key-hash:" + pub_key_base64;
        }

        // Other algorithm names may still be hashed, but they yield no facet id.
        return null;
    }

    /**
     * Raw SHA-256 digest bytes of the signature, with no Base64 encoding or prefix.
     */
    public static byte[] getCallerID(Context context, String packageName) {
        return computeSignatureDigest(context, packageName, "SHA-256");
    }

    public static byte[] computeSignatureDigest(Context context, String package_name, String algorithm) {
        Signature signature = getSignature(context, package_name);
        if (signature == null) {
            Logger.e("AppUtils", "Null Signature. Failed to compute MessageDigest ID for " + package_name);
            return null;
        }

        MessageDigest md;
        try {
            md = CryptoProviderHelper.getMessageDigestInstance(algorithm);
        } catch (NoSuchAlgorithmException|NoSuchProviderException e) {
            Logger.e("AppUtils", "Failed to compute MessageDigest ID for " + package_name, e);
            return null;
        }

        md.update(signature.toByteArray());
        return md.digest();
    }

    public static Signature getSignature(Context context, String package_name) {
        // A null package name stands for the calling app.
        String pkg = package_name != null ? package_name : context.getPackageName();
        if (pkg.equals(context.getPackageName()) && AppUtils.customSignature != null) {
            return AppUtils.customSignature;
        }
        PackageManager pm = context.getPackageManager();
        try {
            Signature[] sigs = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures;
            // Only the first signer is used; an empty array gives null.
            return sigs.length != 0 ? sigs[0] : null;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("AppUtils", "Failed to get signature for " + context.getPackageName(), e);
            return null;
        }
    }

    public static String getAppID(Context context, String packageName) {
        // Same result as computeApkKeyHash with SHA-1, regardless of the useSHA256FacetID setting.
        byte[] digest = computeSignatureDigest(context, packageName, "SHA-1");
        if (digest == null) {
            return null;
        }
        String pub_key_base64 = Base64.encodeToString(digest, Base64.NO_WRAP | Base64.NO_PADDING);
        return "android:apk-key-hash:" + pub_key_base64;
    }
}
