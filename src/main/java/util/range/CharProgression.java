package util.range;

import com.google.android.gms.internal.ads.m_2;

import java.util.Iterator;

import markers.KMappedMarker;

public class CharProgression implements Iterable<Character>, KMappedMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char c, char c2) {
        this.first = c;
        // last comes from m_2.e(c, c2, 1), not straight from c2, and iteration stops at that
        // value.
        this.last = (char) m_2.e(c, c2, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
