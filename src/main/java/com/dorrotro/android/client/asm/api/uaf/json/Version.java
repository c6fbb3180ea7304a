package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

/** A UAF protocol or ASM version: major and minor. Versions order by major, then minor. */
public class Version implements Comparable<Version> {
    @Expose
    public short major;
    @Expose
    public short minor;

    public Version() {
    }

    public Version(short major, short minor) {
        this.major = major;
        this.minor = minor;
    }

    /**
     * A version as a UAF message header may carry it: major at least 1 and neither part negative
     * (both are unsigned 16-bit numbers in the protocol; a missing major reads as 0).
     */
    public boolean isValid() {
        return major >= 1 && minor >= 0;
    }

    @Override
    public int compareTo(Version other) {
        if (major != other.major) {
            return Short.compare(major, other.major);
        }
        return Short.compare(minor, other.minor);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Version)) return false;
        Version other = (Version) o;
        return major == other.major && minor == other.minor;
    }

    @Override
    public int hashCode() {
        return 31 * major + minor;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}
