/*
 * Immutable pair of library name and version with value-based equals, hashCode and toString.
 */
package app.library;

public final class LibraryVersion {
    public final String libraryName;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version throws NullPointerException at construction.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final String version;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }

        LibraryVersion libraryVersion = (LibraryVersion) obj;
        return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
    }

    public final int hashCode() {
        // Mixes the name hash with 1000003, multiplies by that prime, then XORs in the version
        // hash, so objects equal under equals hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
