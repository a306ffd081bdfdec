// Stand-in for Google measurement's flag holder (lists read only to force initialization).
package sa;

import java.util.Collections;
import java.util.List;

public final class Constants {
    public static final List ENTRIES = Collections.emptyList();
    public static final List DEFAULTS = Collections.emptyList();
    public static final String REQUESTED_SETTING = "measurement.requested_setting";
}
