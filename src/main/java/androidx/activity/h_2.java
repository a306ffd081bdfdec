package androidx.activity;

/** Compiler-outlined message builder: appends the number and the tail, gives the text. */
public final class h_2 {
    private h_2() {
    }

    public static String c(StringBuilder sb, int n, String tail) {
        return sb.append(n).append(tail).toString();
    }
}
