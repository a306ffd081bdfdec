package libcopies;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import util.range.CharRange;
import util.range.IntProgression;
import util.range.IntRange;

public class RangesTest {
    private static <T> List<T> list(Iterable<T> it) {
        List<T> out = new ArrayList<>();
        for (T t : it) out.add(t);
        return out;
    }

    @Test
    public void charRangeIteratesComparesAndPrints() {
        CharRange r = new CharRange('a', 'd');
        assertEquals(List.of('a', 'b', 'c', 'd'), list(r));
        assertEquals("a..d", r.toString());
        assertEquals(new CharRange('a', 'd'), r);
        assertEquals(new CharRange('z', 'a'), new CharRange('q', 'b'));
        assertEquals(-1, new CharRange('z', 'a').hashCode());
        assertTrue(list(new CharRange('z', 'a')).isEmpty());
    }

    @Test
    public void intRangeAndProgressions() {
        IntRange r = new IntRange(3, 6);
        assertEquals(List.of(3, 4, 5, 6), list(r));
        assertTrue(r.contains(6));
        assertFalse(r.contains(7));
        assertEquals("3..6", r.toString());
        assertTrue(IntRange.EMPTY.isEmpty());
        assertEquals(IntRange.EMPTY, new IntRange(5, 2));
        assertEquals(-1, new IntRange(5, 2).hashCode());
        assertEquals(3 * 31 + 6, r.hashCode());
        // last is pulled back to the last element reached in whole steps
        IntProgression p = new IntProgression(1, 10, 4);
        assertEquals(9, p.last);
        assertEquals(List.of(1, 5, 9), list(p));
        assertEquals(List.of(10, 7, 4, 1), list(new IntProgression(10, 0, -3)));
        assertTrue(new IntProgression(0, 5, -1).isEmpty());
    }
}
