package libcopies;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.p;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import org.junit.Test;

import app.util.ArrayUtils;

public class ArrayUtilsTest {
    private static f_2 numbers(double... values) {
        f_2 a = new f_2();
        for (int i = 0; i < values.length; i++) a.o(i, new i_2(values[i]));
        return a;
    }

    private static final j_2 SUM = new j_2() {
        @Override
        public p a(ku runtime, List<p> args) {
            return new i_2((Double) args.get(0).zzg() + (Double) args.get(1).zzg());
        }
    };

    @Test
    public void boundedSystemProperties() {
        assertEquals(7L, ArrayUtils.getSystemLong("libcopies.unset", 7, 1, 10));
        System.setProperty("libcopies.p", "-12");
        assertEquals(-12L, ArrayUtils.getSystemLong("libcopies.p", 7, -20, 10));
        try {
            ArrayUtils.getSystemLong("libcopies.p", 7, 1, 10);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("System property 'libcopies.p' should be in range 1..10, but is '-12'", e.getMessage());
        }
        System.setProperty("libcopies.p", "9223372036854775808");
        try {
            ArrayUtils.getSystemInt("libcopies.p", 3, 0, 0, 12);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("unrecognized value"));
        }
        System.setProperty("libcopies.p", "64");
        assertEquals(64, ArrayUtils.getSystemInt("libcopies.p", 3, 100, 5, 12));
        System.clearProperty("libcopies.p");
    }

    @Test
    public void filterAndReduceScriptArrays() {
        f_2 a = numbers(1, 2, 3, 4);
        // keep the even ones, at their own index
        f_2 even = ArrayUtils.filterArray(a, new ku(), (rt, args) -> ((Double) args.get(0).zzg()) % 2 == 0 ? p.g0 : p.h0, null, true);
        assertEquals(4, even.g());
        assertFalse(even.p(0));
        assertTrue(even.p(1));
        assertTrue(even.p(3));
        ArrayList<p> args = new ArrayList<>(List.of(SUM));
        assertEquals(10.0, ArrayUtils.reduceArray(a, new ku(), args, true).zzg());
        args.add(new i_2(5.0));
        assertEquals(15.0, ArrayUtils.reduceArray(a, new ku(), args, false).zzg());
        try {
            ArrayUtils.reduceArray(new f_2(), new ku(), new ArrayList<>(List.of(SUM)), true);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Empty array with no initial value error", e.getMessage());
        }
        try {
            ArrayUtils.reduceArray(a, new ku(), new ArrayList<>(List.of(new i_2(1.0))), true);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Callback should be a method", e.getMessage());
        }
    }

    @Test
    public void packageFragmentsAndStyleables() {
        PackageFragmentProvider none = new PackageFragmentProvider() {
            public List<PackageFragmentDescriptor> getPackageFragments(FqName fqName) { return List.of(); }
            public Collection<FqName> getSubPackagesOf(FqName fqName, Function1<? super Name, Boolean> filter) { return List.of(); }
        };
        assertTrue(ArrayUtils.isPackageEmpty(none, new FqName("kotlin.collections")));
        assertTrue(ArrayUtils.getPackageFragments(none, FqName.ROOT).isEmpty());
        assertEquals(6, ArrayUtils.featureAttrs.length);
        assertEquals(13, ArrayUtils.arcCircleAttrs.length);
    }
}
