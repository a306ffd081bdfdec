/*
 * Tests two helpers in ArrayUtils. The first reads a system property as a number that must fall in
 * a given range. The second filters and reduces array values of the measurement script engine,
 * using callbacks that receive that engine's values. The ku scope passed in hands each value back
 * unchanged.
 */
package libcopies;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.measurement.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.util.ArrayUtils;

public class ArrayUtilsTest {
    @Test
    public void boundedSystemProperties() {
        // The property is unset, so the default 7 comes back; it already lies inside 1..10.
        assertEquals(7L, ArrayUtils.getSystemLong("libcopies.unset", 7, 1, 10));
        System.setProperty("libcopies.p", "-12");
        assertEquals(-12L, ArrayUtils.getSystemLong("libcopies.p", 7, -20, 10));
        // -12 is outside 1..10, so the read fails, and the message names the property, the range
        // and the raw text.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> ArrayUtils.getSystemLong("libcopies.p", 7, 1, 10));
        assertEquals("System property 'libcopies.p' should be in range 1..10, but is '-12'", e.getMessage());
        // 9223372036854775808 is 2^63, one more than Long.MAX_VALUE, so the int read is expected
        // to throw rather than give a number.
        System.setProperty("libcopies.p", "9223372036854775808");
        assertThrows(IllegalStateException.class, () -> ArrayUtils.getSystemInt("libcopies.p", 3, 0, 0, 12));
        // Clears the property so that later tests in the same JVM find it unset.
        System.clearProperty("libcopies.p");
    }

    @Test
    public void filterAndReduceScriptArrays() {
        f_2 a = new f_2();
        // Indices 0..3 hold 1.0..4.0, so the even values 2.0 and 4.0 sit at indices 1 and 3.
        for (int i = 0; i < 4; i++) a.o(i, new i_2(i + 1.0));
        // The callback answers p.g0 for even values and p.h0 for odd ones. The asserts expect the
        // kept values to stay at their old indices, with holes at 0 and 2.
        f_2 even = ArrayUtils.filterArray(a, new ku(), (rt, args) -> ((Double) args.get(0).zzg()) % 2 == 0 ? p.g0 : p.h0, null, true);
        assertFalse(even.p(0));
        assertTrue(even.p(1) && even.p(3));
        j_2 sum = new j_2() {
            public p a(ku rt, List<p> args) { return new i_2((Double) args.get(0).zzg() + (Double) args.get(1).zzg()); }
        };
        // The reduction adds the four elements: 1 + 2 + 3 + 4 = 10.
        assertEquals(10.0, ArrayUtils.reduceArray(a, new ku(), new ArrayList<>(List.of(sum)), true).zzg());
        // With 5.0 as the second list entry, the total becomes 5 + 10 = 15.
        assertEquals(15.0, ArrayUtils.reduceArray(a, new ku(), new ArrayList<>(List.of(sum, new i_2(5.0))), false).zzg());
        // An empty array with no start value has nothing to reduce, so an IllegalStateException is
        // expected.
        assertThrows(IllegalStateException.class, () -> ArrayUtils.reduceArray(new f_2(), new ku(), new ArrayList<>(List.of(sum)), true));
    }
}
