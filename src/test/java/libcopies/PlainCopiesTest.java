/*
 * Covers small standalone classes: character and integer ranges, stepped progressions, a GL
 * texture wrapper, a map from mobile network codes to carrier names, and a background task that
 * still reports completion when its work throws.
 */
package libcopies;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.background.BackgroundTask;
import app.background.TaskHost;
import app.carrier.MccCarrierMap;
import gl.texture.GlTexture;
import util.range.CharRange;
import util.range.IntProgression;
import util.range.IntRange;

@RunWith(RobolectricTestRunner.class)
public class PlainCopiesTest {
    /**
     * Copies any Iterable into a list so that ranges and progressions can be compared with
     * List.of.
     */
    private static <T> List<T> list(Iterable<T> it) {
        List<T> out = new ArrayList<>();
        it.forEach(out::add);
        return out;
    }

    @Test
    public void rangesAndProgressions() {
        CharRange r = new CharRange('a', 'd');
        assertEquals(List.of('a', 'b', 'c', 'd'), list(r));
        // Both ranges start after they end, so both are empty, and empty ranges compare equal
        // whatever their bounds.
        assertEquals(new CharRange('z', 'a'), new CharRange('q', 'b'));
        IntRange i = new IntRange(3, 6);
        assertEquals(List.of(3, 4, 5, 6), list(i));
        assertTrue(i.contains(6) && !i.contains(7));
        assertEquals(IntRange.EMPTY, new IntRange(5, 2));
        // last is the final value the step actually reaches: 1, 5, 9, because 13 would pass the
        // end bound of 10.
        assertEquals(9, new IntProgression(1, 10, 4).last);
        // A negative step counts down from 10 by 3 and stops at 1, the last value not below 0.
        assertEquals(List.of(10, 7, 4, 1), list(new IntProgression(10, 0, -3)));
    }

    @Test
    public void textureCarrierAndTask() {
        GlTexture a = new GlTexture(0);
        assertEquals(0x8D65, a.target); // GL_TEXTURE_EXTERNAL_OES
        // Each construction creates its own texture, so two wrappers built the same way get
        // different ids.
        assertNotEquals(a.textureId, new GlTexture(0).textureId);

        assertEquals("中国移动", new MccCarrierMap().get("46000"));
        // A code that is not in the table gives null rather than a default name.
        assertNull(new MccCarrierMap().get("31026"));

        List<String> log = new ArrayList<>();
        new BackgroundTask(new TaskHost() {
            // runTask throws after logging its name, yet finish is still called afterwards.
            public void runTask(String name) { log.add(name); throw new IllegalStateException(); }
            public void finish() { log.add("finish"); }
        }, "clear").run();
        assertEquals(List.of("clear", "finish"), log);
    }
}
