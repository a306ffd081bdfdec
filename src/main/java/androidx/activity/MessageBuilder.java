package androidx.activity;

/** Compiler-outlined message builder: appends the number and the tail, gives the text. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String appendCount(StringBuilder sb, int n, String tail) {
        return sb.append(n).append(tail).toString();
    }
}
