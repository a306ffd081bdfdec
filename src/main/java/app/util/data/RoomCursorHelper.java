/*
 * Groups unrelated static helpers and interface callbacks on a final class that declares no
 * instance fields. The main path is getColumnIndexOrThrow, which tries three lookups in turn. It
 * first tries the plain name, then the backtick-quoted name, then, on API 25 and below, a
 * qualified suffix among the cursor's reported names. When all three fail it throws with the list
 * of available columns. The remaining members each work only on their arguments: d turns a
 * serialized XChaCha20Poly1305 key into a CryptoKey, and the list helpers, getSettings and
 * callObjectMethod stand alone.
 */
package app.util.data;

import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import app.util.font.CryptoKey;

import app.reflect.ReflectCallable;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.common.api.internal.r;
import com.google.android.gms.internal.ads.af2;
import com.google.android.gms.internal.ads.al2;
import com.google.android.gms.internal.ads.cj2;
import com.google.android.gms.internal.ads.dd2;
import com.google.android.gms.internal.ads.dp0;
import com.google.android.gms.internal.ads.ke2;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.sd2;
import com.google.android.gms.internal.ads.ve2;
import com.google.android.gms.internal.ads.xc2;
import com.google.android.gms.internal.ads.xx2;
import com.google.android.gms.internal.ads.zl2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.kb_2;
import com.google.android.gms.internal.measurement.l_2;
import com.google.android.gms.internal.measurement.p;
import com.google.android.gms.internal.measurement.y4_2;

import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import sa.Constants;
import settings.SettingsProvider;

import kotlin.text.StringsKt;


public final class RoomCursorHelper implements dp0, sd2, xx2, SettingsProvider {
    /**
     * The class declares no fields, so these three instances hold no state of their own and differ
     * only by identity.
     */
    public static final RoomCursorHelper primary = new RoomCursorHelper();
    public static final RoomCursorHelper secondary = new RoomCursorHelper();
    public static final RoomCursorHelper tertiary = new RoomCursorHelper();

    /**
     * Each fallback runs only when the previous lookup gave a negative index, and the first
     * non-negative index found is returned. A null cursor fails the check below before any lookup.
     */
    public static final int getColumnIndexOrThrow(Cursor c, String name) {
        Intrinsics.checkNotNullParameter(c, "c");
        int index = c.getColumnIndex(name);
        if (index < 0) {
            int i = 0;
            // Retries with the name wrapped in backticks, so a column reported as `id` matches the
            // name id.
            int columnIndex = c.getColumnIndex("`" + name + "`");
            if (columnIndex >= 0) {
                index = columnIndex;
            } else if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
                // Older SQLite versions may report columns as "table.column" or "table.`column`".
                String[] columnNames = c.getColumnNames();
                Intrinsics.checkNotNullExpressionValue(columnNames, "columnNames");
                String str = "." + name;
                String str2 = "." + name + "`";
                int length = columnNames.length;
                int i2 = 0;
                while (true) {
                    if (i2 < length) {
                        String str3 = columnNames[i2];
                        // i advances together with i2, so when a name matches, index holds that
                        // name's position in columnNames.
                        int i3 = i + 1;
                        // The length test leaves room for the dot and at least one character
                        // before it. For name id, user.id ends with .id and has 7 of the 4 needed
                        // characters, so it matches, while a bare .id is too short. `user.id`
                        // starts with a backtick and ends with .id` so it matches through the
                        // second test.
                        if (str3.length() >= name.length() + 2 && (StringsKt.endsWith(str3, str, false) || (str3.charAt(0) == '`' && StringsKt.endsWith(str3, str2, false)))) {
                            index = i;
                            break;
                        }
                        i2++;
                        i = i3;
                    } else {
                        // Every reported name was checked without a match.
                        index = -1;
                        break;
                    }
                }
            } else {
                index = -1;
            }
        }
        if (index >= 0) {
            return index;
        }
        // Stays unknown when reading the names fails, so the exception below still carries a
        // message.
        String string = "unknown";
        try {
            String[] columnNames2 = c.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames2, "c.columnNames");
            // A limit of -1 means no truncation, so every column is listed; for columns _id and
            // title the text is _id, title.
            string = ArraysKt.joinToString(columnNames2, ", ", "", "", -1, "...", null);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + string);
    }

    @Override
    public Object getSettings() {
        // Touches Constants so that its static state is set up first.
        List entries = Constants.ENTRIES;
        // Returns the result of zzc on the object from kb_2.b.b() unchanged.
        return kb_2.b.b().zzc();
    }

    /**
     * Accepts only a ve2 whose a field is the XChaCha20Poly1305Key type URL, and any other URL
     * raises IllegalArgumentException rather than GeneralSecurityException. The c field is parsed
     * as a cj2, and the result comes from xc2.k given dd2.a(e), the key bytes passed through r.f,
     * and the f field.
     */
    @Override
    public CryptoKey d(af2 that) throws GeneralSecurityException {
        ve2 serialization = (ve2) that;
        ke2 registry = dd2.a;
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            cj2 key = cj2.z(serialization.c, al2.c);
            // A key with any version other than 0 is rejected even though parsing succeeded.
            if (key.w() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            return xc2.k(dd2.a(serialization.e), r.f(key.A().f()), serialization.f);
        } catch (zl2 e) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    /**
     * An argument that is not an lr fails the cast with ClassCastException before zzc runs.
     */
    @Override
    public void c(Object key) {
        lr _this = (lr) key;
        _this.zzc();
    }

    /**
     * Null is skipped silently; any other value, including a duplicate, is passed to the
     * collection's add.
     */
    public static final void addIfNotNull(Object obj, AbstractCollection abstractCollection) {
        if (obj != null) {
            abstractCollection.add(obj);
        }
    }

    /**
     * Size 0 gives the shared empty list, and size 1 gives a new single-element list.
     * Larger sizes return the same ArrayList, trimmed, so later changes to it remain visible
     * through the result.
     */
    public static final List toImmutableList(ArrayList arrayList) {
        int size = arrayList.size();
        if (size > 1) {
            // Trimming matters only above size 1, because only then is this same list returned.
            // For sizes 0 and 1 a different list is handed back and arrayList is left as it was.
            arrayList.trimToSize();
        }
        return size != 0 ? size != 1 ? arrayList : CollectionsKt.listOf(CollectionsKt.first(arrayList)) : CollectionsKt.emptyList();
    }

    /**
     * Counts the entries of getParameterTypes on the callable, not the size of any collection.
     */
    public static final int getCollectionSize(ReflectCallable receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return receiver.getParameterTypes().size();
    }

    /**
     * Looks up functions.a on that. A property with that name must be a j_2, which is called with
     * i and args. Otherwise the only name handled is hasOwnProperty, and any other name raises
     * IllegalArgumentException.
     */
    public static p callObjectMethod(l_2 that, com.google.android.gms.internal.measurement.t_2 functions, ku i, ArrayList args) {
        String name = functions.a;
        if (that.R(name)) {
            p p1 = that.f0(name);
            if (p1 instanceof j_2) {
                return ((j_2) p1).a(i, args);
            }
            // The property exists but holds something other than a j_2, so it cannot be called.
            throw new IllegalArgumentException(String.format("%s is not a function", name));
        }
        if ("hasOwnProperty".equals(name)) {
            y4_2.h("hasOwnProperty", 1, args);
            // args.get(0) is evaluated through i.b and turned into a string by zzi. The result is
            // p.g0 when that string names a property of that, and p.h0 otherwise.
            return that.R(i.b((p) args.get(0)).zzi()) ? p.g0 : p.h0;
        }
        throw new IllegalArgumentException(String.format("Object has no function %s", name));
    }
}
