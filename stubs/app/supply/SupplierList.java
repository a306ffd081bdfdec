// Stand-in for Google measurement's list of flag suppliers (read only to force initialization).
package app.supply;

import java.util.Collections;
import java.util.List;

public final class SupplierList {
    public static final List entries = Collections.emptyList();
}
