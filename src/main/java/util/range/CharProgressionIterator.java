/*
 * Walks chars from a start to an inclusive last value by a fixed step, keeping the position as an
 * int and casting back to char when returned.
 */
package util.range;

import java.util.NoSuchElementException;

import kotlin.collections.CharIterator;

import kotlin.jvm.internal.Intrinsics;

public final class CharProgressionIterator extends CharIterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public CharProgressionIterator(char c, char c2, int i) {
        this.step = i;
        this.last = c2;
        boolean z = true;
        // The range is empty when the start lies past last in the step's direction; then next is
        // set to last, so the first nextChar throws. Example: ('a','c',1) yields a, b, c.
        if (i > 0 ? Intrinsics.compare((int) c, (int) c2) > 0 : Intrinsics.compare((int) c, (int) c2) < 0) {
            z = false;
        }
        this.hasMore = z;
        this.next = z ? c : c2;
    }

    @Override
    public final char nextChar() {
        int i = this.next;
        if (i == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return (char) i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
}
