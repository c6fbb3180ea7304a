package com.dorrotro.android.client.asm.sdk;

import com.dorrotro.android.client.asm.api.UserVerification;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Map;

/**
 * Describes one built-in authenticator to the ASM: the AAIDs it serves, its texts and icon
 * (resource ids), its user verification, the matcher (user verification UI) and kernel selector
 * classes to load, extra extension processors and how transaction texts are shown.
 */
public interface IAuthenticatorDescriptor {

    /** One AAID of the authenticator and its label. */
    class AAIDInfo {
        public final String aaid;
        public final String label;

        public AAIDInfo(String aaid, String label) {
            this.aaid = aaid;
            this.label = label;
        }
    }

    /** How transaction content is confirmed: not at all, by the ASM's own screen, or by the matcher. */
    enum TransactionUIType {
        None,
        Default,
        Custom
    }

    /** AAIDInfo by AAID. */
    Map<String, AAIDInfo> getAAIDInfo();

    int getTitle();

    int getDescription();

    int getIcon();

    EnumSet<UserVerification> getUserVerification();

    /** Class name of the IMatcher. */
    String getMatcherClass();

    /** Class name of the IAKSelector that picks the kernel. */
    String getAKSelectorClass();

    /** Class names of extension processors; null for none. */
    ArrayList<String> getExtensionProcessors();

    /** True when the kernel verifies the user itself (the matcher shows no UI of its own). */
    boolean isAKManagedMatcher();

    boolean hasSettings();

    TransactionUIType getTransactionUIType();
}
