/*
 * Inclusive int range with step 1 in which every range with first above last counts as empty, and
 * equals and hashCode treat all empty ranges as one value.
 */
package util.range;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    public final boolean contains(int i) {
        // Always false for an empty range, since no i satisfies both bounds.
        return this.first <= i && i <= this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Example: (5,2) equals (1,0), and both hash to -1.
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            return this.first == ((IntRange) obj).first && this.last == ((IntRange) obj).last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!isEmpty()) {
            return (this.first * 31) + this.last;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
