package libcopies;

import static org.junit.Assert.*;

import android.database.MatrixCursor;

import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.ve2;
import com.google.android.gms.internal.ads.xc2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.l_2;
import com.google.android.gms.internal.measurement.p;
import com.google.android.gms.internal.measurement.t_2;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.reflect.ReflectCallable;
import app.util.data.RoomCursorHelper;

@RunWith(RobolectricTestRunner.class)
public class RoomCursorHelperTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";

    @Test
    public void columnIndexByPlainOrBacktickedName() {
        MatrixCursor c = new MatrixCursor(new String[] {"id", "`sender`", "text"});
        assertEquals(0, RoomCursorHelper.getColumnIndexOrThrow(c, "id"));
        assertEquals(1, RoomCursorHelper.getColumnIndexOrThrow(c, "sender"));
        try {
            RoomCursorHelper.getColumnIndexOrThrow(c, "time");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("column 'time' does not exist. Available columns: id, `sender`, text", e.getMessage());
        }
    }

    @Test
    public void listsKeysAndScriptCalls() throws Exception {
        assertTrue(RoomCursorHelper.toImmutableList(new ArrayList<>()).isEmpty());
        assertEquals(List.of("a"), RoomCursorHelper.toImmutableList(new ArrayList<>(List.of("a"))));
        ArrayList<Object> kept = new ArrayList<>();
        RoomCursorHelper.addIfNotNull(null, kept);
        RoomCursorHelper.addIfNotNull("x", kept);
        assertEquals(List.of("x"), kept);

        byte[] key = new byte[33];
        xc2 parsed = (xc2) RoomCursorHelper.primary.d(new ve2(URL, key, "TINK", 7));
        assertEquals(Integer.valueOf(7), parsed.getIdRequirementOrNull());
        assertEquals(32, parsed.keyBytes.length);
        key[0] = 1;
        assertThrows(GeneralSecurityException.class, () -> RoomCursorHelper.primary.d(new ve2(URL, key, "TINK", 7)));

        l_2 obj = new l_2();
        obj.properties.put("size", new i_2(2.0));
        assertSame(p.g0, RoomCursorHelper.callObjectMethod(obj, new t_2("hasOwnProperty"), new ku(), new ArrayList<>(List.of(new t_2("size")))));
        assertSame(p.h0, RoomCursorHelper.callObjectMethod(obj, new t_2("hasOwnProperty"), new ku(), new ArrayList<>(List.of(new t_2("age")))));
        obj.properties.put("twice", new j_2() {
            public p a(ku rt, List<p> args) { return new i_2((Double) args.get(0).zzg() * 2); }
        });
        assertEquals(6.0, RoomCursorHelper.callObjectMethod(obj, new t_2("twice"), new ku(), new ArrayList<>(List.of(new i_2(3.0)))).zzg());
        assertThrows(IllegalArgumentException.class, () -> RoomCursorHelper.callObjectMethod(obj, new t_2("size"), new ku(), new ArrayList<>()));
    }

    @Test
    public void callableArgumentCountIsChecked() throws Exception {
        Method m = String.class.getMethod("substring", int.class, int.class);
        ReflectCallable<Method> callable = new ReflectCallable<Method>() {
            public Object call(Object[] args) { return null; }
            public Method getMember() { return m; }
            public List<Type> getParameterTypes() { return Arrays.asList(m.getGenericParameterTypes()); }
            public Type getReturnType() { return m.getGenericReturnType(); }
        };
        ReflectCallable.CallableArgs.checkArgumentCount(callable, new Object[] {1, 2});
        try {
            ReflectCallable.CallableArgs.checkArgumentCount(callable, new Object[] {1});
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Callable expects 2 arguments, but 1 were provided.", e.getMessage());
        }
    }
}
