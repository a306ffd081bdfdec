package util.range;

import kotlin.jvm.internal.Intrinsics;

public final class CharRange extends CharProgression {

    static {
        new CharRange('\u0001', (char) 0);
    }

    public CharRange(char c, char c2) {
        super(c, c2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            char c = this.first;
            char c2 = this.last;
            if (Intrinsics.compare((int) c, (int) c2) > 0) {
                if (Intrinsics.compare((int) ((CharRange) obj).first, (int) ((CharRange) obj).last) > 0) {
                    return true;
                }
            }
            if (c == ((CharRange) obj).first) {
                if (c2 == ((CharRange) obj).last) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        char c = this.first;
        char c2 = this.last;
        if (Intrinsics.compare((int) c, (int) c2) > 0) {
            return -1;
        }
        return (c * 31) + c2;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
