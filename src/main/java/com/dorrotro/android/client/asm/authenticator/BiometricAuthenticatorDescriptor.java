package com.dorrotro.android.client.asm.authenticator;

import com.dorrotro.android.client.asm.api.UserVerification;
import com.dorrotro.android.client.asm.authui.fps.BiometricMatcher;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's built-in authenticator: the system biometric prompt (weak or strong biometrics) as
 * its matcher and Android Keystore P-256 keys as its kernel (KeystoreAuthenticatorKernel, which is
 * its own kernel selector). Registered in the manifest as meta-data
 * "com.dorrotro.uaf.asm.descriptor.biometric". The prompt shows transaction texts itself.
 */
public class BiometricAuthenticatorDescriptor implements IAuthenticatorDescriptor {
    public static final String AAID = "FFFF#0001";

    @Override
    public Map<String, AAIDInfo> getAAIDInfo() {
        Map<String, AAIDInfo> info = new LinkedHashMap<>();
        info.put(AAID, new AAIDInfo(AAID, "Biometric"));
        return info;
    }

    @Override
    public int getTitle() {
        return com.dorrotro.android.client.asm.authui.fps.R.string.nnl_biometric_authenticator_title;
    }

    @Override
    public int getDescription() {
        return com.dorrotro.android.client.asm.authui.fps.R.string.nnl_biometric_authenticator_description;
    }

    @Override
    public int getIcon() {
        return com.dorrotro.android.client.asm.authui.fps.R.drawable.nnl_biometric_authenticator_icon;
    }

    @Override
    public EnumSet<UserVerification> getUserVerification() {
        return EnumSet.of(UserVerification.USER_VERIFY_FINGERPRINT);
    }

    @Override
    public String getMatcherClass() {
        return BiometricMatcher.WeakMatcher.class.getName();
    }

    @Override
    public String getAKSelectorClass() {
        return KeystoreAuthenticatorKernel.class.getName();
    }

    @Override
    public ArrayList<String> getExtensionProcessors() {
        return null;
    }

    @Override
    public boolean isAKManagedMatcher() {
        return false;
    }

    @Override
    public boolean hasSettings() {
        return false;
    }

    @Override
    public TransactionUIType getTransactionUIType() {
        return TransactionUIType.Custom;
    }
}
