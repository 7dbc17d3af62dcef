/*
 * A mutable pair of two values of the same type, compared by value with nulls allowed.
 */
package util;

public class Pair<T> {
    T first, second;

    private static boolean equalsNullable(Object left, Object right) {
        return left == right || left != null && left.equals(right);
    }

    public void set(T a, T b) {
        first = a;
        second = b;
    }


    @Override
    public boolean equals(Object o) {
        if(!(o instanceof Pair)) return false;
        Pair t = (Pair)o;
        return equalsNullable(t.first, first) && equalsNullable(t.second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, with null counted as 0, so swapped pairs collide; for example,
        // hashes 3 and 5 give 6 in either order. Don't call set on a pair while it is a hash key.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
