/*
 * Steps through ints up to an inclusive last value, stopping on exact equality.
 */
package util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public IntProgressionIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        boolean z = true;
        // Empty when the start lies beyond last in the step's direction; (5,1,-2) is not empty and
        // yields 5, 3, 1.
        if (i3 > 0 ? i > i2 : i < i2) {
            z = false;
        }
        this.hasMore = z;
        this.next = z ? i : i2;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // Adding the step only before last means reaching Integer.MAX_VALUE as last never
        // overflows.
        if (i == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return i;
    }
}
