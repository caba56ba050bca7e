/*
 * Immutable value pairing a library name with a version; equality, hashing and the text form are
 * all built from both fields.
 */
package app.version;

public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      // A null version is rejected here, so equals and hashCode can call methods on it.
      if (version == null) {
         throw new NullPointerException("Null version");
      } else {
         this.version = version;
      }
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof LibraryVersion) {
         LibraryVersion other = (LibraryVersion)object;
         return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes both field hashes with the multiplier 1000003, so objects equal under equals get
      // equal hashes.
      return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
   }
}
