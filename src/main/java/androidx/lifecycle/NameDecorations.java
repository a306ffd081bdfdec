package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's name decorations: framed() frames a name in symbol pairs, styled() spells it in
 * Unicode letter styles (also the styles of the stylish-text screen).
 */
public final class NameDecorations {
    static final String[][] FRAMES = {
        {"꧁", "꧂"}, {"★彡", "彡★"}, {"『", "』"}, {"•´¯`•.", ".•´¯`•"}, {"♛", "♛"}, {"亗 ", " 亗"}, {"✿", "✿"}, {"【", "】"}
    };

    /** Code points of A, a and 0 in each style; -1 keeps digits as they are. */
    static final int[][] STYLES = {
        {0x1D400, 0x1D41A, 0x1D7CE}, // bold
        {0x1D468, 0x1D482, -1},      // bold italic
        {0x1D4D0, 0x1D4EA, -1},      // bold script
        {0x1D56C, 0x1D586, -1},      // bold fraktur
        {0x1D5D4, 0x1D5EE, 0x1D7EC}, // sans-serif bold
        {0x1D670, 0x1D68A, 0x1D7F6}, // monospace
        {0x24B6, 0x24D0, -1},        // circled
        {0xFF21, 0xFF41, 0xFF10},    // full width
    };

    private NameDecorations() {
    }

    public static List<String> framed(String name) {
        List<String> list = new ArrayList<>();
        for (String[] frame : FRAMES) {
            list.add(frame[0] + name + frame[1]);
        }
        return list;
    }

    public static List<String> styled(String name) {
        List<String> list = new ArrayList<>();
        for (int[] style : STYLES) {
            StringBuilder sb = new StringBuilder();
            name.codePoints().forEach(ch -> {
                if (ch >= 'A' && ch <= 'Z') sb.appendCodePoint(style[0] + ch - 'A');
                else if (ch >= 'a' && ch <= 'z') sb.appendCodePoint(style[1] + ch - 'a');
                else if (ch >= '0' && ch <= '9' && style[2] >= 0) sb.appendCodePoint(style[2] + ch - '0');
                else sb.appendCodePoint(ch);
            });
            list.add(sb.toString());
        }
        return list;
    }
}
