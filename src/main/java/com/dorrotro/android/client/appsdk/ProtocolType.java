package com.dorrotro.android.client.appsdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The FIDO protocol families the SDK can use: UAF, FIDO2, both of them or neither.
 */
public enum ProtocolType {
    UAF("uaf"),
    FIDO2("fido2"),
    BOTH("both"),
    NEITHER("neither");

    private final String protocolName;

    ProtocolType(String protocolName) {
        this.protocolName = protocolName;
    }

    /** The family name used in protocol messages and server requests. */
    public String protocolName() {
        return protocolName;
    }

    /** The single families this value stands for: BOTH gives UAF and FIDO2, NEITHER none. */
    public List<ProtocolType> getList() {
        switch (this) {
            case BOTH:
                return Arrays.asList(UAF, FIDO2);
            case NEITHER:
                return Collections.emptyList();
            default:
                return Collections.singletonList(this);
        }
    }

    /**
     * The type with this family name, ignoring case and any "_version" suffix (so "uaf_1.0" is UAF);
     * NEITHER for null or an unknown name.
     */
    public static ProtocolType getByName(String name) {
        if (name != null) {
            int underscore = name.indexOf('_');
            if (underscore >= 0) {
                name = name.substring(0, underscore);
            }
            for (ProtocolType type : values()) {
                if (type.protocolName.equalsIgnoreCase(name) || type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
        }
        return NEITHER;
    }
}
