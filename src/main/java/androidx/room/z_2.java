package androidx.room;

/** Hides CleanFragment's progress bar once its list is shown; the same work as a0_2. */
public final class z_2 extends a0_2 {
    public z_2(int kind, Object target) {
        super(kind, target);
    }
}
