/*
 * Key type whose instances are all equal to each other and all share one hash, derived from
 * SecurePolicy.Inherit and fixed constants.
 */
package unnamed;

public final class InheritKey {
   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof InheritKey;
   }

   @Override
   public final int hashCode() {
      int mixed = HashMixer.mixBoolean(SecurePolicy.Inherit.hashCode() * 31, 29791, true);
      return Boolean.hashCode(true) + mixed;
   }
}
