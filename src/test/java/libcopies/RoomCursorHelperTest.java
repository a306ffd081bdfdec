/*
 * Tests the error paths of two helpers: column lookup on a cursor, including a column whose stored
 * name is wrapped in backticks, and the argument-count check on a reflective callable. The exact
 * exception messages are compared too.
 */
package libcopies;

import static org.junit.Assert.*;

import android.database.MatrixCursor;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.reflect.ReflectCallable;
import app.util.data.RoomCursorHelper;

@RunWith(RobolectricTestRunner.class)
public class RoomCursorHelperTest {
    @Test
    public void columnsAndArgumentCounts() throws Exception {
        MatrixCursor c = new MatrixCursor(new String[] {"id", "`sender`"});
        // Asking for "sender" finds the backtick-quoted column at index 1, so the lookup also
        // accepts the quoted form of the name.
        assertEquals(1, RoomCursorHelper.getColumnIndexOrThrow(c, "sender"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> RoomCursorHelper.getColumnIndexOrThrow(c, "time"));
        // The message names the missing column and then lists every actual column, quotes
        // included, separated by a comma and a space.
        assertEquals("column 'time' does not exist. Available columns: id, `sender`", e.getMessage());

        Method m = String.class.getMethod("substring", int.class, int.class);
        // The count check depends on getParameterTypes, which reports the two int parameters of
        // substring; call is a stub that returns null.
        ReflectCallable<Method> callable = new ReflectCallable<Method>() {
            public Object call(Object[] args) { return null; }
            public Method getMember() { return m; }
            public List<Type> getParameterTypes() { return Arrays.asList(m.getGenericParameterTypes()); }
            public Type getReturnType() { return m.getGenericReturnType(); }
        };
        ReflectCallable.CallableArgs.checkArgumentCount(callable, new Object[] {1, 2});
        e = assertThrows(IllegalArgumentException.class, () -> ReflectCallable.CallableArgs.checkArgumentCount(callable, new Object[] {1}));
        // The expected count of 2 comes from substring(int, int), and the provided count is the
        // length of the argument array.
        assertEquals("Callable expects 2 arguments, but 1 were provided.", e.getMessage());
    }
}
