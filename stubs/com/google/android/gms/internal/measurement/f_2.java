// Stand-in for Google measurement's script engine (not served): an array value (holes allowed).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class f_2 implements p {
    final List<p> items = new ArrayList<>();

    /** Length. */
    public int g() {
        return items.size();
    }

    /** Element at i (undefined for a hole). */
    public p i(int index) {
        p v = index < items.size() ? items.get(index) : null;
        return v == null ? new h_2() : v;
    }

    /** Indices that hold an element. */
    public Iterator<Integer> l() {
        List<Integer> idx = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) if (items.get(i) != null) idx.add(i);
        return idx.iterator();
    }

    /** Sets element i, growing the array with holes. */
    public void o(int index, p value) {
        while (items.size() <= index) items.add(null);
        items.set(index, value);
    }

    /** Whether index holds an element. */
    public boolean p(int index) {
        return index >= 0 && index < items.size() && items.get(index) != null;
    }

    @Override
    public Object zzg() {
        return items;
    }

    @Override
    public String zzi() {
        return String.valueOf(items);
    }
}
