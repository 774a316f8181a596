/*
 * Orders elements by their own Comparable ordering: direction 0 is ascending and any other value
 * is descending. The two shared instances return each other from reversed.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
   public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator(0);
   public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator(1);
   public final int direction;

   public NaturalOrderComparator(int direction) {
      this.direction = direction;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.direction) {
         case 0: {
            // An element that is not Comparable throws ClassCastException, and a null first
            // argument throws NullPointerException.
            Comparable left = (Comparable)first;
            Comparable right = (Comparable)second;
            return left.compareTo(right);
         }
         default: {
            Comparable left = (Comparable)first;
            Comparable right = (Comparable)second;
            // Descending order swaps the operands instead of negating the result, so a compareTo
            // result of Integer.MIN_VALUE cannot overflow.
            return right.compareTo(left);
         }
      }
   }

   @Override
   public final Comparator reversed() {
      switch (this.direction) {
         case 0:
            return DESCENDING;
         default:
            return ASCENDING;
      }
   }
}
