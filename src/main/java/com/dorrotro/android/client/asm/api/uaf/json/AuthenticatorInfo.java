/*
 * Data holder that a GetInfo response lists once per authenticator, with every field marked
 * @Expose so Gson can write it under the field's own name. Numeric fields carry registry values as
 * plain numbers. shallowCopy gives a separate object whose scalar fields can be changed without
 * affecting the source.
 */
package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

import java.util.List;

/** What GetInfo reports about one authenticator (FIDO UAF ASM API). */
public class AuthenticatorInfo {
    @Expose
    public short authenticatorIndex;
    @Expose
    public List<Version> asmVersions;
    @Expose
    public boolean isUserEnrolled;
    @Expose
    public boolean hasSettings;
    @Expose
    public String aaid;
    @Expose
    public String assertionScheme;
    @Expose
    public short authenticationAlgorithm;
    @Expose
    public List<Short> attestationTypes;
    /**
     * Bit field of UserVerification values combined with OR, as UserVerification.getUafValue
     * builds it: fingerprint 0x02 plus passcode 0x04 gives 0x06.
     */
    @Expose
    public long userVerification;
    @Expose
    public int keyProtection;
    @Expose
    public int matcherProtection;
    @Expose
    public long attachmentHint;
    @Expose
    public boolean isSecondFactorOnly;
    @Expose
    public boolean isRoamingAuthenticator;
    @Expose
    public List<String> supportedExtensionIDs;
    @Expose
    public int tcDisplay;
    @Expose
    public String tcDisplayContentType;
    @Expose
    public List<DisplayPNGCharacteristicsDescriptor> tcDisplayPNGCharacteristics;
    @Expose
    public String title;
    @Expose
    public String description;
    @Expose
    public String icon;

    /** A new object with the same field values; lists are shared, not copied. */
    public AuthenticatorInfo shallowCopy() {
        // Every field is copied by assignment, so a field added to the class must also be added
        // here or the copy keeps its default value; adding to a list through the copy also changes
        // the source's list.
        AuthenticatorInfo copy = new AuthenticatorInfo();
        copy.authenticatorIndex = authenticatorIndex;
        copy.asmVersions = asmVersions;
        copy.isUserEnrolled = isUserEnrolled;
        copy.hasSettings = hasSettings;
        copy.aaid = aaid;
        copy.assertionScheme = assertionScheme;
        copy.authenticationAlgorithm = authenticationAlgorithm;
        copy.attestationTypes = attestationTypes;
        copy.userVerification = userVerification;
        copy.keyProtection = keyProtection;
        copy.matcherProtection = matcherProtection;
        copy.attachmentHint = attachmentHint;
        copy.isSecondFactorOnly = isSecondFactorOnly;
        copy.isRoamingAuthenticator = isRoamingAuthenticator;
        copy.supportedExtensionIDs = supportedExtensionIDs;
        copy.tcDisplay = tcDisplay;
        copy.tcDisplayContentType = tcDisplayContentType;
        copy.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
        copy.title = title;
        copy.description = description;
        copy.icon = icon;
        return copy;
    }
}
